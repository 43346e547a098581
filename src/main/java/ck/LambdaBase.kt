package ck

/** The base of the one-argument lambda groups: Kotlin's Lambda with its arity. */
typealias LambdaBase = kotlin.jvm.internal.Lambda<Any?>
