// Stand-in for the obfuscated media player's subtitle types (a2) that DataHolder implements.
package a2

interface a_2

// A subtitle: event indexes, their times and the cues at a time.
interface f_2 {
    fun b(positionUs: Long): Int

    fun g(index: Int): Long

    fun m(timeUs: Long): MutableList<*>

    fun q(): Int
}
