package app.ui

/**
 * The router an eligibility screen notifies once it is ready; the screens only hold it.
 */
interface Notifier
