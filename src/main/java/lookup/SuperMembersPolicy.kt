package lookup

/**
 * Stand-in for kotlin-reflect's lookup policy, named only by SwitchCallback branch 10.
 */
enum class SuperMembersPolicy {
    WHEN_GET_SUPER_MEMBERS
}
