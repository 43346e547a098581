package ui.deferred

/**
 * Implemented by the host activity; fragments show and hide its loader through it.
 */
interface LoaderController {
    fun showLoader()
    fun hideLoader()
}
