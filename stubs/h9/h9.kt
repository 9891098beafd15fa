// Stand-in for the obfuscated safe collector (h9.g_2).
package h9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// Passes values on to the collector from the collecting coroutine only, until l() ends it.
class g_2(@JvmField val a: g9.g_2, @JvmField val b: CoroutineContext) : g9.g_2 {
    private var done = false

    override suspend fun emit(value: Any?) {
        check(!done) { "Flow collection has ended" }
        check(coroutineContext == b) { "Flow emitted from another coroutine" }
        a.emit(value)
    }

    fun l() {
        done = true
    }
}
