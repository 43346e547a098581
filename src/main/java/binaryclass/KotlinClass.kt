package binaryclass

/**
 * Stand-in for kotlin-reflect's binary Kotlin class, named only by SwitchCallback branch 20: lets
 * a visitor walk its members.
 */
fun interface KotlinClass {
    fun visitMembers(visitor: Visitor)
}
