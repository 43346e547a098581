/*
 * Supplies one function named "clone" as this provider's declared functions; each h() call creates
 * it through l0_2.e1, configures it with g1, and wraps it in a list.
 */
package builtins.clone

import rl.f_2
import sk.a0_2
import sk.b_2
import sk.r_2
import sk.u0_2
import sk.v_2
import vk.l0_2

class CloneFunctionProvider(
    storageManager: hm.m_2,
    cd: sk.e_2,
) : bm.e_2(storageManager, cd) {
    companion object {
        @JvmField
        val cloneName: f_2 = f_2.g("clone")
    }

    override fun h(): List<v_2> =
        l0_2.e1(b, cloneName, b_2.a_2.DECLARATION, u0_2.a).also {
            it.g1(null, b.T0(), emptyList(), emptyList(), emptyList(), yl.c_2.e(b).e(), a0_2.OPEN, r_2.c)
        }.let { listOf(it) }
}
