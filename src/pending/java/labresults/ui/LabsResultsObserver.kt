/*
 * Updates the lab results screen from a single observer class, with the branch chosen by the index
 * given at construction. The branches handle the header date and provider, a filter pick with
 * re-filtering, the filter key, the selected-filter label, the filter sheet, the refresh state and
 * the no-results message. Each branch casts the value to the type it expects.
 */
package labresults.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.SwitchLambda
import app.filtering.ResultsFilterFunction
import app.functions.FunctionAdapter
import app.rx.RxFunctionAdapter
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.sdk.livedata.SingleLiveEvent
import com.obnetec.labssdk.ui.labresults.view.LabsSdkLabResultsFragment
import labs.results.viewmodel.FilteredResultsConsumer
import labs.results.viewmodel.LabsViewModel
import oi.n_2
import pj.m_2
import xi.e_2

class LabsResultsObserver(val fragment: LabsSdkLabResultsFragment, val index: Int) :
	Observer<Any?> {
	override fun onChanged(t: Any?) {
		when (index) {
			0 -> {
				val triple = t as m_2<*, *, *>

				fragment.tvResultDate.setText(fragment.getString(R.string.labs_sdk_test_date, triple.H as String))

				val s = triple.I as String

				// An empty provider name hides the provider line instead of showing the bare
				// prefix.
				if (s.isEmpty()) {
					fragment.tvProviderName.visibility = (View.GONE)
				} else {
					fragment.tvProviderName.text =
						String.format(fragment.getString(R.string.labs_sdk_refer_doctor_prefix), s)
					fragment.tvProviderName.visibility = (0)
				}

				// 0 and 8 are View.VISIBLE and View.GONE, so the partial-results note shows only
				// when the flag is true.
				fragment.tvPartialResults.visibility = if (triple.J as Boolean) 0 else 8
			}
			1 -> {

				val selectedIndex = t as Int

				fragment.scrollAdjusted = (false)


				(fragment.baseViewModel).let {
					val favStateList = fragment.favStateList
					// The index is stored before the events fire, so titleEvent reads the same
					// entry as messageEvent.
					it.selectedIndex = selectedIndex
					(it.messageEvent as SingleLiveEvent<Any?>).value =
						it.filterOptionsList[selectedIndex].second


					(it.titleEvent as SingleLiveEvent<Any?>).value = it.filterOptionsList[it.selectedIndex].second

					// If entries is null, nothing is filtered and isLoading is left unchanged.
					// Otherwise filtering runs on a mutable copy.
					it.screenData.entries?.toMutableList()?.let { results ->
						it.isLoading.value = (true)

						val single = n_2.c(true)
							.d(FunctionAdapter(
								ResultsFilterFunction(
									it,
									results, favStateList, 1
													 ), 18
											  ))
							.d(
								RxFunctionAdapter(
									8,
									FilteredResultsConsumer(
										it,
										0
														   )
												 ))
							.g(mj.a_2.b)
							.e(qi.a_2.a())
						val observer = e_2(
							FunctionAdapter(
								SwitchLambda(
									it,
									23
											),
								19
										   ), RxFunctionAdapter(
								9,
								FilteredResultsConsumer(it, 1)
															   )
										  )
						single.a(observer)
						it.disposables.b(observer)
					}

				}

			}
			// Emits the key (first) of the selected option, while the label (second) goes through
			// messageEvent and titleEvent.
			2 -> {
				(fragment.baseViewModel).let {
					(it.filterKeyEvent as SingleLiveEvent<Any?>).value =
						it.filterOptionsList[it.selectedIndex].first
				}
			}
			3 -> {
				fragment.tvFilterSelectedParam.setText(t as String)
			}
			4 -> {

				val orderTypes: List<String> = ((((t as Pair<*, *>).first) as List<String>))

				// Any Number is accepted: for example, 2L becomes 2.
				val selectedIndex =
					(((t as Pair<*, *>).second) as Number).toInt()

				val filterBottomSheet = LabsFilterBottomSheet().apply {
					arguments =
						Bundle().apply {
							putInt(
								"FILTER_TITLE_RES_ID",
								R.string.lab_results_filter_bottomsheet_selection_title
								  )
							putInt(
								"FILTER_ICON_RES_ID",
								R.drawable.labs_sdk_test_results_filter_icon
								  )
						}
				}
				// The list is set after show(). The sheet still receives it, because LiveData
				// delivers its current value when an observer becomes active.
				filterBottomSheet.show(
					fragment.parentFragmentManager,
					null
									  )

				(fragment.sharedViewModel.value as LabsViewModel).listData.value =
					(Pair(orderTypes, selectedIndex))
			}
			5 -> {

				val shouldRefresh = t as Boolean

				fragment.labsViewModel.refreshState.value = (shouldRefresh)
			}
			else -> {
				this.fragment.tvNoResultsText.setText(fragment.getString(t as Int))

				// Announces only when the no-results view is visible (0).
				if (this.fragment.vNoResults.visibility == 0) {

					fragment.vNoResults.announceForAccessibility(fragment.tvNoResultsText.text)
				}
			}

		}
	}
}
