/*
 * Gathers many single-method interfaces, from the commons-lang3 failable function types and
 * several app callback types, into one class whose integer kind picks the behaviour wherever a
 * method branches on it. Most numeric, consumer and predicate methods forward their arguments
 * straight to a matching Defaults helper, and each combinator hands this instance plus the other
 * operand to that helper. describe reads the Android context, create picks a TransportRegistrar
 * entry point, and the one-argument apply turns an EventRecord into JSON bytes. The companion
 * holds static helpers for arithmetic, hash mixing, bundle lookup and string building that never
 * touch kind.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.datatransport.TransportRegistrar
import components.ComponentLookup
import components.InstanceFactory
import encoding.JsonCodec
import events.EventRecord
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.Intrinsics
import mapping.Mapper
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream
import org.apache.commons.io.output.AbstractByteArrayOutputStream.InputStreamConstructor
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableIntUnaryOperator
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailableLongFunction
import org.apache.commons.lang3.function.FailableLongToDoubleFunction
import org.apache.commons.lang3.function.FailableLongUnaryOperator
import org.apache.commons.lang3.function.FailableObjDoubleConsumer
import org.apache.commons.lang3.function.FailableObjLongConsumer
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableToDoubleBiFunction
import org.apache.commons.lang3.function.FailableToIntBiFunction
import org.apache.commons.lang3.function.FailableToLongBiFunction
import runtime.ClassNamer
import transport.Encoder
import version.VersionSource

/**
 * Only describe, create and applyAsLong(Long) branch on kind; every other method behaves the same
 * for any value, since their when expressions have only an else arm.
 */
