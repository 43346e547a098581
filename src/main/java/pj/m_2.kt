package pj

/** kotlin.Triple under the shrunk name the checked-in code uses (pj.m_2). */
typealias m_2<A, B, C> = Triple<A, B, C>
