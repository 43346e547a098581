/*
 * Wraps Arrays.asList as an arity-1 Kotlin function reference, shared as AS_LIST, whose invoke
 * returns a list view backed by the given array.
 */
package app.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

import java.util.Arrays

import kotlin.jvm.functions.Function1

class AsListFunction(
    arity: Int, owner: Class<*>, name: String,
    signature: String, flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Array<Any?>, Any?> {

    companion object {
        @JvmField
        val AS_LIST = AsListFunction(1, Arrays::class.java, "asList",
            "asList([Ljava/lang/Object;)Ljava/util/List;", 0)
    }

    override operator fun invoke(p1: Array<Any?>): List<Any?> =
        p1.asList()
}
