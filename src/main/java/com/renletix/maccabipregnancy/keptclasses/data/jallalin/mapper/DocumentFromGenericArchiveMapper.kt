/*
 * Maps a parsed archive-document response to a business object holding the Base64 file text and an
 * error flag, as an RxJava Function for use in map.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper

import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveBO
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveRaw

import io.reactivex.functions.Function

class DocumentFromGenericArchiveMapper : Function<GetDocumentFromGenericArchiveRaw, GetDocumentFromGenericArchiveBO> {

    override fun apply(rawItem: GetDocumentFromGenericArchiveRaw): GetDocumentFromGenericArchiveBO {
        // && binds before ||, so it is an error when the file text is null or the messages list is
        // non-empty; null messages count as none.
        val isError = rawItem.fileBase64string == null || rawItem.messages != null && !rawItem.messages.isEmpty()
        return GetDocumentFromGenericArchiveBO(rawItem.fileBase64string, isError)
    }

}
