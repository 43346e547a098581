package com.renletix.maccabipregnancy.ui.eligibility.leadform

import android.widget.EditText
import app.databinding.SearchResultsBinding

// The names the lead form reads, joined to where the values live.

/** The text field of an auto-complete input. */
internal val SearchResultsBinding.editText: EditText get() = searchInput

/** The city input's state: its lists hold the cities of the form's metadata. */
internal typealias CityState = ui.autocomplete.CityFilterState<com.renletix.maccabipregnancy.database.model.CityData>

/** The item selected when the state is set up (none yet for a new state). */
internal val <T> ui.autocomplete.CityFilterState<T>.initialFilterValue: String? get() = selectedItem?.value
