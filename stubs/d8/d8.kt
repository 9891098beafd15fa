// Stand-in for the obfuscated flow collector (d8.v_2) that passes each value on.
package d8

import g9.g_2

class v_2(@JvmField val a: g_2, @JvmField val b: Int) : g_2 {
    override suspend fun emit(value: Any?) {
        a.emit(value)
    }
}
