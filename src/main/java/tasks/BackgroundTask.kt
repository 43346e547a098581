package tasks

// Stand-in for the Firebase installations task type that only the merged library branch of
// androidx.activity.m_2 names; the library runs its own copy.
/** A finished installation task handed to an InstallationListener. */
abstract class BackgroundTask
