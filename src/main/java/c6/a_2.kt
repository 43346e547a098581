package c6

import android.util.JsonReader
import android.util.JsonToken

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** Crash-report JSON reading: d reads an array through a parser, a reads any value. */
object a_2 {
    /** Reads one element of a JSON array. */
    interface a_3 {
        fun a(reader: JsonReader?): Any?
    }

    @JvmStatic
    fun d(reader: JsonReader, parser: a_3): List<Any?> {
        val list = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) list.add(parser.a(reader))
        reader.endArray()
        return list
    }

    @JvmStatic
    fun a(reader: JsonReader?): Any? {
        requireNotNull(reader)
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> d(reader, object : a_3 {
                override fun a(reader: JsonReader?): Any? = this@a_2.a(reader)
            })
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedHashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = a(reader)
                reader.endObject()
                map
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> { reader.nextNull(); null }
            JsonToken.NUMBER -> reader.nextString().toDouble()
            else -> reader.nextString()
        }
    }
}
