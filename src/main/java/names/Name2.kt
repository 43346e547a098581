package names

/**
 * Stand-in for kotlin-reflect's simple name, named only by merged dispatcher branches
 * (SwitchCallback 9 and 10, SwitchLambda 6).
 */
data class Name2(val identifier: String)
