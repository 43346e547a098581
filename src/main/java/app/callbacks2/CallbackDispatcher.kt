/*
 * Routes one-argument callbacks to many view models, repositories and controllers, picking the
 * branch by the integer kind fixed at construction. Each invoke casts the bound receiver,
 * inherited from FunctionReference, and the argument p to the types its branch expects. It then
 * writes LiveData values, posts events, logs errors or starts further subscriptions. Some branches
 * chain into more callback objects: kind 11 schedules a SwitchCallback with index 17, and kind 22
 * subscribes through a CallbackReference2 with index 21. If kind, receiver type and argument type
 * do not match, the cast fails with a ClassCastException.
 */
package app.callbacks2

import android.util.Log

import app.callbacks.SwitchCallback
import app.dispatch.ErrorAction
import app.contraction3.ContractionTimerController
import app.contraction3.ContractionState
import app.contraction3.MeasureMode
import app.contraction2.DalroRoViewModel
import app.contraction2.ContractionViewModel
import app.contraction2.FunctionAdapter
import app.di.factory.MyListsActionViewModel
import app.di.factory.MyListsSelectionViewModel
import app.di4.LogRepository
import app.di3.PregnancyDataLoader
import app.eligibility2.LeadFormViewModel
import app.zenrivex.ZenriVexState
import app.zenrivex.ZenriVexViewModel
import app.pregnancy.tests.PregnancyWeeksViewModel
import app.pregnancy.viewmodel.PelriRiaViewModel
import app.presentation.PregnancyFolderLobbyViewModel
import app.screen.FolderFilesViewModel
import app.articles.ArticlesViewModel
import app.articles.FunctionConsumer
import app.viewmodel4.LoginSuccessViewModel
import jallalin.viewmodel.JallaLinResultsViewModel
import followup.FollowUpViewModel
import folders.FolderUpdate
import app.followup2.AlbeDorViewModel
import app.di.lazy.LazyProviders
import reactive.EventStream
import schedulers.UiSchedulers
import errors.ErrorHandlers
import observers.CallbackObserver
import observers.CallbackObserver2
import pregnancy.followup.AlbeDorViewModel as AlbeDorModel
import app.followup2.AlbeDorViewModel as AlbeDorOfModel
import tracking.managers.TimerStateMapper
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import tracking.timer.FetusMovementStatus

import references.FunctionReference

import http.ApiResponse

import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.DalroRoData
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.PregnancyLobbyFollowUpData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers


