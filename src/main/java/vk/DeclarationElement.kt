package vk

/**
 * Stand-in for a kotlin-reflect declaration, named only by SwitchLambda branch 19.
 */
open class DeclarationElement
