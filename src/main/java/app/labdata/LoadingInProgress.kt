package app.labdata

/**
 * Emitted instead of a request while the repository is already loading.
 */
class LoadingInProgress
