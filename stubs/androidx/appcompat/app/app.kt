// Stand-in for the obfuscated AppCompat action bar types (androidx.appcompat.app) that DataHolder uses.
package androidx.appcompat.app

import android.view.Window

// The action bar, b the window's callback (an Activity at run time).
class s0_2(@JvmField val b: Window.Callback)

// The action bar's listener on its toolbar's menu items.
class p0(@JvmField val a: s0_2)

// Checked items: the positions recorded as checked.
class q0_2 {
    @JvmField val a = HashSet<Int>()

    fun b(position: Int) {
        a.add(position)
    }
}
