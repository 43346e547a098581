package q2

/**
 * Stand-in for coil's disk-cache journal, named only by SwitchLambda branch 15: remembers that
 * writing the journal failed.
 */
class JournalCache {
    var hasJournalErrors = false
}
