package ti

/** The name G4's first-commit imports use for io.reactivex.functions.Function. */
typealias ListMapper<T, R> = io.reactivex.functions.Function<T, R>
