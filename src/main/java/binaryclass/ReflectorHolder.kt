package binaryclass

/**
 * Stand-in for kotlin-reflect's annotation loader, named only by SwitchCallback branch 20.
 */
open class ReflectorHolder
