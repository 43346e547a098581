package com.renletix.maccabipregnancy.ui.eligibility.leadform

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.databinding.AutoCompleteFormBinding
import app.databinding.SearchResultsBinding

// The names the lead form reads, joined to where the values live.

/** The text field of an auto-complete input. */
internal val SearchResultsBinding.editText: EditText get() = searchInput

/** The city input's state: its lists hold the cities of the form's metadata. */
internal typealias CityState = ui.autocomplete.CityFilterState<com.renletix.maccabipregnancy.database.model.CityData>

/** The item selected when the state is set up (none yet for a new state). */
internal val <T> ui.autocomplete.CityFilterState<T>.initialFilterValue: String? get() = selectedItem?.value

// The form's labels under the names the metadata binder (app.leadform.LeadFormResourcesBinder) sets.
val AutoCompleteFormBinding.labelOne: TextView get() = firstText
val AutoCompleteFormBinding.labelTwo: TextView get() = secondText
val AutoCompleteFormBinding.labelThree: TextView get() = thirdText
val AutoCompleteFormBinding.labelFour: TextView get() = fourthText
val AutoCompleteFormBinding.labelFive: TextView get() = fifthText
val AutoCompleteFormBinding.labelSix: TextView get() = sixthText
val AutoCompleteFormBinding.labelSeven: TextView get() = seventhText
val AutoCompleteFormBinding.labelEight: TextView get() = eighthText
val AutoCompleteFormBinding.labelNine: TextView get() = ninthText
val AutoCompleteFormBinding.labelTen: TextView get() = tenthText
val AutoCompleteFormBinding.labelEleven: TextView get() = eleventhText
val AutoCompleteFormBinding.noteText: TextView get() = twelfthText
val AutoCompleteFormBinding.submitButton: Button get() = button
/** The validation message under the send button. */
val AutoCompleteFormBinding.footerText: TextView get() = thirteenthText
