package references

/** Kotlin's bound function reference, the base of the callback references. */
typealias FunctionReference = kotlin.jvm.internal.FunctionReferenceImpl
