package autocomplete

/**
 * The focus action of a lead form field that needs nothing done when it gains focus.
 */
object DefaultFocusAction : () -> Unit {
    override fun invoke() {
    }
}
