/*
 * Declares name-based lookups: a and b return a single match or null, d returns every match for a
 * name, and c, e and f return name sets.
 */
package fl

import il.n_2
import il.q_2
import il.v_2
import rl.f_2

public interface b_2 {

    public fun a(name: f_2): n_2?

    public fun b(name: f_2): v_2?

    public fun c(): Set<f_2>

    public fun d(name: f_2): Collection<q_2>

    public fun e(): Set<f_2>

    public fun f(): Set<f_2>

    /**
     * Empty implementation: every lookup answers null and every set or collection is empty.
     */
    public object a_2 : b_2 {
        override fun a(name: f_2): n_2? {
            return null
        }

        override fun b(name: f_2): v_2? {
            return null
        }

        override fun c(): Set<f_2> {
            return emptySet<f_2>()
        }

        override fun d(name: f_2): Collection<q_2> {
            return emptyList<q_2>()
        }

        override fun e(): Set<f_2> {
            return emptySet<f_2>()
        }

        override fun f(): Set<f_2> {
            return emptySet<f_2>()
        }
    }
}
