/*
 * Reads a raw JSON resource into a string and parses it with Gson into an instance of the given
 * class; the reader is closed after its text is read.
 */
package com.obnetec.labssdk.sdk.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonUtil {
    companion object {
        @JvmStatic
        fun <T> createObjectFromJson(context: Context, jsonResourceId: Int, cls: Class<T>): T {
            val fileJson = context.resources.openRawResource(jsonResourceId)
                    .bufferedReader().use { it.readText() }

            val type = TypeToken.getParameterized(cls).type
            return Gson().fromJson(fileJson, type)
        }
    }
}
