/*
 * Holds a nullable value that getValue returns cast to V without a check. c runs hook a with the
 * property before storing the new value. The no-argument constructor always throws, so instances
 * must use the Int constructor.
 */
package fk

import kotlin.reflect.KProperty

public abstract class ObservableProperty<V> {
    @JvmField
    var value: V? = null

    constructor() {
        throw NullPointerException()
    }

    constructor(i: Int)

    public open fun a(property: KProperty<*>) {
    }

    @Suppress("UNCHECKED_CAST")
    public fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value as V
    }

    public fun c(value: V, property: KProperty<*>) {
        a(property)
        this.value = value
    }

    public override fun toString(): String {
        return "ObservableProperty(value=${value})"
    }
}
