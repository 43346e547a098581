/*
 * Builds a fixed, insertion-ordered set of rl.b_2 values from six d0_2 constants, plus one
 * separate value from d0_2.g.
 */
package melrafen

import bl.d0_2

object ClassIdConstants {
    internal val classIdSet = listOf(
        d0_2.a,
        d0_2.h,
        d0_2.i,
        d0_2.c,
        d0_2.d,
        d0_2.f
    ).mapTo(LinkedHashSet<rl.b_2>()) { rl.b_2.j(it) }

    internal val metadataClassId = rl.b_2.j(d0_2.g)
}
