/*
 * Wraps content an input method commits behind Impl, so callers read its description, content uri
 * and optional link uri through one interface.
 */
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Content an input method commits (a wrapped InputContentInfoCompat).
 */
class InputContent(val impl: Impl) {

    interface Impl {
        fun requestPermission()
        fun inputContentInfo(): Any?
        fun description(): ClipDescription
        fun contentUri(): Uri
        fun linkUri(): Uri?
    }

    /**
     * Each Impl call reads the wrapped InputContentInfoCompat when invoked.
     */
    constructor(info: InputContentInfoCompat) : this(object : Impl {
        override fun requestPermission() = info.requestPermission()
        override fun inputContentInfo(): Any? = info.unwrap()
        override fun description(): ClipDescription = info.description
        override fun contentUri(): Uri = info.contentUri
        override fun linkUri(): Uri? = info.linkUri
    })
}
