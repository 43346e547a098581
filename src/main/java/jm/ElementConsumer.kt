package jm

import vk.DeclarationElement

/**
 * Stand-in for a kotlin-reflect declaration visitor, named only by SwitchLambda branch 19.
 */
fun interface ElementConsumer {
    fun accept(element: DeclarationElement)
}
