package state

/**
 * A keyed store, named only by SwitchCallback branch 15: the set of keys it holds.
 */
fun interface PrefsHolder {
    fun keys(): Set<String>
}
