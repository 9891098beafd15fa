/*
 * Robolectric tests that check how DataHolder passes menu and content events on to the objects it
 * is built with. Each test builds those objects by hand, calls the holder's methods and reads back
 * what reached them. The targets are a presenter callback with its root menu, an action menu view
 * linked through a toolbar to an activity, and a platform ContentInfo built from clipboard data.
 */
package app.holder

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem

import androidx.appcompat.app.p0
import androidx.appcompat.app.s0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.n3_2

import m.e0_2
import m.j
import m.l_2
import m.x_2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * Activity that records every item passed to onMenuItemSelected, so a test can see whether a
 * selection reached the window callback.
 */
class MenuActivity : Activity() {
    val selected = ArrayList<MenuItem>()

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        selected.add(item)
        // True only for feature id 0, but the item is recorded for any id.
        return featureId == 0
    }
}

@RunWith(RobolectricTestRunner::class)
class DataHolderAndroidTest {

    @Test
    fun presenterCallbackHandsOnSubmenusAndClosesTheRoot() {
        val opened = ArrayList<l_2>()
        val closed = ArrayList<l_2>()
        val callback = object : x_2 {
            override fun a(menu: l_2, allMenusAreClosing: Boolean) {
                closed.add(menu)
            }

            override fun e(subMenu: l_2): Boolean {
                return opened.add(subMenu)
            }
        }
        val root = l_2()
        val subMenu = e0_2(root, RoboMenuItem())
        val holder = DataHolder(3, androidx.appcompat.widget.l_2(root, callback))
        // The root is a plain menu, not a submenu, so the holder is expected to decline it and the
        // callback's e is never reached.
        assertFalse(holder.e(root))
        assertTrue(holder.e(subMenu))
        assertEquals(listOf(subMenu), opened)
        // Expected to close the submenu's root and then pass the submenu itself to the callback's
        // a. e0_2.k walks up to the root, and c sets closed.
        holder.a(subMenu, false)
        assertTrue(root.closed)
        assertEquals(listOf(subMenu), closed)
        // With no callback, opening a submenu returns false.
        assertFalse(DataHolder(3, androidx.appcompat.widget.l_2(root, null)).e(subMenu))
    }

    @Test
    fun actionMenuAsksMenuHostThenWindowCallback() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).get()
        val toolbar = Toolbar()
        // Makes the activity the window callback that the toolbar's listener reaches.
        toolbar.I = p0(s0_2(activity))
        val view = ActionMenuView()
        val holder = DataHolder(4, view)
        val menu = l_2()
        val hostItem = RoboMenuItem(1)
        val otherItem = RoboMenuItem(2)
        // The view's A is still null here, so nothing handles the item and the result is false.
        assertFalse(holder.j(menu, otherItem))
        view.A = n3_2(toolbar)
        // The menu host handles only hostItem, and every other item falls through.
        toolbar.G = m1_2 { it === hostItem }
        assertTrue(holder.j(menu, hostItem))
        assertTrue(activity.selected.isEmpty())
        // The host does not handle this item, so it goes on to the activity's onMenuItemSelected,
        // which records it.
        assertTrue(holder.j(menu, otherItem))
        assertEquals(listOf<MenuItem>(otherItem), activity.selected)
        val changed = ArrayList<l_2>()
        view.v = object : j {
            override fun d(menu: l_2) {
                changed.add(menu)
            }

            override fun j(menu: l_2, item: MenuItem): Boolean {
                return false
            }
        }
        // Mode changes are passed to the view's v callback with the same menu.
        holder.d(menu)
        assertEquals(listOf(menu), changed)
    }

    @Test
    fun contentInfoBuilderBuildsWhatItWasGiven() {
        val clip = ClipData.newPlainText("label", "text")
        val holder = DataHolder(clip, ContentInfo.SOURCE_CLIPBOARD)
        val link = Uri.parse("content://app.holder/item")
        val extras = Bundle()
        extras.putString("key", "value")
        holder.f(link)
        holder.h(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        holder.setExtras(extras)
        // build() wraps the platform ContentInfo two levels deep, first in h_2.a and then in
        // f_2.a.
        val info = holder.build().a.a
        // assertSame: the ContentInfo must hold the very ClipData object that was given.
        assertSame(clip, info.clip)
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.source)
        assertEquals(link, info.linkUri)
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.flags)
        assertEquals("value", info.extras!!.getString("key"))
    }
}
