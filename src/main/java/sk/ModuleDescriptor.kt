package sk

import pk.KotlinBuiltIns

/**
 * Stand-in for kotlin-reflect's module descriptor, named only by SwitchLambda branch 17.
 */
interface ModuleDescriptor {
    val builtIns: KotlinBuiltIns
}
