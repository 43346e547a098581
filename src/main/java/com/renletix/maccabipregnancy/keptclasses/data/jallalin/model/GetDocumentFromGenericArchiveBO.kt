/*
 * Mapped archive document: Base64 file text, possibly null, plus error flag.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.model

data class GetDocumentFromGenericArchiveBO(val file_base64string: String?, val isError: Boolean)
