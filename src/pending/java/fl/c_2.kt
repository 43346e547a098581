/*
 * True exactly when the receiver's c() returns null.
 */
package fl

import sk.o0_2

public fun o0_2.a(): Boolean = this.c() == null
