// Stand-in for the obfuscated content info compat types (i0).
package i0

import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

interface d_2 {
    fun build(): h_2

    fun f(linkUri: Uri)

    fun h(flags: Int)

    fun setExtras(extras: Bundle?)
}

// Holds the platform ContentInfo.
class f_2(@JvmField val a: ContentInfo)

// The built content info.
class h_2(@JvmField val a: f_2)
