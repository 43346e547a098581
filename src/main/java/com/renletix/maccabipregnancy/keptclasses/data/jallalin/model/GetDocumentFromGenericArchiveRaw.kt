/*
 * Gson model of the archive document response; SerializedName ties each property to its snake_case
 * JSON key.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys arrive as null; the mapper reads only fileBase64string
 * and messages.
 */
data class GetDocumentFromGenericArchiveRaw(
        @SerializedName("continuation_flag")
        val continuationFlag: Boolean?,
        @SerializedName("file_base64string")
        val fileBase64string: String?,
        @SerializedName("file_extension")
        val fileExtension: String?,
        @SerializedName("file_length")
        val fileLength: Int?,
        @SerializedName("last_doc_name_reviced")
        val lastDocNameReviced: String?,
        @SerializedName("messages")
        val messages: List<Message>?,
        @SerializedName("number_of_merged_files")
        val numberOfMergedFiles: Int?
)
