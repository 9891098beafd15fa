// Stand-in for the obfuscated AppCompat widgets (androidx.appcompat.widget) that DataHolder uses.
package androidx.appcompat.widget

import android.view.MenuItem

import m.j
import m.x_2

interface x0_2 {
    fun n(progress: Int)

    fun p(index: Int)
}

// The action menu presenter: c its own menu, e the callback it hands menu events on to.
class l_2(@JvmField val c: m.l_2?, @JvmField val e: x_2?)

// v gets the menu builder's mode changes, A is the item click listener (an n3_2).
class ActionMenuView {
    @JvmField var v: j? = null
    @JvmField var A: Any? = null
}

// A menu host: true when the menu provider that the caller gave it handled the item.
fun interface m1_2 {
    fun a(item: MenuItem): Boolean
}

// G the menu host, I the item click listener (a p0).
class Toolbar {
    @JvmField var G: m1_2 = m1_2 { false }
    @JvmField var I: Any? = null
}

// The toolbar's listener on its action menu view.
class n3_2(@JvmField val a: Toolbar)
