package scopes

import lookup.SuperMembersPolicy
import names.Name2

/**
 * Stand-in for a kotlin-reflect member scope, named only by SwitchCallback branch 10: the members
 * of a name.
 */
fun interface Provider {
    fun getMembers(name: Name2, policy: SuperMembersPolicy): Any?
}