/**
 * The constructor passes every argument except kind unchanged to FunctionReference. Only kind
 * chooses the branch in invoke, so one class serves all the receiver types cast below.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * What p is depends on kind: a list, a state enum, an ApiResponse, a pair or a Throwable. Only
     * branches that cast to a nullable type accept a null p.
     */
    override fun invoke(p: Any?) {
        // Kinds 0 to 25 have their own branch. Any other value, negative included, reaches the
        // else branch, which treats p as a Throwable for an AlbeDorOfModel receiver.
        when (kind) {


            0 -> {
                val msg = receiver as ReadStatusChecker
                msg.javaClass
            }

            // Clears both the loading flag and the error flag on the fragment's lobby view model.
            1 -> {
                val self = receiver as PAPregnancyFolderLobbyFragment
                val vm = self.lobbyFragmentViewModel
                vm.isLoading.value = false
                vm.hasError.value = false
            }

            2 -> {
                val items = p as List<*>
                val self = receiver as MyListsSelectionViewModel
                self.javaClass
                // The count is shown in parentheses, so three selected items give "(3)". An empty
                // selection gives an empty title.
                val title = if (items.isEmpty()) "" else "(" + items.size + ")"
                self.screenNameLive.value = title
                // The first flag is true only when at least one item is selected. The second
                // argument is always false in this branch.
                self.postSelectionState(items.isNotEmpty(), false)
            }

            3 -> {
                val items = p as List<*>
                val self = receiver as MyListsActionViewModel
                self.javaClass
                val items2 = items
                // Uses the same title format as kind 2 but only updates selectedCountLive. No
                // selection state is posted.
                val title = if (items2.isEmpty()) "" else "(" + items2.size + ")"
                self.selectedCountLive.value = title
            }

            4 -> (receiver as PregnancyFolderLobbyViewModel).javaClass
            5 -> {
                // The error counterpart of kind 1: it stops loading and raises hasError.
                val vm = receiver as PregnancyFolderLobbyViewModel
                vm.isLoading.value = false
                vm.hasError.value = true
            }

            6 -> {
                val meta = p as PregnancyAppLeadFormMetaData
                (receiver as LeadFormViewModel).formMetaDataLiveData.value = meta
            }

            7 -> {
                val res = p as ApiResponse
                val self = receiver as LeadFormViewModel
                self.javaClass
                // Only a raw code of exactly 200 clears retryLiveData. Any other code, such as 201
                // or 500, sets submitLiveData instead. Both writes carry null, so the only
                // difference is which LiveData emits.
                if (res.raw.code == 200) self.retryLiveData.value = null else self.submitLiveData.value =
                    null
            }

            8 -> {
                val err = p as Throwable
                val self = receiver as FollowUpViewModel
                self.javaClass
                val tag = AlbeDorViewModel::class.simpleName
                // Only the Throwable's message is logged, without its stack trace. An exception
                // with no message logs the text "null".
                Log.e(
                    tag,
                    "handleError: " + err.message
                )
            }

            9 -> {
                // The list goes unchanged to the loader's image cache helper.
                val list = p as List<*>
                (receiver as PregnancyDataLoader).imageCacheHelper.update(list)
            }

            10 -> {
                val err = p as Throwable
                val self = receiver as ArticlesViewModel
                self.javaClass
                val tag = ArticlesViewModel::class.simpleName
                Log.e(
                    tag,
                    "handleArticlesError: " + err.message
                )
            }

            11 -> {
                val state = p as ZenriVexState
                val self = receiver as ZenriVexViewModel
                self.javaClass
                val stateIdx = state.ordinal
                val fEvents = self.stateEvents
                // Branches on the raw ordinal of ZenriVexState, so reordering that enum changes
                // the behaviour here. Ordinals 2 and 3 set movementCount to 1 and 2. Ordinal 0
                // stops tracking and posts (false, -1). Ordinal 5 posts (true, movementCount).
                // Ordinal 4 sets the count to 3 and schedules a delayed follow-up. Ordinal 1 and
                // other ordinals leave movementCount and stateEvents alone.
                when (stateIdx) {
                    2 -> self.movementCount = 1
                    3 -> self.movementCount = 2
                    0 -> {
                        self.isTracking.postValue(false)
                        fEvents.postValue(Pair<Boolean, Int>(false, -1))
                    }
                    // This branch does not set movementCount, so it reports whatever an earlier
                    // state left there. For example, it posts (true, 2) if ordinal 3 was the last
                    // counting state seen.
                    5 -> fEvents.postValue(Pair<Boolean, Int>(true, self.movementCount))
                    4 -> {
                        self.movementCount = 3
                        // A 250 ms timer that runs on LazyProviders.computation and delivers on
                        // the main thread. When it fires, the SwitchCallback with index 17 runs
                        // against this view model.
                        val base = EventStream.timer(250L, TimeUnit.MILLISECONDS)
                            .subscribeOn(LazyProviders.computation)
                            .observeOn(UiSchedulers.mainThread())
                        val cb = SwitchCallback(self, 17)
                        val lambda = FunctionConsumer(2, cb)
                        val consumer = CallbackObserver2(lambda, ErrorHandlers.errorLogger)
                        base.subscribe(consumer)
                        // The observer is added to the view model's repository alongside its other
                        // subscriptions.
                        self.repository.add(consumer)
                    }
                }
                val when2 = state.ordinal
                val blockEvents = self.blockDialogEvents
                // A second pass on the same ordinal drives blockDialogEvents. It posts true only
                // for ordinal 1, false for ordinals 0, 4 and 5, and nothing for the rest. Because
                // postValue hands the value to the main thread later, several quick posts can
                // collapse so that only the last one is delivered.
                when (when2) {
                    4, 5 -> blockEvents.postValue(false)
                    0 -> blockEvents.postValue(false)
                    1 -> blockEvents.postValue(true)
                }
            }

            12 -> {
                val res = p as ApiResponse
                val self = receiver as LogRepository
                self.javaClass
                // Only code 200 counts as success. The listener is nullable, so with no listener
                // set, both outcomes are dropped.
                if (res.raw.code == 200) {
                    val listener = self.listener
                    listener?.onSuccess()
                } else {
                    val listener = self.listener
                    listener?.onFailure()
                }
            }

            13 -> {
                val remarks = p as List<*>?
                val vm = receiver as AlbeDorModel
                vm.javaClass
                // A null or empty list fires resetTrigger with null and does not publish remarks.
                // In that case remarks keeps its previous value.
                val emptyCheck = remarks as Collection<*>?
                if (emptyCheck == null || emptyCheck.isEmpty()) vm.resetTrigger.value =
                    null else {
                    // Unchecked cast: the element type is not verified here.
                    vm.remarks.value = remarks as List<FollowUpRemark>?
                }
            }

            14 -> {
                val err = p as Throwable
                val self = receiver as PregnancyWeeksViewModel
                self.javaClass
                val tag = PregnancyWeeksViewModel::class.simpleName
                Log.e(
                    tag,
                    "handleTestsError: " + err.message
                )
            }

            15 -> {
                val pair = p as Pair<*, *>?
                val vm = receiver as LoginSuccessViewModel
                // Kinds 15 to 17 each clear isLoading before publishing their result. setValue
                // must be called on the main thread. A null p publishes null.
                vm.isLoading.setValue(false)
                vm.testResultPairs.setValue(pair as Pair<List<PregnancyAppTestsResultsBO>, List<PregnancyAppTestsResultsBO>>?)
            }

            16 -> {
                val list = p as List<*>?
                val vm = receiver as LoginSuccessViewModel
                vm.isLoading.setValue(false)
                vm.testResults.setValue(list as List<PregnancyAppTestsResultsBO>?)
            }

            17 -> {
                val list = p as List<*>?
                val vm = receiver as LoginSuccessViewModel
                vm.isLoading.setValue(false)
                vm.selfTests.setValue(list as List<PregnancyAppGetPatientSelfTest>?)
            }

            18 -> {
                val item = p as PregnancyLobbyFollowUpData?
                val vm = receiver as LoginSuccessViewModel
                vm.javaClass
                // A null item, or a followUpError other than AVAILABLE_SOON, fires saveSignal.
                // Only AVAILABLE_SOON fires closeSignal. Both signals carry null.
                val errorType = item?.followUpError
                if (errorType == FollowUpError.AVAILABLE_SOON) vm.closeSignal.value =
                    null else vm.saveSignal.value = null
            }

            19 -> {
                val state = p as ZenriVexState
                val self = receiver as PelriRiaViewModel
                self.javaClass
                // Branch index for the state, as mapped by the view model's state table
                val stateIdx = PelriRiaViewModel.ModeMapping.SWITCH_MAP[state.ordinal]
                val send = self.poppingStateEvent
                val superLive = self.isIdleLiveData
                val moveLive = self.indexEvent
                val showLive = self.isMovementsVisible
                val count: Int
                // Branches 6, 5 and 4 set movementsCount to 3, 2 and 1. Branches 3, 2, 1 and any
                // unmapped value set it to 0. Branches 6, 2 and 1 hide the movements view; 5, 4
                // and 3 show it.
                when (stateIdx) {
                    6 -> {
                        showLive.value = false
                        // movementIndex is assigned here only while it is still -1. So the first
                        // of branches 6, 5 or 4 to arrive fixes it, and later arrivals at those
                        // branches keep it.
                        if (self.movementIndex == -1) {
                            self.movementIndex = 103
                            moveLive.value = 103
                        }
                        count = 3
                    }
                    5 -> {
                        showLive.value = true
                        if (self.movementIndex == -1) {
                            // isRecording chooses between 101 and 102. It is forced to true at the
                            // end of every call, so only the very first call can see false. For
                            // example, if it starts false and the first state maps to 5, 102 is
                            // stored.
                            if (self.isRecording) {
                                self.movementIndex = 101
                                moveLive.value = 101
                            } else {
                                self.movementIndex = 102
                                moveLive.value = 102
                            }
                        }
                        count = 2
                    }
                    4 -> {
                        showLive.value = true
                        if (self.movementIndex == -1) {
                            if (self.isRecording) {
                                self.movementIndex = 101
                                moveLive.value = 101
                            } else {
                                self.movementIndex = 102
                                moveLive.value = 102
                            }
                        }
                        count = 1
                    }
                    3 -> {
                        showLive.value = true
                        superLive.postValue(false)
                        // Unlike branches 5 and 4, this branch overwrites movementIndex every
                        // time. After the first call it always stores 101.
                        if (self.isRecording) {
                            self.movementIndex = 101
                            moveLive.value = 101
                        } else {
                            self.movementIndex = 102
                            moveLive.value = 102
                        }
                        count = 0
                    }
                    2 -> {
                        showLive.value = false
                        // Emits null on poppingStateEvent. Only the emission matters, not the
                        // value.
                        send.setValue(null)
                        count = 0
                    }
                    1 -> {
                        // Only branches 1 and 3 touch isIdleLiveData: true here, false in branch
                        // 3. It is posted, not set, so it arrives later than the synchronous
                        // setValue calls around it.
                        superLive.postValue(true)
                        showLive.value = false
                        send.setValue(null)
                        count = 0
                    }
                    else -> {
                        count = 0
                    }
                }
                // This line runs after every branch, including else, so an unmapped state resets
                // movementsCount to 0.
                self.movementsCount.value = count
                // Because this assignment comes after the when, the isRecording checks above
                // always see the value left by the previous call.
                self.isRecording = true
            }

            20 -> {
                val list = p as List<*>?
                val vm = receiver as FolderFilesViewModel
                // A non-empty list is copied into items and published together with folderName and
                // its size. For example, four files give FolderUpdate(list, folderName, 4). A null
                // or empty list instead emits folderName paired with a no-result title prefix
                // resource.
                if (list != null && list.isNotEmpty()) {
                    vm.items = ArrayList(list as Collection<*>?)
                    vm.pagedFiles.value = FolderUpdate(list as List<PAFolderFileData>, vm.folderName, list.size)
                } else {
                    // The lookup uses the folderEnumName string. DIFFERENCES and any unknown name
                    // both fall back to the others prefix.
                    val prefix = when (vm.folderEnumName) {
                        "RECEIPTS" -> R.string.pa_folder_no_result_title_prefix_receipts
                        "TESTS" -> R.string.pa_folder_no_result_title_prefix_tests
                        "ULTRASOUND" -> R.string.pa_folder_no_result_title_prefix_ultrasound
                        "APPLICATIONS" -> R.string.pa_folder_no_result_title_prefix_applications
                        "PRESCRIPTIONS" -> R.string.pa_folder_no_result_title_prefix_prescriptions
                        "DIFFERENCES" -> R.string.pa_folder_no_result_title_prefix_others
                        else -> R.string.pa_folder_no_result_title_prefix_others
                    }
                    val event = Pair(vm.folderName, prefix)
                    vm.folderSelection.setValue(event)
                }
            }

            21 -> {
                val state = p as ContractionState
                val self = receiver as ContractionViewModel
                self.javaClass
                val load = self.loadingState
                val when3 = state.ordinal
                // Ordinals 1 and 2 show loading and ordinal 0 hides it. Any other ordinal leaves
                // loadingState unchanged.
                when (when3) {
                    1, 2 -> load.postValue(true)
                    0 -> load.postValue(false)
                }
            }

            22 -> {
                val state = p as ContractionState
                val self = receiver as DalroRoViewModel
                self.state = state
                // Each state change re-queries the whole repository on LazyProviders.io. The
                // result is mapped by self.mapper on the main thread, because map comes after
                // observeOn, and the list is passed to onDataReceived through a CallbackReference2
                // with index 21.
                val src = self.repository.getAll()
                    .subscribeOn(LazyProviders.io)
                    .observeOn(UiSchedulers.mainThread())
                    .map(self.mapper)
                val consumerRef = CallbackReference2(1, self, DalroRoViewModel::class.java, "onDataReceived", "onDataReceived(Ljava/util/List;)V", 0, 21)
                val consumer2 = FunctionAdapter(1, consumerRef)
                val obs = CallbackObserver(consumer2, ErrorHandlers.errorLogger)
                src.subscribe(obs)
                self.disposables.add(obs)
                // Ordinals 0 and 1 measure a contraction, and ordinal 2 measures the interval
                // between contractions. Any other ordinal throws NoWhenBranchMatchedException, but
                // only after the repository subscription above has already started and been added
                // to disposables.
                val mode = when (state.ordinal) {
                    0, 1 -> MeasureMode.MEASURE_CONTRACTION
                    2 -> MeasureMode.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS
                    else -> throw NoWhenBranchMatchedException()
                }
                self.trackingMode = mode
                // applyMode runs at most once per mode. isStopRequested guards the mode with
                // ordinal 0, and isSaveRequested guards the one with ordinal 1. Neither flag is
                // reset in this branch, so two states that both map to the ordinal-0 mode call
                // applyMode only for the first.
                when (mode.ordinal) {
                    0 -> if (!self.isStopRequested) {
                        self.applyMode(self.trackingMode)
                        self.isStopRequested = true
                    }
                    1 -> if (!self.isSaveRequested) {
                        self.applyMode(self.trackingMode)
                        self.isSaveRequested = true
                    }
                }
            }

            23 -> {
                val pair = p as Pair<*, *>?
                val self = receiver as DalroRoViewModel
                self.javaClass
                // p must not be null, because the !! operator throws a NullPointerException
                // otherwise. A true first element fires stopSignal. Otherwise the second element
                // must be a FetusMovementStatus. It is mapped through TimerStateMapper, and a null
                // result publishes nothing.
                if (pair!!.first as Boolean) {
                    self.stopSignal.call()
                } else {
                    val status = pair.second as FetusMovementStatus
                    self.superManager.javaClass
                    val mapped = TimerStateMapper.fromManagerState(status)
                    if (mapped != null) {
                        self.subscribeElapsedTime.setValue(mapped)
                    }
                }
            }

            24 -> {
                val err = p as Throwable
                val self = receiver as JallaLinResultsViewModel
                // shareEvent is switched off before the error goes to handleError with
                // DISMISS_ONLY. The logged text is fixed and does not include err.
                self.shareEvent.postValue(false)
                self.handleError(err, ErrorAction.DISMISS_ONLY)
                Log.e("Urine Test", "Error loading followUpItemListLiveData")
            }

            25 -> {
                val data = p as DalroRoData
                val self = receiver as ContractionTimerController
                self.javaClass
                // Only endTime is taken from the DalroRoData.
                self.setEndTime(data.endTime)
            }

            else -> {
                val err = p as Throwable
                val self = receiver as AlbeDorOfModel
                self.javaClass
                // String concatenation logs the Throwable's toString, not its stack trace.
                // followUpItems is then cleared by setting null.
                Log.e("Clicks", "MedicalRecordClicksDetailFragmentViewModel Error loading click details :" + err)
                self.followUpItems.value = null
            }
        }
    }
}
