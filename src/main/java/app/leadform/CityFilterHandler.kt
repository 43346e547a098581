/*
 * Reacts to text typed into the lead form's city field. It resets the view model's selected city
 * state, then publishes the city names from the form metadata that contain the typed text,
 * ignoring case. With any other kind it sets the lead page text from the success message key
 * instead.
 */
package app.leadform

import android.text.TextUtils
import android.util.Pair
import kotlin.jvm.internal.Lambda
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import kotlin.jvm.functions.Function1

// kind 0 filters the city suggestions by the typed text, any other kind shows the success message
class CityFilterHandler(
    @JvmField val fragment: LeadFormFragment,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> p1.let {
            val newText = p1 as String?
            val viewModel = fragment.viewModel
            val list = viewModel.formMetaDataLiveData.value?.cities
            val filterText = newText.toString()
            val existingText = viewModel.selectedCity?.query?.value.toString()
            // Work only happens when the stored query is empty or differs from the typed text.
            // Repeating the current query leaves the selection and the suggestions untouched.
            if (TextUtils.isEmpty(existingText) || existingText != filterText) {
                viewModel.selectedCity?.apply {
                    query.value = ""
                    selectedIndex.postValue(-1)
                    cities.postValue(ArrayList())
                    if (filterText.isNotEmpty() && list != null) {
                        cities.postValue(list)
                        // Example: typing "hai" against the cities Haifa and Eilat posts the pair
                        // ("hai", [Haifa]). Empty typed text or missing metadata leaves the city
                        // list cleared.
                        val filteredNames = list.indices.filter { i ->
                            filterText.isEmpty() || list[i].name.contains(filterText, true)
                        }.map { i ->
                            list[i].name
                        }
                        suggestions.postValue(Pair(filterText, filteredNames))
                    }
                }
            }
            Unit
        }
        else -> {
            LeadFormFragment.setLeadPageText(fragment, "LeadPageSuccessMessage")
            Unit
        }
    }
}
