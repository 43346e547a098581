package ui.autocomplete

/**
 * The orientation seen last and the tallest root height seen in it, which is taken as the height
 * with the keyboard hidden.
 */
class KeyboardState(var orientation: Int) {
    var maxHeight: Int = 0
}
