// Stand-in for the obfuscated Guava names (i6): hands on to com.google.common.collect.
package i6

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

typealias i0_2 = ImmutableList<*>

object y0_2 {
    @JvmField val e: ImmutableList<Any> = ImmutableList.of()
}

object r_2 {
    @JvmStatic
    fun j(iterable: Iterable<*>): Any? {
        return Iterables.getLast(iterable)
    }
}
