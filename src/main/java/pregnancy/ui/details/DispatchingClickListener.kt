/*
 * Routes each click to one action chosen by the integer selector given at construction, applied to
 * a target of whatever type that action needs. Selectors 0 to 23 each have their own branch, and
 * any other value takes the last branch. Each branch casts the target to its own type, so pairing
 * a selector with a target of another type throws ClassCastException when the view is clicked.
 * Most branches write to LiveData in a view model the target holds, which lets that screen's
 * observers react. Branches 6 and 21 instead start RxJava Singles, and their observers are added
 * to the view model's compositeDisposable.
 */
package pregnancy.ui.details

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.filepicker.AddFileBottomSheet
import app.magnifier.MagnifierView
import app.mylists3.UserNameFragment
import app.storage.ViewAnimations
import app.weeks2.WeeksFragment
import com.appsflyer.AppsFlyerLib
import com.google.android.material.datepicker.y_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.s_2
import com.renletix.obnetec.ui.labresults.LabResultsActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.service.LeadFormRequestBody
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimestersRecommendedTestsCustomView
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment
import com.renletix.maccabipregnancy.ui.ultrasound.views.PregnancyAppTestsResultsFragment
import com.renletix.maccabipregnancy.ui.jallalin.view.PregnancyAppJallaLinFragment
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import com.obnetec.labssdk.ui.labresults.view.LabsSdkLabResultsFragment
import java.util.concurrent.TimeUnit
import ui.jallalin.observers.JallaLinDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

