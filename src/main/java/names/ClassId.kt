package names

/**
 * Stand-in for kotlin-reflect's class id, named only by SwitchCallback branch 8.
 */
data class ClassId(val packageFqName: QualifiedName, val relativeClassName: QualifiedName)
