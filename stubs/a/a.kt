// Stand-in for the obfuscated argument checks (a.a_2) that DataHolder calls.
package a

object a_2 {
    // Throws IllegalArgumentException when the expression is false.
    @JvmStatic
    fun i(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }
}
