// Stand-in for the obfuscated coroutine flow types (g9): a flow and its collector.
package g9

interface f_2 {
    suspend fun x(d9: g_2)
}

fun interface g_2 {
    suspend fun emit(value: Any?)
}
