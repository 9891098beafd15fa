/*
 * Plain JUnit tests for DataHolder's other roles, each built with a different constructor argument
 * or factory. The roles are a cue timeline, a subtitle with one fixed event, a flow, a method
 * result forwarder, a byte packet, a row counter and a checked-position set. Each test drives the
 * holder through its interfaces and asserts exact values. The numbers below therefore pin down the
 * timing rules and byte layout the code must keep.
 */
package app.holder

import androidx.appcompat.app.q0_2

import com.google.common.collect.ImmutableList

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

import w7.n_2

class DataHolderTest {

    @Test
    fun cueTimelineOrdersResolvesAndDiscards() {
        val timeline = DataHolder(0)
        val first = d3.a_2(ImmutableList.of("first"), 100L, 200L)
        val second = d3.a_2(ImmutableList.of("second"), 300L, 400L)
        // Second is added at position 0 and first at 150, which lies inside first's span of 100 to
        // 200. Only the first call made at 150 is expected to return true.
        assertFalse(timeline.k(second, 0L))
        assertTrue(timeline.k(first, 150L))
        // Cues are kept in start order, and 150 falls after first, so the insert index is 1.
        assertEquals(1, timeline.findInsertIndex(150L))
        assertEquals(listOf("first"), timeline.i(150L))
        // 250 lies in the gap between first's end at 200 and second's start at 300, so no cues
        // show.
        assertTrue(timeline.i(250L).isEmpty())
        assertEquals(listOf("second"), timeline.i(350L))
        // c gives the next change after a time. At 150 that is first's end, 200, and at 250 it is
        // second's start, 300. Past 400 there is none, shown as Long.MIN_VALUE.
        assertEquals(200L, timeline.c(150L))
        assertEquals(300L, timeline.c(250L))
        assertEquals(Long.MIN_VALUE, timeline.c(500L))
        // o gives the latest change before the time: at 250 that is 200. Before any cue starts it
        // is -9223372036854775807.
        assertEquals(200L, timeline.o(250L))
        assertEquals(-9223372036854775807L, timeline.o(50L))
        // r discards cues that ended by 250, so only second stays in value.
        timeline.r(250L)
        assertEquals(listOf(second), timeline.value)
        timeline.clear()
        // After clear there are no changes, so c again returns Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, timeline.c(0L))
        assertThrows(IllegalArgumentException::class.java) {
            // A cue whose start time is -9223372036854775807 must be rejected with
            // IllegalArgumentException.
            timeline.k(d3.a_2(ImmutableList.of("unset"), -9223372036854775807L, 0L), 0L)
        }
    }

    @Test
    fun fixedCueSubtitleShowsItsCuesFromTimeZero() {
        // value is cast to a mutable list so the test can add the one cue directly.
        val subtitle = DataHolder(18)
        (subtitle.value as MutableList<Any?>).add("cue")
        // The single event is at time 0, so the cue shows from 0 on and not before.
        assertEquals(listOf("cue"), subtitle.m(0L))
        assertTrue(subtitle.m(-1L).isEmpty())
        // b gives the index of the next event after a position. That is 0 before time 0, and -1
        // once no event is left.
        assertEquals(0, subtitle.b(-1L))
        assertEquals(-1, subtitle.b(0L))
        assertEquals(0L, subtitle.g(0))
        assertEquals(1, subtitle.q())
        // q reports one event, so index 1 is out of range.
        assertThrows(IllegalArgumentException::class.java) { subtitle.g(1) }
    }

    @Test
    fun flowEmitsToCollectorUntilCollectionEnds() {
        runBlocking {
            var receiver: g9.g_2? = null
            // The block runs with the collector as its receiver, and capturing it lets the test
            // emit after collection ends.
            val flow = DataHolder { receiver = this; emit("a"); emit("b") }
            val collected = ArrayList<Any?>()
            flow.x { collected.add(it) }
            // A holder wrapping another flow passes every value on, so the block runs again and a,
            // b are collected twice.
            DataHolder(19, flow).x { collected.add(it) }
            assertEquals(listOf("a", "b", "a", "b"), collected)
            // The captured receiver must refuse an emit once collection has returned.
            assertThrows(IllegalStateException::class.java) { runBlocking { receiver!!.emit("late") } }
        }
    }

    @Test
    fun methodResultHandsOnSuccessAndError() {
        val calls = ArrayList<String>()
        val result = object : n_2 {
            override fun success(o: Any?) {
                calls.add("success $o")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                calls.add("$errorCode $errorMessage $errorDetails")
            }
        }
        val holder = DataHolder(7, result)
        holder.success(3)
        // l takes the details first and the message second. They are reported through error under
        // the fixed code sqlite_error.
        holder.l("details", "no such table")
        assertEquals(listOf("success 3", "sqlite_error no such table details"), calls)
    }

    @Test
    fun packetPacksFieldsLittleEndian() {
        val header = f5.a_2(0x11, 0x22, byteArrayOf(0x33, 0x44, 0x55))
        // 0x0807060504030201 is written little-endian as bytes 1 to 8 at offsets 3 to 10. They
        // follow a leading 1 and the ASCII bytes 65, 66 of "AB".
        val packet = DataHolder.createPacket("AB", 0x0807060504030201L, header, 0x0A09.toShort(), y5.b_2(17))
        val bytes = packet.value as ByteArray
        assertEquals(21, packet.kind)
        assertEquals(27, bytes.size)
        assertArrayEquals(byteArrayOf(1, 65, 66, 1, 2, 3, 4, 5, 6, 7, 8), bytes.copyOfRange(0, 11))
        // Offsets 13 to 19 hold header a, b and c, then the short 0x0A09 as 9, 10.
        assertArrayEquals(byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55, 9, 10), bytes.copyOfRange(13, 20))
        assertEquals(0.toByte(), bytes[22])
    }

    @Test
    fun countRowsCountsAStartedGroup() {
        // Rows round up: 5 items at 2 a row fill 2 rows and start a third.
        assertEquals(3, DataHolder.countRows(5, 2))
        assertEquals(2, DataHolder.countRows(4, 2))
    }

    @Test
    fun setItemCheckedRecordsOnlyCheckedPositions() {
        val holder = DataHolder(12)
        holder.setItemChecked(3, true)
        holder.setItemChecked(5, false)
        // Only the position set to true is recorded, and unchecking 5 adds nothing.
        assertEquals(setOf(3), (holder.value as q0_2).a)
    }
}
