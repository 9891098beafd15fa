// Stand-in for the obfuscated AppCompat menu types (m) that DataHolder uses.
package m

import android.view.MenuItem

// A menu presenter's callback.
interface x_2 {
    fun a(menu: l_2, allMenusAreClosing: Boolean)

    fun e(subMenu: l_2): Boolean
}

// A menu builder's callback.
interface j {
    fun d(menu: l_2)

    fun j(menu: l_2, item: MenuItem): Boolean
}

// A menu: k() its root menu, c() closes it.
open class l_2 {
    @JvmField var closed = false

    open fun k(): l_2 {
        return this
    }

    fun c(closeAllMenus: Boolean) {
        closed = true
    }
}

// A submenu: A its parent menu, B its item.
class e0_2(@JvmField val A: l_2, @JvmField val B: MenuItem) : l_2() {
    override fun k(): l_2 {
        return A.k()
    }
}
