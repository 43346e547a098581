package names

/**
 * Stand-in for kotlin-reflect's fully qualified name, named only by merged dispatcher branches
 * (SwitchCallback 7, SwitchLambda 20).
 */
data class QualifiedName(val asString: String)
