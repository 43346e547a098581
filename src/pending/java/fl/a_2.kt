/*
 * Indexes jClass's members by name, keeping only those memberFilter accepts. Methods also pass
 * through c, which drops interface redeclarations of Object's methods: toString and hashCode with
 * no parameters, and equals whose first parameter resolves to java.lang.Object. The maps are built
 * once at construction. c() and f() are recomputed on each call.
 */
package fl

import il.g_2
import il.j_2
import il.n_2
import il.p_2
import il.q_2
import il.v_2
import rl.f_2

public class a_2(@JvmField val jClass: g_2, @JvmField val memberFilter: (p_2) -> Boolean) :
    b_2 {
    // Accepted methods, without Object's toString/hashCode/equals redeclared in interfaces
    @JvmField
    val c: (q_2) -> Boolean = { m: q_2 ->
        memberFilter(m) && !(m.j().a.isInterface && when (m.name.b()) {
            "toString" -> m.k().isEmpty()
            "hashCode" -> m.k().isEmpty()
            "equals" -> m.k().firstOrNull()?.type
                .let { (it as? j_2)?.b() }
                .let { (it as? g_2)?.d()?.b() == "java.lang.Object" }

            else -> false
        })
    }

    /**
     * groupBy keeps every accepted entry under its name, so overloads sharing a name stay
     * together.
     */
    @JvmField
    val d: Map<f_2, List<q_2>> =
        jClass.J().asSequence().filter(c).groupBy { it.name }

    /**
     * associateBy keeps only the last entry for a given name.
     */
    @JvmField
    val e: Map<f_2, n_2> =
        jClass.u().asSequence().filter(memberFilter).associateBy { it.name }

    @JvmField
    val f: Map<f_2, v_2> =
        jClass.t().filter(memberFilter).associateBy { it.name }

    override fun a(name: f_2): n_2? = e[name]

    override fun b(name: f_2): v_2? = f[name]

    override fun c(): Set<f_2> = jClass.J().asSequence().filter(c).mapTo(LinkedHashSet()) { it.name }

    /**
     * An unknown name gives an empty list rather than null.
     */
    override fun d(name: f_2): Collection<q_2> = d[name] ?: emptyList()

    override fun e(): Set<f_2> = f.keys

    override fun f(): Set<f_2> = jClass.u().asSequence().filter(memberFilter).mapTo(LinkedHashSet()) { it.name }
}
