package resolve

import names.Name2

/**
 * Stand-in for a kotlin-reflect name resolver, named only by SwitchCallback branch 9.
 */
class Resolver(private val resolve: (Name2) -> Any?) {
    companion object {
        @JvmStatic
        fun resolveName(resolver: Resolver, name: Name2): Any? = resolver.resolve(name)
    }
}
