package app.holder

import com.google.common.collect.ImmutableList

// Builds a timeline of two cues, a packet and a row count, and prints what DataHolder computed.
fun main() {
    val timeline = DataHolder(0)
    // Times are in microseconds, so 1_000_000 is 1 s.
    timeline.k(d3.a_2(ImmutableList.of("Hello"), 0L, 1_000_000L), 0L)
    timeline.k(d3.a_2(ImmutableList.of("World"), 2_000_000L, 3_000_000L), 0L)
    println("cues at 0.5 s: ${timeline.i(500_000L)}, at 2.5 s: ${timeline.i(2_500_000L)}")
    // Between the cues, the next change is the second cue's start, 2000000.
    println("next change after 1.5 s: ${timeline.c(1_500_000L)} µs")
    val header = f5.a_2(7, 8, byteArrayOf(9, 10))
    val packet = DataHolder.createPacket("OK", 1_700_000_000L, header, 42, y5.b_2(17)).value as ByteArray
    println("packet: ${packet.joinToString(" ") { "%02x".format(it) }}")
    // 7 items at 3 a row need 3 rows, the last holding one item.
    println("rows for 7 items, 3 a row: ${DataHolder.countRows(7, 3)}")
}
