package deserialization

/**
 * Stand-in for kotlin-reflect's deserialization-components holder, named only by SwitchCallback
 * branch 7.
 */
open class ComponentsOwner(val components: Any?)
