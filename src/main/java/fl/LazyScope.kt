package fl

import names.Name2

/**
 * Stand-in for kotlin-reflect's lazy member scope, named only by SwitchLambda branch 6 (kotlin-reflect
 * runs its own copy of that lambda): looks a member up by name.
 */
class LazyScope(private val members: Map<Name2, Any?>) {
    companion object {
        @JvmStatic
        fun lookupByName(scope: LazyScope, name: Name2): Any? = scope.members[name]
    }
}