// Click listener shared by several screens; [selector] picks the action performed on [target].
class DispatchingClickListener(
    val target: Any,
    val selector: Int
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks, so every click reads the target's current state again.
     */
    override fun onClick(v: View) {
        when (selector) {
            // Setting null on an event LiveData fires it with no payload, and here that event is
            // the privacy navigation. The same pattern appears in branches 7, 10, 11, 13 and 17.
            0 -> {
                val fragment = target as UserDetailsContainerFragment
                ; fragment.stepViewModel?.navigateToPrivacyEvent?.value = null
            }
            // The first line sets G1's enabled state from P0().C() before E1 is toggled. The
            // ternary then maps t1 = 1 to 0 and any other value to 1.
            1 -> {
                val datePicker = target as y_2
                ; datePicker.G1.isEnabled = datePicker.P0().C()
                ; datePicker.E1.toggle()
                ; datePicker.t1 = if (datePicker.t1 == 1) 0 else 1
                ; datePicker.T0(datePicker.E1)
                ; datePicker.S0()
            }
            // When i is null the whole branch is skipped, including the call to q.
            2 -> {
                val delegate = target as c_2
                ; delegate.i?.let {
                    it.text?.clear()
                    ; delegate.q()
                }
            }
            // selectionEnd is read before the transformation method is swapped and restored
            // afterwards, so the caret keeps its place. It is restored only when it was not
            // negative, because -1 means there was no selection.
            3 -> {
                val delegate = target as s_2
                ; delegate.f?.let {
                    val selectionEnd = it.selectionEnd
                    ; if (delegate.f?.transformationMethod
                        is PasswordTransformationMethod) {
                        delegate.f?.transformationMethod = null
                    } else {
                        delegate.f?.transformationMethod = PasswordTransformationMethod
                            .getInstance()
                    }

                    if (selectionEnd >= 0) {
                        delegate.f?.setSelection(selectionEnd)
                    }

                    delegate.q()
                }
            }
            4 -> {
                val activity = target as LabResultsActivity
                ; activity.onBackPressed()
            }
            // Old suggestions are cleared first, then the current search text is pushed to
            // filterText, so filtering runs again on the text exactly as typed.
            5 -> {
                val autoCompleteView = target as AutoCompleteView<*>
                ; autoCompleteView.clearSuggestionList()
                ; autoCompleteView.viewModel?.filterText?.value =
                    autoCompleteView.binding.etCitySearch.text.toString()
            }
            // The keyboard is hidden before validation, so it closes even when a validation
            // message is shown.
            6 -> {
                val fragment = target as LeadFormFragment
                ; fragment.hideKeyboard()

                val viewModel = fragment.viewModel

                val fullName = fragment.binding.secondInput.editTextText
                val phone = fragment.binding.thirdInput.editTextText
                val address = fragment.binding.firstInput.editTextText
                val isAgreementPolicyChecked = fragment.binding.checkBox.isChecked

                val validationMessageLiveData = viewModel.validationMessage
                val pregnancyAppLeadFormMetaData = viewModel.pregnancyAppLeadFormMetaData

                // Checks run in a fixed order: full name, then city, then phone. Only the first
                // failure is reported, and each message is looked up by key in the metadata's
                // textResources. If the key is missing or the metadata is not loaded, null is
                // posted instead.
                if (fullName.isEmpty()) {
                    validationMessageLiveData.value = pregnancyAppLeadFormMetaData.value?.textResources
                            ?.firstOrNull { it.key == "LeadPageFullNameValidation" }?.value
                } else if (address.isNotEmpty() && pregnancyAppLeadFormMetaData
                        .value?.cities?.find { it.name == address } != null) {
                    // Any phone shorter than 9 characters fails, for example "05012345" with 8
                    // characters. The agreement checkbox is sent as it stands and is never
                    // validated here.
                    if (phone.isEmpty() || phone.length < 9) {
                        validationMessageLiveData.value = pregnancyAppLeadFormMetaData
                                .value?.textResources?.firstOrNull { it.key == "LeadPagePhoneValidation" }?.value
                    } else {
                        val leadFormRequestBody = LeadFormRequestBody(fullName, phone, address,
                                isAgreementPolicyChecked)

                        // The request runs on the io scheduler, and onLeadSent or handleError run
                        // on the main thread. The observer is added to compositeDisposable so it
                        // can be disposed together with the view model's other subscriptions.
                        val leadSingle = viewModel.leadService.sendLead(leadFormRequestBody)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val leadObserver = ConsumerSingleObserver(viewModel::onLeadSent, viewModel::handleError)
                        ; leadSingle.subscribe(leadObserver)

                        viewModel.compositeDisposable.add(leadObserver)
                    }
                } else {
                    validationMessageLiveData
                            .value = pregnancyAppLeadFormMetaData.value?.textResources
                            ?.firstOrNull { it.key == "LeadPageCityValidation" }?.value
                }
            }
            7 -> {
                val fragment = target as UserNameFragment
                ; fragment.viewModel.resetEvent.value = null
            }
            // The flag is flipped in the view model first and then published, so observers always
            // receive the new value.
            8 -> {
                val fragment = target as PAOnBoardingIntroFragment
                val viewModel = fragment.viewModel
                ; viewModel.flag = !viewModel.flag
                ; viewModel.flagLiveData.value = viewModel.flag
            }
            // Only the first compare entry is used. The event fires only when its testId is
            // neither null nor empty.
            9 -> {
                val fragment = target as LabsSdkCompareFragment
                val viewModel = fragment.viewModel
                ; val selectedTestId = viewModel.compareResult.entries?.get(0)?.testId
                ; if (!selectedTestId.isNullOrEmpty()) {
                    viewModel.testClickedEvent.value = selectedTestId
                }
            }
            10 -> {
                val fab = target as PAPelriRiaFAB
                ; fab.sharedViewModel.fabClickedEvent.value = null
            }
            11 -> {
                val fragment = target as TrimesterTestsFragment
                ; fragment.testsSharedViewModel.returnToWeeksPageEvent.value = null
            }
            // The expanded flag is flipped before updateShowMoreText runs, so the label shows the
            // new state. The child at index 1 is then animated open or closed to match.
            12 -> {
                val customView = target as TrimestersRecommendedTestsCustomView
                ; customView.testsSharedViewModel.isExpanded = !customView.testsSharedViewModel.isExpanded
                ; customView.updateShowMoreText()

                val isExpanded = customView.testsSharedViewModel.isExpanded
                ; val linearLayout = customView.getChildAt(1)
                ; if (isExpanded) {
                    ViewAnimations.expand(linearLayout, null)
                } else {
                    ViewAnimations.collapse(linearLayout, null)
                }
            }
            13 -> {
                val fragment = target as PregnancyAppMainFragment
                ; fragment.mainViewModel?.optionsNavigationEvent?.value = null
            }
            // clickedListItem is set to 2 before toggling, and then the second trimester recycler
            // and its arrow are passed to toggleTrimesterPanel.
            14 -> {
                val fragment = target as PregnancyAppRecommendedTestForTrimester
                ; fragment.viewModel.clickedListItem = 2
                ; fragment.binding.secondTrimesterRecycler.run {
                     fragment.toggleTrimesterPanel(this, fragment.binding.secondArrow)
                }
            }
            // The shared view model comes from a static accessor rather than from the sheet
            // instance. openWebViewEvent is set before the navigation event fires, so its value is
            // already in place when that event is observed. An AppsFlyer event named by a string
            // resource is then logged with no extra values.
            15 -> {
                val bottomSheet = target as PregnancyAppMainScreenBottomSheet
                ; val sharedViewModel = PregnancyAppMainScreenBottomSheet.getSharedViewModel()
                ; sharedViewModel.openWebViewEvent.value = true
                ; sharedViewModel.navigationClickedEvent.value = null
                ; val context = bottomSheet.context
                ; AppsFlyerLib.getInstance().logEvent(context, context.getString(R.string.appsflyer_log_personal_area_appointment_click), null)
            }
            // The add-photo event fires only while isSelectionAllowed is true, and otherwise the
            // click does nothing.
            16 -> {
                val bottomSheet = target as AddFileBottomSheet
                ; if (bottomSheet.isSelectionAllowed) {
                    bottomSheet.viewModel.addPhotoClickedEvent.value = null
                }
            }
            17 -> {
                val fragment = target as PregnancyAppProfileExtraSectionFragment
                ; fragment.sharedViewModel.navigationClickedEvent.value = null
            }
            18 -> {
                val fragment = target as PregnancyAppTestsResultsFragment
                ; fragment.requireActivity().onBackPressed()
            }
            // Resets the contraction session. It marks a new session, turns tracking off, clears
            // the recorded contractions, resets the count-up timer and clears the displayed start
            // time.
            19 -> {
                val fragment = target as PADalroRoFragment
                val viewModel = fragment.viewModel
                ; viewModel.isNewSession = true
                ; viewModel.isSafeToTrack = false
                ; viewModel.contractionsHashMap.clear()
                ; viewModel.mCountUpTimer.reset()
                ; viewModel.startTimeStr.value = null
            }
            // The disclaimer flag is stored and the dialog is dismissed only the first time
            // through. On every click the result id is then published with a time three hours
            // ahead. For example, a current time of 1,000,000 ms gives 1,000,000 + 10,800,000 =
            // 11,800,000 ms.
            20 -> {
                val dialog = target as JallaLinDialogFragment
                ; dialog.viewModel?.let { testViewModel ->
                    val resultId = dialog.testId
                    ; if (!testViewModel.userDataManager.getIsJallaLinDisclaimerDisplayed()) {
                        testViewModel.userDataManager.setIsJallaLinDisclaimerDisplayed()
                        testViewModel.dismissDialogEvent.value = null
                    }

                    val currentTimeMillis = System.currentTimeMillis()
                    ; val pregnancyTestResultWithTimestamp = Pair(resultId!!, TimeUnit.HOURS.toMillis(3) + currentTimeMillis)
                    ; testViewModel.resultWithTimestamp.value = pregnancyTestResultWithTimestamp
                }
            }
            // isHeadingToWebView is set with postValue, so observers get it later on the main
            // thread rather than during this call.
            21 -> {
                val fragment = target as PregnancyAppJallaLinFragment
                val viewModel = fragment.pregnancyAppJallaLinFragmentViewModel
                ; viewModel.isHeadingToWebView.postValue(true)

                val sessionManager = viewModel.sessionManager
                // memberId is converted to a string before it is sent along with idCode.
                ; val memberId = sessionManager.currentUser.memberId.toString()
                ; val idCode = sessionManager.currentUser.idCode
                // The request runs on the io scheduler, and the result goes to onSelfTestIdAdded
                // or handleError on the main thread. The observer is added to compositeDisposable
                // like the lead request in branch 6.
                ; val selfTestSingle = viewModel.jallaLinRepository.addNewSelfTestId(idCode, memberId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                ; val selfTestObserver = xi.i_2<Any?>(
                    { result -> viewModel.onSelfTestIdAdded(result) }, viewModel::handleError)
                ; selfTestSingle.subscribe(selfTestObserver)
                ; viewModel.compositeDisposable.add(selfTestObserver)
            }
            22 -> {
                val dialog = target as WeeksFragment
                ; dialog.dismiss()
            }
            // Only the second element of each filter option pair is sent as a display name,
            // together with the current selected position.
            23 -> {
                val fragment = target as LabsSdkLabResultsFragment
                val viewModel = fragment.viewModel
                ; val filterOptionNames = viewModel.filterOptionsList.map { it.second }
                ; viewModel.showFilterOptionsEvent.value = Pair(filterOptionNames, viewModel.selectedFilterPosition)
            }
            else -> {
                val magnifierView = target as MagnifierView
                ; if (magnifierView.binding.carouselView.childCount != 0) {
                    magnifierView.binding.carouselView.smoothScrollBy(
                        magnifierView.binding.carouselView.getChildAt(0).width,
                        0, DecelerateInterpolator(), false)
                }
            }
        }
    }
}
