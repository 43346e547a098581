/*
 * Sets the holder's H flag whenever b receives a classId equal to c0_2.b. b always returns null,
 * and a does nothing.
 */
package melrafen

import bl.c0_2

import ck.e0_2

import kl.v_2

internal class ClassIdFlagVisitor(
    private val holder: e0_2
) : v_2.c_2 {

    override fun a() {}

    override fun b(classId: rl.b_2, source: xk.b_2): v_2.a_2? {
        if(classId == c0_2.b) {
            holder.H = true
        }

        return null
    }
}
