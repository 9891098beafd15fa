package app.holder

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.ContentInfo
import android.view.MenuItem

import androidx.appcompat.app.p0
import androidx.appcompat.app.q0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n3_2
import androidx.appcompat.widget.x0_2

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

import d8.v_2

import i0.h_2

import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.coroutineContext

import m.e0_2
import m.j
import m.l_2
import m.x_2

import w7.n_2

/**
 * The constructor's kind decides what value holds, and each method casts value to the type it
 * expects. Calling a method meant for another kind throws ClassCastException.
 */
class DataHolder(@JvmField val kind: Int, @JvmField var value: Any?) : a2.a_2, a2.f_2, x_2, j, x0_2, g9.f_2, d3.d_2, g7.c_2,
    i0.d_2 {

    /**
     * Kinds 1, 12, 14 and 18 get their own starting value. Every other kind starts with an
     * ArrayList, which the timed-entry methods below rely on.
     */
    constructor(kind: Int): this(kind, when (kind){
        1 -> y5.b_2(17)
        12 -> q0_2()
        14 -> SparseIntArray()
        18 -> CopyOnWriteArrayList<Any?>()

        else -> ArrayList<Any?>()
    })

    constructor(kind: Int, flag: Boolean): this(kind, null)

    constructor(id: UUID, timestamp: Int, nonce: ByteArray, datum: Array<UUID>): this(4, id)

    constructor(point: suspend g9.g_2.() -> Unit): this(27, point)

    constructor(clip: ClipData, source: Int): this(29, ContentInfo.Builder(clip, source))


    override fun a(menu: l_2, allMenusAreClosing: Boolean) {
        if (menu is e0_2) {
            menu.A.k().c(false)
        }
        val callback = (value as androidx.appcompat.widget.l_2).e
        if (callback != null) {
            callback.a(menu, allMenusAreClosing)
        }
    }

    override fun b(positionUs: Long): Int {
        return if (positionUs < 0L) 0 else -1
    }

    override suspend fun x(d9: g9.g_2) {
        when (this.kind) {
            19 -> {
                (value as g9.f_2).x(v_2(d9, 0))
            }
            else -> {
                // The finally block makes g.l() run even when the block throws or the coroutine is
                // cancelled.
                val g = h9.g_2(d9, coroutineContext)
                try {
                    (value as suspend g9.g_2.() -> Unit)(g)
                } finally {
                    g.l()
                }
            }
        }
    }

    override fun build(): h_2 {
        return h_2(i0.f_2((value as ContentInfo.Builder).build()))
    }

    override fun g(index: Int): Long {
        a.a_2.i(index == 0)
        return 0L
    }

    /**
     * Returns the next time after timeUs at which the visible entries change. With entries
     * [b=0,d=5] and [b=10], timeUs 3 gives 5 and timeUs 7 gives 10. An end of
     * -9223372036854775807L is ignored. Long.MIN_VALUE means nothing comes later.
     */
    override fun c(timeUs: Long): Long {
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        if (v.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (timeUs < v[0].b) {
            return v[0].b
        }
        for (i in 1 until v.size) {
            val firstReferenceTimeUs: Long = v[i].b
            if (timeUs < firstReferenceTimeUs) {
                val nextTimeUs: Long = v[i - 1].d
                if (nextTimeUs != -9223372036854775807L && nextTimeUs > timeUs && nextTimeUs < firstReferenceTimeUs) {
                    return nextTimeUs
                }
                return firstReferenceTimeUs
            }
        }
        val lastEndTimeUs: Long = Iterables.getLast(v).d
        if (lastEndTimeUs != -9223372036854775807L && timeUs < lastEndTimeUs) {
            return lastEndTimeUs
        }
        return Long.MIN_VALUE
    }

    override fun clear() {
        (value as ArrayList<*>).clear()
    }

    override fun d(menu: l_2) {
        val v = value as ActionMenuView
        v.v?.d(menu)
    }

    override fun e(subMenu: l_2): Boolean {
        val v = value as androidx.appcompat.widget.l_2
        // The menu held in c is never passed to the callback.
        if (subMenu !== v.c) {
            (subMenu as e0_2).B.javaClass
            val callback = v.e
            if (callback != null) {
                return callback.e(subMenu)
            }
        }
        return false
    }

    override fun f(linkUri: Uri) {
        (value as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun h(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Returns the a list of the last entry starting at or before timeUs. The result is empty
     * before the first entry, or once that entry's d has passed.
     */
    override fun i(timeUs: Long): ImmutableList<*> {
        val nextSampleTimeIndex: Int = findInsertIndex(timeUs)
        if (nextSampleTimeIndex == 0) {
            return ImmutableList.of<Any>()
        }
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        val cues: d3.a_2 = v[nextSampleTimeIndex - 1]
        val prevTimeUs: Long = cues.d
        if (prevTimeUs != -9223372036854775807L && timeUs >= prevTimeUs) {
            return ImmutableList.of<Any>()
        }
        return cues.a
    }

    override fun j(menu: l_2, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).A
        if (listener != null) {
            val toolbar: Toolbar = (listener as n3_2).a
            val handled = if (toolbar.G.a(item)) {
                true
            } else {
                val toolbarListener = toolbar.I
                if (toolbarListener != null) (toolbarListener as p0).a.b.onMenuItemSelected(0, item) else false
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * The list stays sorted by b. A sample whose b equals an existing entry's goes after it. The
     * result is true only if the sample covers positionUs and no entry placed after it has already
     * started by then.
     */
    override fun k(sample: d3.a_2, positionUs: Long): Boolean {
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        val firstSampleTimeUs: Long = sample.b
        a.a_2.i(firstSampleTimeUs != -9223372036854775807L)
        var startSeek: Boolean
        if (firstSampleTimeUs <= positionUs) {
            val endTimeUs: Long = sample.d
            startSeek = endTimeUs == -9223372036854775807L || positionUs < endTimeUs
        } else {
            startSeek = false
        }
        for (elementIndex in v.size - 1 downTo 0) {
            if (firstSampleTimeUs >= v[elementIndex].b) {
                v.add(elementIndex + 1, sample)
                return startSeek
            }
            if (v[elementIndex].b <= positionUs) {
                startSeek = false
            }
        }
        v.add(0, sample)
        return startSeek
    }

    override fun l(errorDetails: Any?, errorMessage: String) {
        (value as n_2).error("sqlite_error", errorMessage, errorDetails)
    }

    /**
     * For timeUs of zero or more this returns the stored list itself, not a copy.
     */
    override fun m(timeUs: Long): MutableList<*> {
        return if (timeUs >= 0L) {
            value as MutableList<*>
        } else Collections.EMPTY_LIST
    }

    override fun n(progress: Int) {}

    /**
     * Returns the latest change at or before timeUs. With [b=0,d=5] and [b=10], timeUs 7 gives 5,
     * 3 gives 0 and 10 gives 10. Returns -9223372036854775807L when the list is empty or timeUs is
     * before the first entry.
     */
    override fun o(timeUs: Long): Long {
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        if (!v.isEmpty() && timeUs >= v[0].b) {
            for (i in 1 until v.size) {
                val lastReferenceUs: Long = v[i].b
                if (timeUs == lastReferenceUs) {
                    return lastReferenceUs
                }
                if (timeUs < lastReferenceUs) {
                    val lastSample: d3.a_2 = v[i - 1]
                    val nextTimeUs: Long = lastSample.d
                    if (nextTimeUs != -9223372036854775807L && nextTimeUs <= timeUs) {
                        return nextTimeUs
                    }
                    return lastSample.b
                }
            }
            val lastSample: d3.a_2 = Iterables.getLast(v)
            val nextTimeUs: Long = lastSample.d
            if (nextTimeUs != -9223372036854775807L && timeUs >= nextTimeUs) {
                return nextTimeUs
            }
            return lastSample.b
        }
        return -9223372036854775807L
    }

    override fun setExtras(extras: Bundle?) {
        (value as ContentInfo.Builder).setExtras(extras)
    }

    override fun p(index: Int) {}

    override fun q(): Int {
        return 1
    }

    /**
     * Drops entries that ended before timeUs. The last started entry is kept if it has no end or
     * ends at or after timeUs. With [0,5] and [10,20], timeUs 12 keeps [10,20] and timeUs 25
     * removes both.
     */
    override fun r(timeUs: Long) {
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        val discardToIndex: Int = findInsertIndex(timeUs)
        if (discardToIndex == 0) {
            return
        }
        val lastReferenceUs: Long = v[discardToIndex - 1].d
        if (lastReferenceUs == -9223372036854775807L || lastReferenceUs >= timeUs) {
            v.subList(0, discardToIndex - 1).clear()
        } else {
            v.subList(0, discardToIndex).clear()
        }
    }

    // Index of the first entry that starts after the given time.
    fun findInsertIndex(timeUs: Long): Int {
        // This is a linear scan. An entry starting exactly at timeUs counts as not after, so the
        // result is past it.
        val v: ArrayList<d3.a_2> = value as ArrayList<d3.a_2>
        for (insertIndex in 0 until v.size) {
            if (timeUs < v[insertIndex].b) {
                return insertIndex
            }
        }
        return v.size
    }

    fun setItemChecked(position: Int, checked: Boolean) {
        val target = value as q0_2
        if (checked) {
            target.b(position)
        }
    }

    override fun success(o: Any?) {
        (value as n_2).success(o)
    }

    companion object {
        // Packs the fields little-endian, with random filler bytes, into one byte array.
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun createPacket(code: String, timestamp: Long, header: f5.a_2, sequence: Short, options: y5.b_2): DataHolder {
            val version = byteArrayOf(1)
            // Only the first two characters are used, keeping the low byte of each. A shorter code
            // throws.
            val codeBytes = byteArrayOf((code[0].code and 0xff).toByte(), (code[1].code and 0xff).toByte())
            val timeBytes = byteArrayOf(
                timestamp.toByte(), (timestamp shr 8).toByte(), (timestamp shr 16).toByte(), (timestamp shr 24).toByte(),
                (timestamp shr 32).toByte(), (timestamp shr 40).toByte(), (timestamp shr 48).toByte(), (timestamp shr 56).toByte()
            )
            val firstRandom = ByteArray(2)
            d5.a_2.a().nextBytes(firstRandom)
            // header.a() runs before its fields are read, so keep that order.
            header.a()
            val headerA = byteArrayOf(header.a)
            val headerB = byteArrayOf(header.b)
            val headerC = header.c.clone()
            val sequenceBytes = byteArrayOf(sequence.toByte(), (sequence.toInt() shr 8).toByte())
            val secondRandom = ByteArray(2)
            d5.a_2.a().nextBytes(secondRandom)
            val empty = ByteArray(0)
            val terminator = byteArrayOf(0)
            val emptyCopy = empty.clone()
            val trailingRandom = ByteArray(4)
            d5.a_2.a().nextBytes(trailingRandom)
            // The part order is the byte layout. The total is 24 bytes plus the length of
            // header.c.
            val parts = arrayOf(
                version, codeBytes, timeBytes, firstRandom, headerA, headerB, headerC,
                sequenceBytes, secondRandom, terminator, emptyCopy, trailingRandom
            )
            var total = 0
            for (i in 0 until parts.size) {
                total += parts[i].size
            }
            var packet: ByteArray? = null
            var offset = 0
            for (i in 0 until parts.size) {
                val part = parts[i]
                if (packet == null) {
                    // The first part seeds an array already sized to the total, and the later
                    // parts are copied in after it.
                    packet = Arrays.copyOf(part, total)
                    offset = part.size
                } else {
                    System.arraycopy(part, 0, packet, offset, part.size)
                    offset += part.size
                }
            }
            return DataHolder(21, packet)
        }

        // Counts how many groups of the given size the items fill, a started group counting as one.
        @JvmStatic
        fun countRows(itemCount: Int, perRow: Int): Int {
            // Example: 7 items at 3 per group gives 3, and 0 items gives 0. With perRow 1 or more,
            // column never exceeds perRow.
            var column = 0
            var rows = 0
            for (index in 0 until itemCount) {
                if (++column == perRow) {
                    rows++
                    column = 0
                } else if (column > perRow) {
                    rows++
                    column = 1
                }
            }
            return if (column > 0) rows + 1 else rows
        }
    }
}
