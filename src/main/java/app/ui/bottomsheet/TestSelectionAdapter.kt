package app.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The single-choice list of the test selection sheet.
 */
class TestSelectionAdapter(
    list: List<String>,
    selectedPosition: Int?,
    fragment: Fragment,
    viewModelFactory: ViewModelProvider.Factory
) : SelectionAdapter(list, selectedPosition, fragment, viewModelFactory)
