package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

/**
 * Content handed to a view (androidx ContentInfoCompat).
 */
class ContentPayload(val info: ContentInfoCompat) {

    interface Builder {
        fun setLinkUri(linkUri: Uri?)
        fun setExtras(extras: Bundle?)
        fun build(): ContentPayload
    }

    class PlatformBuilder(clip: ClipData, source: Int) : Builder {
        private val builder = ContentInfoCompat.Builder(clip, source)

        override fun setLinkUri(linkUri: Uri?) {
            builder.setLinkUri(linkUri)
        }

        override fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        override fun build() = ContentPayload(builder.build())
    }

    class CompatBuilder : Builder {
        var clip: ClipData? = null
        var source: Int = 0
        private var linkUri: Uri? = null
        private var extras: Bundle? = null

        override fun setLinkUri(linkUri: Uri?) {
            this.linkUri = linkUri
        }

        override fun setExtras(extras: Bundle?) {
            this.extras = extras
        }

        override fun build() = ContentPayload(
            ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
        )
    }
}

object ViewSupport {
    /**
     * Offers the payload to the view; returns what the view did not consume, or null.
     */
    @JvmStatic
    fun receiveContent(view: View, payload: ContentPayload): ContentPayload? =
        ViewCompat.performReceiveContent(view, payload.info)?.let { ContentPayload(it) }
}

/**
 * Window insets as the insets listeners read them.
 */
class WindowInsetsWrapper(val impl: WindowInsetsCompat)

/**
 * A window-insets listener that works on WindowInsetsWrapper.
 */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onApplyInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyInsets(v, WindowInsetsWrapper(insets)).impl
}

/**
 * A scroll listener that is told only the view and the new vertical offset.
 */
interface ScrollListener : NestedScrollView.OnScrollChangeListener {
    fun d(v: NestedScrollView, scrollY: Int)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        d(v, scrollY)
    }
}
