package locking

internal object NoOpLock : FingerprintPopupTask {

    /** Returns the value held by the receiver; [p] is the property being read. */
    @JvmStatic
    fun hm.j_2.getValue(p: jk.j_2): Any = invoke()

    /**
     * Both calls do nothing, so callers get no mutual exclusion.
     */
    override fun lock() {
    }

    override fun unlock() = Unit

}
