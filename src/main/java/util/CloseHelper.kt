package util

import app.storage.FormatUtils

/**
 * The date formatting AlbeDorMapper calls under this name: server dates come as
 * yyyy-MM-dd'T'HH:mm:ss and are shown as dd/MM/yy; null stays null.
 */
object CloseHelper {
    @JvmStatic
    fun formatDate(date: String?): String? = date?.let { FormatUtils.reformatDate(it, "dd/MM/yy") }
}
