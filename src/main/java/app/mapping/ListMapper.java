package app.mapping;

import io.reactivex.functions.Function;

/**
 * A response mapper, usable wherever RxJava takes a Function.
 */
public interface ListMapper<T, R> extends Function<T, R> {
}
