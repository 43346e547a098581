package app.mapping

/**
 * Handed through the view-model constructors next to the ErrorManager.
 */
class ErrorMapper
