package tl

import im.KotlinType

/**
 * Stand-in for kotlin-reflect's type renderer, named only by SwitchLambda branch 18 and
 * DispatchingFunction branch 1: renders a type as Name<Arg, ...>.
 */
class TypeRenderer {
    fun render(type: KotlinType): String =
        if (type.arguments.isEmpty()) type.name else type.name + type.arguments.joinToString(", ", "<", ">") { render(it) }

    fun renderType(type: KotlinType): String = render(type)
}
