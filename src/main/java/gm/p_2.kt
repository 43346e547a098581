package gm

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A type alias descriptor: l is the class it expands to, H0 its expanded type, p its default type. */
interface p_2 {
    fun l(): ClassDescriptor?
    fun H0(): Any?
    fun p(): Any?

    /** A class descriptor: o is its constructors. */
    interface ClassDescriptor {
        fun o(): Collection<Constructor>
    }

    /** A class constructor: b substitutes it; q/f are its annotations and kind; k its value parameters. */
    interface Constructor {
        fun b(substitutor: im.o1_2): Constructor?
        fun q(): Any?
        fun f(): Any?
        fun k(): List<Any?>
        fun I(): ReceiverParameter?
        fun c0(): List<ReceiverParameter>
        fun v(): ReturnType
    }

    /** A receiver parameter: its type and its receiver value. */
    interface ReceiverParameter {
        val type: Any?
        val value: Any?
    }

    /** Holds a constructor's return type (Z0). */
    interface ReturnType {
        fun Z0(): Any?
    }
}
