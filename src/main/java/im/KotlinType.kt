package im

/**
 * Stand-in for kotlin-reflect's type, named only by SwitchLambda branches 17 and 18 and
 * DispatchingFunction branch 1: a class name with type arguments.
 */
class KotlinType(val name: String, val arguments: List<KotlinType> = emptyList())
