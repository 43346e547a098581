package types

import im.KotlinType

/**
 * Stand-in for kotlin-reflect's type projection, named only by DispatchingFunction branch 1.
 */
class TypeArgument(private val kind: ProjectionKind, val type: KotlinType, private val star: Boolean = false) {
    fun isStarProjection(): Boolean = star
    fun projectionKind(): ProjectionKind = kind
}
