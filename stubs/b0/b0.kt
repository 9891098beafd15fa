// Stand-in for the obfuscated compat helpers (b0.e_2) that hand on to android.view.ContentInfo.Builder.
package b0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object e_2 {
    @JvmStatic
    fun l(clip: ClipData, source: Int): ContentInfo.Builder {
        return ContentInfo.Builder(clip, source)
    }

    @JvmStatic
    fun w(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun x(builder: ContentInfo.Builder, linkUri: Uri) {
        builder.setLinkUri(linkUri)
    }

    @JvmStatic
    fun y(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}