class FailableAdapter(@JvmField val kind: Int) :
    FailableIntUnaryOperator<Throwable>, FailableLongConsumer<Throwable>,
    FailableLongFunction<Any?, Throwable>, FailableLongToDoubleFunction<Throwable>,
    FailableLongUnaryOperator<Throwable>, FailableObjDoubleConsumer<Any?, Throwable>,
    FailableObjLongConsumer<Any?, Throwable>, FailablePredicate<Any?, Throwable>,
    FailableToDoubleBiFunction<Any?, Any?, Throwable>, FailableToIntBiFunction<Any?, Any?, Throwable>,
    FailableToLongBiFunction<Any?, Any?, Throwable>, VersionSource, InstanceFactory, Mapper.Callback,
    InputStreamConstructor<InputStream>, Functions.FailableConsumer<Any?, Throwable>, Encoder.Transform {

    // kind 28 reports the target SDK version, every other kind the device form factor
    override fun describe(httpContext: Context): String {
        return when (kind) {
            28 -> {
                val applicationInfo = httpContext.applicationInfo
                // A null applicationInfo yields an empty string; otherwise the number is printed
                // in decimal, so a target of 33 becomes "33".
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            else -> {
                // Despite its name, this holds the running platform's API level, which gates the
                // two later feature checks.
                val uiMode = Build.VERSION.SDK_INT
                when {
                    // The checks run in order and the first match wins, so a device reporting both
                    // television and watch features gets "tv".
                    httpContext.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    httpContext.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    // Automotive is only queried from API level M up, and embedded only from O up;
                    // a device matching none of the four checks gets an empty string.
                    uiMode >= Build.VERSION_CODES.M && httpContext.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    uiMode >= Build.VERSION_CODES.O && httpContext.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
        }
    }

    override fun apply(input: Long): Any? {
        return LongFunctionDefaults.evaluate(input)
    }

    override fun negate(): FailablePredicate<Any?, Throwable> = when (kind) {
        else -> PredicateDefaults.negate(this)
    }

    /**
     * This is not an override, so it is reached only by callers holding a FailableAdapter, not
     * through any of the implemented interfaces.
     */
    fun test(input: Long): Boolean {
        return LongPredicateDefaults.evaluate(input)
    }

    override fun create(container: ComponentLookup): Any? {
        return when (kind) {
            // Kind 20 takes TransportRegistrar.c and every other kind takes TransportRegistrar.a,
            // both given the same container.
            20 -> TransportRegistrar.c(container)
            else -> TransportRegistrar.a(container)
        }
    }

    override fun applyAsInt(input: Int): Int {
        return IntUnaryOperatorDefaults.evaluate(input)
    }

    override fun accept(input1: Long) {
        LongConsumerDefaults.consume(input1)
    }

    override fun accept(input: Any?, input2: Double) {
        ObjDoubleConsumerDefaults.consume(input, input2)
    }

    /**
     * Builds a stream over input that starts at offset input1 and spans input2 bytes.
     */
    override fun construct(input: ByteArray, input1: Int, input2: Int): InputStream {
        return UnsynchronizedByteArrayInputStream(input, input1, input2)
    }

    override fun compose(before: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> = when (kind) {
        else -> IntUnaryOperatorDefaults.compose(this, before)
    }

    override fun and(other: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> = when (kind) {
        else -> PredicateDefaults.and(this, other)
    }

    override fun or(other: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> = when (kind) {
        else -> PredicateDefaults.or(this, other)
    }

    override fun andThen(after: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> = when (kind) {
        else -> IntUnaryOperatorDefaults.andThen(this, after)
    }

    override fun applyAsLong(input: Long): Long {
        return when (kind) {
            // Kind 5 uses the alternate mapping and all other kinds use the default one.
            5 -> LongUnaryOperatorDefaults.applyAlternate(input)
            else -> LongUnaryOperatorDefaults.applyDefault(input)
        }
    }

    override fun accept(input1: Any?, input2: Long) {
        ObjLongConsumerDefaults.consume(input1, input2)
    }

    override fun andThen(after: FailableLongConsumer<Throwable>): FailableLongConsumer<Throwable> = when (kind) {
        else -> LongConsumerDefaults.andThen(this, after)
    }

    override fun applyAsDouble(input: Any?, input1: Any?): Double {
        return ToDoubleBiFunctionDefaults.evaluate(input, input1)
    }

    override fun applyAsLong(input: Any?, input1: Any?): Long {
        return ToLongBiFunctionDefaults.evaluate(input, input1)
    }

    override fun apply(input: Any?): ByteArray? {
        return when (kind) {
            else -> {
                // Any input that is not an EventRecord, null included, fails this cast, so the
                // method never returns null despite its nullable type.
                val message = input as EventRecord
                // The record is encoded to a JSON string first, and that string is then converted
                // to bytes as UTF-8.
                JsonCodec.DEFAULT.encode(message).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    override fun compose(before: FailableLongUnaryOperator<Throwable>): FailableLongUnaryOperator<Throwable> = when (kind) {
        else -> LongUnaryOperatorDefaults.compose(this, before)
    }

    override fun andThen(after: FailableLongUnaryOperator<Throwable>): FailableLongUnaryOperator<Throwable> {
        return LongUnaryOperatorDefaults.andThen(this, after)
    }

    override fun applyAsDouble(input: Long): Double {
        return LongToDoubleFunctionDefaults.evaluate(input)
    }

    override fun applyAsInt(input: Any?, input1: Any?): Int {
        return ToIntBiFunctionDefaults.evaluate(input, input1)
    }

    override fun test(input: Any?): Boolean {
        return PredicateDefaults.evaluate(input)
    }

    override fun accept(input: Any?) {
        // The input must be a Throwable. Functions.rethrow throws it instead of returning, so this
        // consumer never completes normally for a real throwable.
        Functions.rethrow(input as Throwable?)
    }

    companion object {
        @JvmStatic
        fun rescale(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // With value 5, origin 1, scale 2 and offset 3, this gives (5 - 1) * 2 + 3 = 11.
            return (value - origin) * scale + offset
        }

        @JvmStatic
        fun mixStringHash(text: String, addend: Int, multiplier: Int): Int {
            // For "a" (hash 97), addend 1 and multiplier 31, the result is 98 * 31 = 3038; large
            // values wrap around in Int arithmetic.
            return (text.hashCode() + addend) * multiplier
        }

        @JvmStatic
        fun mixListHash(list: List<*>, addend: Int, multiplier: Int): Int {
            // An empty list hashes to 1, so addend 0 and multiplier 31 give 31.
            return (list.hashCode() + addend) * multiplier
        }

        @JvmStatic
        fun checkedGet(bundle: Bundle?, bundleName: String?, value: String?, valueName: String?, key: String?): Any? {
            // Each check throws with the given name when its value is null; value is checked but
            // never used in the lookup.
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            // This returns null when key is absent from the bundle.
            return bundle!!.get(key)
        }

        @JvmStatic
        fun wrapNumber(number: Int, prefix: String, suffix: String?): String {
            // A null suffix is appended as the text "null", so prefix "id=", number 7 and no
            // suffix give "id=7null".
            return StringBuilder(prefix).append(number).append(suffix).toString()
        }

        @JvmStatic
        fun appendClassName(namer: ClassNamer, type: Class<*>?, builder: StringBuilder): String {
            // The builder is changed in place, and its full contents, not just the appended name,
            // are returned.
            builder.append(namer.nameOf(type))
            return builder.toString()
        }

        @JvmStatic
        fun chain(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
            // Returns the builder itself rather than a string, so callers can keep appending; null
            // parts become "null".
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }
    }
}
