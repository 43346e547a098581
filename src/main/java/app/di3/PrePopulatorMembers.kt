package app.di3

/*
 * The parsed tables DatabasePrePopulator inserts, under the names it reads them.
 */

internal val <A, B, C> Triple<A, B, C>.H: A get() = first

internal val <A, B, C> Triple<A, B, C>.I: B get() = second

internal val <A, B, C> Triple<A, B, C>.J: C get() = third
