package ck

import kotlin.jvm.internal.FunctionReferenceImpl

/** The FunctionReference base class of compiled Kotlin callable references; I is the bound receiver. */
abstract class o_2(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    val I: Any? get() = boundReceiver
}
