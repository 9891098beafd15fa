// Stand-in for the obfuscated method result callback (g7.c_2).
package g7

interface c_2 {
    fun l(errorDetails: Any?, errorMessage: String)

    fun success(o: Any?)
}
