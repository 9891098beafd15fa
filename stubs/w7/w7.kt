// Stand-in for the obfuscated method-call result (w7.n_2) that the caller hands in.
package w7

interface n_2 {
    fun success(o: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
}
