// Stand-in for the obfuscated media player's cue types (d3) that DataHolder uses.
package d3

import com.google.common.collect.ImmutableList

// Cues with timing: a the cues, b the start time in µs, d the end time in µs (-9223372036854775807 when unset).
class a_2(@JvmField val a: ImmutableList<*>, @JvmField val b: Long, @JvmField val d: Long)

// Resolves which cues show at a time.
interface d_2 {
    fun k(sample: a_2, positionUs: Long): Boolean

    fun i(timeUs: Long): ImmutableList<*>

    fun r(timeUs: Long)

    fun o(timeUs: Long): Long

    fun c(timeUs: Long): Long

    fun clear()
}
