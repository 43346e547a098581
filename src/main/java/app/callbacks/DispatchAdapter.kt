/*
 * Decodes JSON records and adapts one object to many functional interfaces, with the kind chosen
 * at construction steering a few methods. a() reads a JSON object: kind 11 yields a g_2 from a
 * filename and Base64 contents, kind 12 yields an r_2 whose frames are read by a nested instance
 * of kind 13, and other kinds defer to c6.a_2.a. The two-argument apply builds
 * LabsSdkTrackedTestsData, the one-argument apply turns an object array into a list for kind 0,
 * and accept rethrows for kind 19. Every other method ignores kind and hands this instance to a
 * helper, and the companion adds stateless string and arithmetic helpers.
 */
package app.callbacks

import android.util.Base64
import android.util.JsonReader

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import b6.g_2
import b6.r_2

import com.google.android.material.textfield.TextInputLayout
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestResult
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestsData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

import app.device.a0_2
import app.device.n_2
import app.device.o_2
import app.device.p_2
import app.device.q_2
import app.device.s_2
import app.device.u_2
import app.device.y_2
import app.device.z_2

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

class DispatchAdapter : k8.c_2.a_2, IOFunction<Any?, Any?>, c6.a_2.a_3, io.reactivex.functions.BiFunction<Any?, Any?, Any>,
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
     * Kind 0 is the list-conversion behaviour used by apply(Any?).
     */
    constructor() {
        kind = 0
        // Reading AS_LIST and discarding it loads AsListFunction, so its shared instance exists
        // before any apply call.
        AsListFunction.AS_LIST
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * For kinds 11 and 12 the reader must be non-null, or the !! throws a NullPointerException
     * before anything is read.
     */
    override fun a(reader: JsonReader?): Any? {
        return when (kind) {
            11 -> {
                var filename: String? = null
                var contents: ByteArray? = null
                reader!!.beginObject()
                while (reader.hasNext()) {
                    // Keys may come in any order, unknown keys are skipped, and a repeated key
                    // overwrites the earlier value.
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString()
                            ?: throw NullPointerException("Null filename")
                        "contents" -> contents = Base64.decode(reader.nextString(), 2)
                            ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                // Consumes the closing brace so the caller's reader sits just after this object.
                reader.endObject()
                if (filename != null && contents != null) {
                    g_2(filename, contents)
                } else {
                    // With both fields absent the builder holds " filename contents", which goes
                    // to i6.c_2.n with the "Missing required properties:" prefix.
                    val sb = StringBuilder()
                    if (filename == null) sb.append(" filename")
                    if (contents == null) sb.append(" contents")
                    throw IllegalStateException(i6.c_2.n(sb, "Missing required properties:"))
                }
            }
            // importance is a primitive whose default 0 could also be a real value, so bit 1 of
            // set records whether the key was seen.
            12 -> {
                var name: String? = null
                var importance = 0
                var frames: List<*>? = null
                var set: Byte = 0
                reader!!.beginObject()
                while (reader.hasNext()) {
                    // Frames are read by c6.a_2.d with a fresh DispatchAdapter(13), whose a()
                    // falls to the else branch, so each element goes through c6.a_2.a.
                    when (reader.nextName()) {
                        "name" -> name = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "importance" -> {
                            importance = reader.nextInt()
                            set = (set.toInt() or 1).toByte()
                        }
                        "frames" -> frames = c6.a_2.d(reader, DispatchAdapter(13))
                            ?: throw NullPointerException("Null frames")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // set can only be 0 or 1 here, so comparing with 1 means importance was present.
                if (set.toInt() == 1 && name != null && frames != null) {
                    r_2(name, importance, frames)
                } else {
                    val sb = StringBuilder()
                    if (name == null) sb.append(" name")
                    // For example, with name and frames present but no importance key, the message
                    // gets " importance" alone.
                    if ((set.toInt() and 1) == 0) sb.append(" importance")
                    if (frames == null) sb.append(" frames")
                    throw IllegalStateException(i6.c_2.n(sb, "Missing required properties:"))
                }
            }
            else -> c6.a_2.a(reader)
        }
    }

    /**
     * Both branches build the same result, so the kind makes no difference here; only the Pair
     * type itself is checked at runtime, not its element types.
     */
    override fun apply(t: Any, u: Any): Any {
        return when (kind) {
            16 -> LabsSdkTrackedTestsData(t as Pair<List<LabsSdkLabResultUIData>, Boolean>, u as LabsSdkTrackedTestResult)
            else -> LabsSdkTrackedTestsData(t as Pair<List<LabsSdkLabResultUIData>, Boolean>, u as LabsSdkTrackedTestResult)
        }
    }

    @Throws(IOException::class)
    override fun apply(t: Any?): Any? {
        // For kind 0 the cast needs an object array at runtime; a primitive array throws
        // ClassCastException.
        return when (kind) {
            0 -> AsListFunction.AS_LIST.invoke(t as Array<Any?>)
            else -> bo.e_2.r(t)
        }
    }

    companion object {
        /**
         * Codes 1 and 2 give false and 3 and 4 give true; any other code throws
         * NullPointerException.
         */
        @JvmStatic
        fun isTerminalState(a: Int): Boolean = when (a) {
            1, 2 -> false
            3, 4 -> true
            else -> throw NullPointerException()
        }

        /**
         * For example, scaledOffset(10, 4, 3, 2) computes (10 - 4) * 3 + 2 = 20; Int overflow
         * wraps without an error.
         */
        @JvmStatic
        fun scaledOffset(value: Int, origin: Int, scale: Int, offset: Int): Int = (value - origin) * scale + offset

        /**
         * For example, appendLong(42, "id=") returns "id=42".
         */
        @JvmStatic
        fun appendLong(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun appendViewDescription(view: RecyclerView, builder: StringBuilder): String {
            // Mutates the caller's builder, so the returned string holds its earlier text followed
            // by view.C().
            builder.append(view.C())
            return builder.toString()
        }

        /**
         * For example, joinRange("[", 1, 5, "..") returns "[1..5".
         */
        @JvmStatic
        fun joinRange(prefix: String, start: Int, end: Int, separator: String): String =
            StringBuilder(prefix).append(start).append(separator).append(end).toString()

        /**
         * The fragment is appended through its toString.
         */
        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        /**
         * Mutates the builder passed in and returns its whole contents, not just the appended
         * part.
         */
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Returns the builder instead of a string so the caller can keep appending.
         */
        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)
    }

    /**
     * Failable.rethrow always throws, so kind 19 never returns normally.
     */
    override fun accept(t: Any?) {
        when (kind) {
            19 -> Failable.rethrow(t as Throwable)
            else -> o_2.c(t)
        }
    }

    /**
     * Dismisses the dialog whatever the kind.
     */
    override fun f(dialog: k8.b_2) {
        dialog.dismiss()
    }

    /**
     * From here on no method reads kind; each passes this instance or its argument to a helper.
     */
    override fun test(t: Any?, u: Any?): Boolean {
        return n_2.h(t, u)
    }

    /**
     * The combined predicate gets this instance, so it calls back into test(t, u).
     */
    override fun and(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return n_2.a(this, failableBiPredicate)
    }

    /**
     * this instance is handed to bo.e_2.a with the consumer, so the returned IOConsumer calls back
     * into accept.
     */
    override fun andThen(consumer: Consumer<in Any?>?): IOConsumer<Any?> {
        return bo.e_2.a(this, consumer)
    }

    override fun apply(value: Double): Any? {
        return q_2.a(value)
    }

    override fun applyAsDouble(operand: Double): Double {
        return u_2.f(operand)
    }

    override fun applyAsInt(value: Double): Int {
        return s_2.a(value)
    }

    override fun <V> compose(before: Function<in V, out Any?>?): IOFunction<V, Any?> {
        return bo.e_2.e(this, before)
    }

    override fun negate(): FailableBiPredicate<Any?, Any?, Throwable> {
        return n_2.b(this)
    }

    override fun or(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>?): FailableBiPredicate<Any?, Any?, Throwable> {
        return n_2.c(this, failableBiPredicate)
    }

    /**
     * Declared without override, so this Double overload is reached only by direct calls.
     */
    fun test(value: Double): Boolean {
        return eo.r_2.h(value)
    }

    override fun accept(value: Double) {
        p_2.c(value)
    }

    /**
     * Passes this instance to eo.r_2.a, as the Double predicate combinators below also do.
     */
    fun and(failableDoublePredicate: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        return eo.r_2.a(this, failableDoublePredicate)
    }

    override fun andThen(failableDoubleConsumer: FailableDoubleConsumer<Throwable>?): FailableDoubleConsumer<Throwable> {
        return p_2.a(this, failableDoubleConsumer)
    }

    override fun andThen(operator: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        return u_2.a(this, operator)
    }

    override fun compose(operator: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        return u_2.b(this, operator)
    }

    /**
     * Named apart from negate() because Kotlin cannot overload a no-argument function by return
     * type alone.
     */
    fun negateDouble(): FailableDoublePredicate<Throwable> {
        return eo.r_2.b(this)
    }

    fun or(failableDoublePredicate: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        return eo.r_2.c(this, failableDoublePredicate)
    }

    /**
     * Declared without override, so this Int overload is reached only by direct calls.
     */
    fun test(value: Int): Boolean {
        return z_2.h(value)
    }

    fun and(failableIntPredicate: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        return z_2.a(this, failableIntPredicate)
    }

    /**
     * Named apart from negate() and negateDouble() for the same overload reason.
     */
    fun negateInt(): FailableIntPredicate<Throwable> {
        return z_2.b(this)
    }

    fun or(failableIntPredicate: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        return z_2.c(this, failableIntPredicate)
    }

    /**
     * Maps an int to an object by delegating to y_2.a.
     */
    override fun apply(t: Int): Any? {
        return y_2.a(t)
    }

    override fun applyAsDouble(value: Int): Double {
        return a0_2.a(value)
    }

    /**
     * Each IOFunction composition below passes this instance, so the composed function still runs
     * apply(t: Any?) with its kind handling.
     */
    override fun <V> compose(before: IOFunction<in V, out Any?>?): IOFunction<V, Any?> {
        return bo.e_2.f(this, before)
    }

    override fun andThen(consumer: IOConsumer<in Any?>?): IOConsumer<Any?> {
        return bo.e_2.b(this, consumer)
    }

    override fun <V> andThen(after: Function<in Any?, out V>?): IOFunction<Any?, V> {
        return bo.e_2.c(this, after)
    }

    override fun compose(before: IOSupplier<out Any?>?): IOSupplier<Any?> {
        return bo.e_2.h(this, before)
    }

    override fun compose(before: Supplier<out Any?>?): IOSupplier<Any?> {
        return bo.e_2.g(this, before)
    }

    override fun <V> andThen(after: IOFunction<in Any?, out V>?): IOFunction<Any?, V> {
        return bo.e_2.d(this, after)
    }

    /**
     * The chained consumer gets this instance, so kind 19 inputs still rethrow before the next
     * consumer runs.
     */
    override fun andThen(consumer: FailableConsumer<in Any?, Throwable>?): FailableConsumer<Any?, Throwable> {
        return o_2.a(this, consumer)
    }
}
