/*
 * Packs many unrelated callbacks into one function-reference type. invoke switches on caseIndex,
 * casts the bound receiver and the incoming value to the types that case expects, and then updates
 * the receiver's LiveData fields, logs, or does nothing. The constructor's arity, receiver, owner,
 * name, signature and flags go straight to the Kotlin FunctionReferenceImpl base, which keeps the
 * receiver as boundReceiver. Some cases only log or forward an error, and others reshape lists
 * before publishing them. Case 21 advances a contraction screen's state flags, so its result
 * depends on what earlier calls left in the view model.
 */
package app.callbacks2

import android.util.Log
import kotlin.jvm.internal.FunctionReferenceImpl
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.PregnancyLobbyFollowUpData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import app.di.factory.MyListsSelectionViewModel
import app.di.factory.MyListsViewModel
import app.eligibility2.EligibilityListViewModel
import fetusstatus.ZenriVexStatus
import followup.FollowUpViewModel
import app.articles.ArticlesViewModel
import app.screen.FolderFilesViewModel
import app.viewmodel4.LoginSuccessViewModel
import app.pregnancy.tests.PregnancyWeeksViewModel
import app.pregnancy.viewmodel.PelriRiaViewModel
import app.contraction2.ContractionViewModel
import app.contraction2.DalroRoViewModel
import dalroro.DalroRoItem
import app.contraction3.ContractionState
import pregnancy.followup.AlbeDorViewModel
import app.followup2.MedicalRecordItemStyle
import app.followup2.MedicalRecordViewModel
import records.RecordRow
import app.di4.LogRepository
import java.util.concurrent.TimeUnit
import tracking.managers.TimerStateMapper
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem

