package app.callbacks

import android.util.Base64
import android.util.JsonReader

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView


import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestResult
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestsData


import java.io.IOException
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import kotlin.Pair

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableIntToDoubleFunction

/**
 * One shared type implements many callback interfaces; kind picks the branch where a method
 * switches on it, and the other overrides ignore it.
 */
class DispatchAdapter : io.reactivex.functions.Function<Any?, Any?>, IOFunction<Any?, Any?>, io.reactivex.functions.BiFunction<Any?, Any?, Any>,
    FailableConsumer<Any?, Throwable>,
    FailableBiPredicate<Any?, Any?, Throwable>,
    FailableDoubleConsumer<Throwable>,
    FailableDoubleFunction<Any?, Throwable>,
    FailableDoubleToIntFunction<Throwable>,
    FailableDoubleUnaryOperator<Throwable>,
    FailableIntFunction<Any?, Throwable>,
    FailableIntToDoubleFunction<Throwable> {

    // Selects which behaviour this shared instance provides.
    val kind: Int

    /**
     * The no-argument form is kind 0, the branch of apply(t) that turns an array into a list.
     */
    constructor() {
        kind = 0
        // Reading AS_LIST makes AsListFunction's companion initialise here; the value itself is
        // discarded.
        AsListFunction.AS_LIST
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    fun a(reader: JsonReader?): Any? {
        return when (kind) {
            // Kind 11 reads an object holding a filename and Base64 contents. Flag 2 is
            // Base64.NO_WRAP. Unknown keys are skipped.
            11 -> {
                var filename: String? = null
                var contents: ByteArray? = null
                reader!!.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString()
                            ?: throw NullPointerException("Null filename")
                        "contents" -> contents = Base64.decode(reader.nextString(), 2)
                            ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Both fields are required. If either is absent, the error names every missing
                // one.
                if (filename != null && contents != null) {
                    CrashFile(filename, contents)
                } else {
                    val sb = StringBuilder()
                    // Each missing name is appended with a leading space, giving " filename
                    // contents" when both are absent.
                    if (filename == null) sb.append(" filename")
                    if (contents == null) sb.append(" contents")
                    throw IllegalStateException("Missing required properties:" + sb)
                }
            }
            // Kind 12 reads name, importance and frames. Unknown keys are skipped.
            12 -> {
                var name: String? = null
                var importance = 0
                var frames: List<*>? = null
                // An int defaults to 0, so a bit here records whether importance was actually
                // read. An explicit 0 therefore stays distinct from an absent value.
                var set: Byte = 0
                reader!!.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> name = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "importance" -> {
                            importance = reader.nextInt()
                            // Bit 1 marks importance as present. A duplicate key only overwrites
                            // the value.
                            set = (set.toInt() or 1).toByte()
                        }
                        "frames" -> frames = readArray(reader, DispatchAdapter(13))
                            ?: throw NullPointerException("Null frames")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // All three fields are required. The error lists name, importance and frames in
                // that order for those that are missing.
                if (set.toInt() == 1 && name != null && frames != null) {
                    CrashThread(name, importance, frames)
                } else {
                    val sb = StringBuilder()
                    if (name == null) sb.append(" name")
                    if ((set.toInt() and 1) == 0) sb.append(" importance")
                    if (frames == null) sb.append(" frames")
                    throw IllegalStateException("Missing required properties:" + sb)
                }
            }
            else -> readValue(reader!!)
        }
    }

    /** A file of a crash report: its name and decoded contents (kind 11). */
    data class CrashFile(val filename: String, val contents: ByteArray)

    /** A thread of a crash report (kind 12). */
    data class CrashThread(val name: String, val importance: Int, val frames: List<*>)

    /** Reads a JSON array, each element through parser.a. */
    private fun readArray(reader: JsonReader, parser: DispatchAdapter): List<Any?> {
        val list = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) list.add(parser.a(reader))
        reader.endArray()
        return list
    }

    /** Reads one JSON value as String, Number, Boolean, List or Map. */
    private fun readValue(reader: JsonReader): Any? = when (reader.peek()) {
        android.util.JsonToken.BEGIN_ARRAY -> readArray(reader, this)
        android.util.JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = readValue(reader)
            reader.endObject()
            map
        }
        android.util.JsonToken.BOOLEAN -> reader.nextBoolean()
        android.util.JsonToken.NULL -> { reader.nextNull(); null }
        android.util.JsonToken.NUMBER -> reader.nextString().toDouble()
        else -> reader.nextString()
    }

    /**
     * The casts fail if t is not a Pair or u is not a LabsSdkTrackedTestResult; a null u also
     * throws.
     */
    override fun apply(t: Any?, u: Any?): Any {
        return when (kind) {
            16 -> LabsSdkTrackedTestsData(t as Pair<LabsSdkTrackedTestResult, LabsSdkTrackedTestResult>, u as LabsSdkTrackedTestResult)
            else -> LabsSdkTrackedTestsData(t as Pair<LabsSdkTrackedTestResult, LabsSdkTrackedTestResult>, u as LabsSdkTrackedTestResult)
        }
    }

    @Throws(IOException::class)
    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Kind 0 requires an object array and throws ClassCastException for any other input.
            0 -> AsListFunction.AS_LIST.invoke(t as Array<Any?>)
            else -> t
        }
    }

    companion object {
        @JvmStatic
        fun isTerminalState(a: Int): Boolean = when (a) {
            1, 2 -> false
            3, 4 -> true
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun scaledOffset(value: Int, origin: Int, scale: Int, offset: Int): Int = (value - origin) * scale + offset

        /**
         * The prefix comes first even though value is the first parameter: (5, "id=") gives
         * "id=5".
         */
        @JvmStatic
        fun appendLong(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun appendViewDescription(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view)
            return builder.toString()
        }

        @JvmStatic
        fun joinRange(prefix: String, start: Int, end: Int, separator: String): String =
            StringBuilder(prefix).append(start).append(separator).append(end).toString()

        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)
    }

    override fun accept(t: Any?) {
        when (kind) {
            // Kind 19 rethrows t. A non-Throwable t fails the cast instead.
            19 -> Failable.rethrow(t as Throwable)
            else -> Unit
        }
    }

    fun f(dialog: android.content.DialogInterface) {
        dialog.dismiss()
    }

    /**
     * From here on, each override delegates to an interface helper, passing this so that composed
     * results call back into this instance.
     */
    override fun test(t: Any?, u: Any?): Boolean {
        return false
    }

    override fun and(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return super<FailableBiPredicate>.and(failableBiPredicate)
    }

    override fun andThen(consumer: Consumer<in Any?>?): IOConsumer<Any?> {
        return super<IOFunction>.andThen(consumer)
    }

    override fun apply(value: Double): Any? {
        return null
    }

    override fun applyAsDouble(operand: Double): Double {
        return operand
    }

    override fun applyAsInt(value: Double): Int {
        return 0
    }

    override fun <V> compose(before: Function<in V, out Any?>?): IOFunction<V, Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun negate(): FailableBiPredicate<Any?, Any?, Throwable> {
        return super<FailableBiPredicate>.negate()
    }

    override fun or(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return super<FailableBiPredicate>.or(failableBiPredicate)
    }

    fun test(value: Double): Boolean {
        return false
    }

    override fun accept(value: Double) {
        Unit
    }

    fun and(failableDoublePredicate: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        return FailableDoublePredicate.falsePredicate<Throwable>().and(failableDoublePredicate)
    }

    override fun andThen(failableDoubleConsumer: FailableDoubleConsumer<Throwable>?): FailableDoubleConsumer<Throwable> {
        return super<FailableDoubleConsumer>.andThen(failableDoubleConsumer)
    }

    override fun andThen(operator: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        return super<FailableDoubleUnaryOperator>.andThen(operator)
    }

    override fun compose(operator: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        return super<FailableDoubleUnaryOperator>.compose(operator)
    }

    fun or(failableDoublePredicate: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        return FailableDoublePredicate.falsePredicate<Throwable>().or(failableDoublePredicate)
    }

    fun test(value: Int): Boolean {
        return false
    }

    fun and(failableIntPredicate: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        return FailableIntPredicate.falsePredicate<Throwable>().and(failableIntPredicate)
    }

    fun or(failableIntPredicate: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        return FailableIntPredicate.falsePredicate<Throwable>().or(failableIntPredicate)
    }

    override fun apply(t: Int): Any? {
        return null
    }

    override fun applyAsDouble(value: Int): Double {
        return 0.0
    }

    override fun <V> compose(before: IOFunction<in V, out Any?>?): IOFunction<V, Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun andThen(consumer: IOConsumer<in Any?>?): IOConsumer<Any?> {
        return super<IOFunction>.andThen(consumer)
    }

    override fun <V> andThen(after: Function<in Any?, out V>?): IOFunction<Any?, V> {
        return super<IOFunction>.andThen(after)
    }

    override fun compose(before: IOSupplier<out Any?>?): IOSupplier<Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun compose(before: Supplier<out Any?>?): IOSupplier<Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun <V> andThen(after: IOFunction<in Any?, out V>?): IOFunction<Any?, V> {
        return super<IOFunction>.andThen(after)
    }

    override fun andThen(consumer: FailableConsumer<in Any?, Throwable>?): FailableConsumer<Any?, Throwable> {
        return super<FailableConsumer>.andThen(consumer)
    }
}
