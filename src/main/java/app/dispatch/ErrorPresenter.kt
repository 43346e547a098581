package app.dispatch

/**
 * Presents error dialogs for the Navigator; the Navigator only holds it.
 */
class ErrorPresenter