// caseIndex selects which bound member of the receiver this reference stands for.
class ResultCallback(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * All casts here are unchecked against caseIndex, so a receiver or argument of the wrong type
     * for the chosen case throws ClassCastException. The invoke result is always Unit.
     */
    override fun invoke(p0: Any?) {
        // boundReceiver is the receiver given to the constructor; it is read once and shared by
        // every branch.
        val receiver = boundReceiver
        when (caseIndex) {
            0 -> (p0 as Throwable).printStackTrace()
            1 -> {
                (receiver as PAPregnancyFolderLobbyFragment).apply {
                    // Case 1 ignores its argument: it stops the loading flag and then emits a
                    // null-valued error event.
                    lobbyFragmentViewModel.loadingLive.value = false
                    lobbyFragmentViewModel.errorEvent.value = null
                }
            }
            2 -> {
                val tempList = p0 as List<MyListsSelectedItemData>
                val viewModel = receiver as MyListsSelectionViewModel
                // An empty list only fires emptyListEvent and leaves selectedItemsLive and items
                // as they were.
                if (tempList.isEmpty()) {
                    viewModel.emptyListEvent.value = null
                } else {
                    val updatedList = ArrayList<MyListsSelectedItemData>()

                    // Each item flagged shouldShowHeader is kept and followed by a new item with
                    // the same tab name, text, sub text and id, and false as its last argument;
                    // for example, [A(header), B] becomes [A, A', B].
                    for (item in tempList) {
                        if (item.shouldShowHeader) {
                            updatedList.add(item)
                            updatedList.add(
                                MyListsSelectedItemData(
                                    item.tabName,
                                    item.text,
                                    item.subText,
                                    item.itemId,
                                    false
                                )
                            )
                        } else
                            updatedList.add(item)
                    }

                    // The LiveData and the items field both receive the same list instance.
                    viewModel.selectedItemsLive.value = updatedList
                    viewModel.items = updatedList

                }
            }
            3 -> (receiver as MyListsViewModel).myListsLive.value = p0 as List<Nothing>
            // Cases 4 and 22 accept any value and leave everything unchanged.
            4 ->  {
            }
            5 -> {
                val eligibilities = p0 as List<PregnancyEligibility>
                val eligibilityViewModel = receiver as EligibilityListViewModel
                eligibilityViewModel.eligibilities = eligibilities
                eligibilityViewModel.eligibilitiesLiveData.value = eligibilities
            }
            // A throwable without a message logs the text "null", since toString is called on the
            // nullable message.
            6 -> Log.e("PregnancyAppDataManager",  (p0 as Throwable).message.toString())
            7 -> {
                val items = p0 as List<Any?>?
                val viewModel = receiver as FollowUpViewModel
                // A null or empty outer list changes nothing. Otherwise the inner list at
                // selectedIndex is published: for example, three lists with selectedIndex 1
                // publish the second, and an index outside the list throws.
                if (!items.isNullOrEmpty()) {
                    viewModel.items.value = items[viewModel.selectedIndex] as List<FollowUpItem>?
                }
            }
            // The argument is ignored and only this fixed message is logged.
            8 -> Log.e("PregnancyAppDataManager", "Error loading image url from db in order to cache them")
            9 -> {
                val value = p0 as List<Nothing>
                val viewModel = receiver as ArticlesViewModel
                // An empty result keeps the previous cached articles and LiveData value instead of
                // clearing them.
                if (value.isNotEmpty()) {
                    viewModel.cachedArticles = value
                    viewModel.articles.value = value
                }
            }
            // No call is made when the listener is null.
            10 -> (receiver as LogRepository).listener?.onError()
            11 -> (receiver as AlbeDorViewModel).resetTrigger.value = null
            12 -> {
                // This bare cast smart-casts receiver for the rest of the branch.
                receiver as PregnancyWeeksViewModel

                // listData is reset first, so an empty result leaves testsLiveData holding an
                // empty list rather than older data.
                receiver.listData = emptyList()

                val value = p0 as List<PregnancyAppMetaData>

                val empty = value.isEmpty()
                receiver.apply {
                    if (!empty) {
                        listData = value
                        isLoadingLive.value = true
                        emptyLiveData.value = false
                    } else {
                        isLoadingLive.value = false
                        emptyLiveData.value = true
                    }

                    testsLiveData.value = listData

                }
            }
            // Cases 13 to 15 share one error path on LoginSuccessViewModel.
            13, 14, 15 -> (receiver as LoginSuccessViewModel).handleError(p0 as Throwable)
            16 -> (receiver as LoginSuccessViewModel).closeSignal.value = null
            17 -> {
                // Taking Number accepts either an Int or a Long elapsed value before it is
                // formatted as text.
                val elapsed = (p0 as Number).toLong()
                val viewModel = receiver as PelriRiaViewModel
                viewModel.timeText.value = viewModel.timeFormatter.formatTime(elapsed)
            }
            18 -> {
                receiver as PelriRiaViewModel

                val pair = p0 as Pair<*, *>

                if (pair.first as Boolean) {
                    val manager = receiver.zenriVexManager

                    // The current state ordinal is read only when getStates returns a
                    // BehaviorSubject holding a value; otherwise it is -1 and no delay is set. For
                    // example, ordinal 4 sets hideDelay to 500 before submit, while ordinal 2 or
                    // -1 goes straight to submit.
                    val current = (manager.getStates() as? io.reactivex.subjects.BehaviorSubject<*>)?.value?.let { (it as Enum<*>).ordinal } ?: -1

                    if (
                        current == 3 ||
                        current == 4 ||
                        current == 5
                    ) {
                        receiver.hideDelay.value = 500L
                    }

                    manager.submit()
                } else {
                    // When first is false, second must be a ZenriVexStatus. A null mapping
                    // shows no popup.
                    val status = pair.second as ZenriVexStatus
                    val fetusStatus = receiver.statusMapper.map(status)
                    fetusStatus?.let {
                        receiver.popupLive.value = it
                    }
                }
            }
            19 -> Log.e(FolderFilesViewModel::class.simpleName, "handleError: ${(p0 as Throwable).message}")
            20 -> {
                // SECONDS.toSeconds leaves 600 unchanged, so the limit is 600: a value of 599
                // posts true, and 600 or more posts false. postValue lets this run off the main
                // thread.
                val maxValue = TimeUnit.SECONDS.toSeconds(600)

                val value = (p0 as Number).toLong()

                if (value < maxValue) {
                    (receiver as ContractionViewModel).loadingState.postValue(true)
                } else
                    (receiver as ContractionViewModel).loadingState.postValue(false)
            }
            21 -> {
                val observedList = p0 as List<DalroRoItem>
                // The view model's list is cleared and refilled in place, so historyList and
                // selectedItem below see the observed items in that same mutable list instance.
                val contractions = (receiver as DalroRoViewModel).contractions

                    contractions.clear()
                    contractions.addAll(observedList)

                receiver.apply {
                    // Branches follow the declaration order of ContractionState.
                    when (state.ordinal) {
                        0 -> {
                            // With no contractions, a running timer emits confirmSignal and clears
                            // the running flag. Otherwise startSignal fires, followed by
                            // stopSignal when the session was invalidated.
                            if (contractions.isEmpty()) {
                                if (isTimerRunning) {
                                    confirmSignal.value = null
                                    isTimerRunning = false
                                } else {
                                    startSignal.value = null
                                    if (isSessionInvalidated) {
                                        stopSignal.value = null
                                    }
                                }
                            } else {
                                if (!isPaused) {
                                    resumeSignal.value = null
                                    historyList.value = contractions
                                } else {
                                    // While paused, the reaction depends on the previous state's
                                    // ordinal. Ordinal 1 pauses and resumes when the session was
                                    // invalidated, or else cancels and selects the first item.
                                    // Ordinal 2 emits errorSignal, and any other ordinal emits
                                    // nothing here.
                                    when (lastState.ordinal) {
                                        1 -> {
                                            if (isSessionInvalidated) {
                                                pauseSignal.value = null
                                                resumeSignal.value = null
                                            } else {
                                                cancelSignal.value = null
                                                // Indexing 0 cannot fail here because this branch
                                                // runs only for a non-empty list.
                                                selectedItem.value = contractions[0]
                                            }
                                        }
                                        2 -> errorSignal.value = null
                                    }
                                }
                            }
                            // listUpdatedSignal fires on every path through ordinal 0.
                            listUpdatedSignal.value = null
                        }
                        1 -> {
                            if (!isPaused) {
                                saveSignal.value = null
                                historyList.value = contractions
                            } else
                                hideSignal.value = null

                            // The counter becomes 11 on the first launch and 10 afterwards.
                            if (!isFirstLaunch)
                                counterValue.value = 10
                            else {
                                counterValue.value = 11
                            }
                        }
                        2 -> {
                            if (isPaused) {
                                // Only a paused screen whose last state was
                                // MEASURE_CONTRACTION_TIME reports success, and firstOrNull keeps
                                // an empty list from throwing.
                                if (lastState == ContractionState.MEASURE_CONTRACTION_TIME) {
                                    successSignal.value = null
                                    contractions.firstOrNull()?.let { selectedItem.value = it }
                                } else {
                                    discardSignal.value = null
                                    historyList.value = contractions
                                }
                            } else {
                                discardSignal.value = null
                                historyList.value = contractions
                            }
                            listUpdatedSignal.value = null
                        }
                    }

                    // These updates run after every ordinal, including ones with no branch. For
                    // example, a first ordinal-1 call with isPaused false and isFirstLaunch true
                    // emits saveSignal and 11. Repeating that call emits hideSignal and 10, unless
                    // other code resets the flags in between.
                    lastState = state
                    isPaused = true
                    isFirstLaunch = false
                    isSessionInvalidated = false
                }
            }
            22 -> {
            }
            else -> {
                // Any case index not listed above lands here, and the value may be null.
                val item =
                    (p0 as PregnancyLobbyFollowUpData?)
                receiver as MedicalRecordViewModel

                val tempItems = mutableListOf<RecordRow>()

                // A null item skips both error checks and builds all eight rows with "-" values
                // and general style. No anti-D row is added, because its rh is not "-".
                if (item?.followUpError == FollowUpError.AVAILABLE_SOON) {
                    receiver.availableSoonEvent.value = null
                } else if (item?.followUpError == FollowUpError.NO_RESULTS) {
                    receiver.followUpItems.value = emptyList()
                } else {
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_estimated_delivery_date,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.estimatedPeriodDate ?: "-"
                        )
                    )
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_number_of_obvatia,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.numberOfObvatia?.toString() ?: "-"
                        )
                    )
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_pregnancy_number,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.pregnancyNumber?.toString() ?: "-"
                        )
                    )
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_last_period_date,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.lastPeriodDate ?: "-"
                        )
                    )
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_calculate_period_date,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.calculatedPeriodDate ?: "-"
                        )
                    )
                    // The weight row uses the WEIGHT style only for a non-empty value, and an
                    // empty string is shown as "-".
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_weight_before_pregnancy,
                            if (!item?.weightBeforePregnancy.isNullOrEmpty()) MedicalRecordItemStyle.WEIGHT else MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.weightBeforePregnancy?.takeIf { it.isNotEmpty() } ?: "-"
                        )
                    )
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_high_risk_pregnancy,
                            if (item?.highRiskPregnancy != null) MedicalRecordItemStyle.HIGH_RISK else MedicalRecordItemStyle.GENERAL_ITEM,
                            item?.highRiskPregnancy?.toString() ?: "-"
                        )
                    )
                    // Blood type and rh are joined only when both are non-empty, so "A" and "+"
                    // give "A+"; otherwise the value is "-".
                    tempItems.add(
                        RecordRow(
                            R.string.medical_record_fragment_blood_type,
                            MedicalRecordItemStyle.GENERAL_ITEM,
                            if (!item?.bloodType.isNullOrEmpty() && !item?.rh.isNullOrEmpty()) "${item?.bloodType}${item?.rh}" else "-"
                        )
                    )

                    // The anti-D row is added only when rh is exactly "-". Its value is the
                    // examination date and week joined by ";" when both exist; otherwise it is "-"
                    // with general style.
                    if (item?.rh == "-") {
                        tempItems.add(
                            RecordRow(
                                R.string.medical_record_fragment_anti_d,
                                if (!item?.antiDExaminationDate.isNullOrEmpty() && item?.antiDWeek != null) MedicalRecordItemStyle.ANTI_D else MedicalRecordItemStyle.GENERAL_ITEM,
                                if (!item?.antiDExaminationDate.isNullOrEmpty() && item?.antiDWeek != null) "${item?.antiDExaminationDate};${item?.antiDWeek}" else "-"
                            )
                        )
                    }
                    (receiver as MedicalRecordViewModel).followUpItems.value = tempItems
                }
            }
        }
    }
}
