package locking

internal object NoOpLock : kotlin.reflect.jvm.internal.impl.storage.SimpleLock {

    /** Returns the value held by the receiver; [p] is the property being read. */
    @JvmStatic
    fun kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Any>.getValue(p: kotlin.reflect.KProperty<*>): Any = invoke()

    /**
     * Both calls do nothing, so callers get no mutual exclusion.
     */
    override fun lock() {
    }

    override fun unlock() = Unit

}
