/*
 * Routes many single-method callback interfaces through one class. Each override casts target to
 * the type it expects, and apply, accept, onActivityResult, get and create(container) also switch
 * on kind, so an instance only works in the slot its kind and target were built for. Lab data
 * passes through apply first: kind 20 turns responses into LabVisit lists, and other kinds turn
 * them into a LabResultsSummary of typed rows. accept then hands those results to the comparison,
 * irregularities, tests and history views, handles errors, and maps a configuration response to a
 * VersionStatus. The remaining overrides handle activity results, window insets, scroll position,
 * SQLite helper creation, component factories, list clicks and a dialog action that deletes
 * selected media.
 */
package app.ui

import actions.ActionEvent
import app.dispatch.ErrorAction
import adapteroptions.AdapterOptions
import app.eligibility.UiThreadTask
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.dispatch.CallbackDispatcher
import com.canhub.cropper.CropImageActivity
import com.renletix.obnetec.api.model.configuration.ConfigurationServiceResponse
import com.renletix.obnetec.api.model.lab.LabResultResponse
import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import comparison.ComparisonFragment
import app.dorvefen.DorvefenPresenter as ComparisonPresenter
import observers.ResultObserver
import comparisonitems.ComparisonHeaderItem
import dialogs.ConfirmDialog
import app.ui.widget.DialogAction
import errorhandling.ErrorHandler
import home.ActionsPresenter
import imagepicker.ImagePicker
import irregularities.IrregularitiesSubscriber
import irregularities.IrregularitiesView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import ui.labs.adapter.LabResultsAdapter
import labhistory.LabHistorySubscriber
import labhistory.LabHistoryView
import labitems.GroupHeaderItem
import app.feature.model.LabItem
import labitems.MessageResultItem
import labitems.MessagesItem
import labitems.PlainResultItem
import labitems.RangeResultItem
import labitems.ValueResultItem
import labmodels.LabResultsMapper
import labmodels.LabResultsSummary
import labmodels.LabTestsData
import labmodels.items
import labmodels.labDate
import labmodels.allPartial
import app.labresults.LabResultsFragment
import labresults.LabResultsSubscriber
import labtests.LabTestsSubscriber
import labtests.LabTestsView
import java.util.concurrent.Executor
import labvisits.LabVisit
import lobbyviewmodel.DeleteMediaFilesAction
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.input.ProxyInputStream
import org.apache.commons.io.output.ProxyOutputStream
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed
import startup.ConfigurationSubscriber
import startup.VersionStatus
import utils.DateUtils
import java.lang.reflect.Type

/**
 * Single-method callbacks bundled in one class: [kind] selects the behaviour and
 * [target] is the object the callback works on.
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : OnApplyWindowInsetsListener, CancellationSignal.OnCancelListener, SupportSQLiteOpenHelper.Factory, ConfirmDialog.OnActionListener, LabResultsAdapter.OnTestClickListener,
    Consumer<Any?>, ActivityResultCallback<Any?>, FailableSupplier<Any?, Throwable>, FailableLongPredicate<Throwable>,
    Function<Any?, Any?>, IOConsumer<Any?>, Functions.FailableSupplier<Any?, Throwable>, Typed<Any?>,
    ComponentFactory<Any?>, NestedScrollView.OnScrollChangeListener {

    /**
     * Kind 20 builds a list of LabVisit, one per response and in input order. Every other kind
     * treats target as a LabResultsMapper and returns a LabResultsSummary.
     */
    override fun apply(o: Any): Any? {
        when (kind) {
            20 -> {
                val labReposityList = o as List<LabResultResponse>
                val arrayList = ArrayList<LabVisit>()
                for (labResultResponse in labReposityList) {
                    // The first message is dropped, so a visit keeps only the messages from index
                    // 1 on. A null list, or one with at most one message, gives an empty list.
                    // Example: messages [a, b, c] give [b, c].
                    val arrayList2 =
                        if ((labResultResponse.messageList == null || labResultResponse.messageList.size <= 1)) ArrayList() else ArrayList(
                            labResultResponse.messageList.subList(
                                1,
                                labResultResponse.messageList.size
                            )
                        )
                    val labDate = DateUtils.parseDate(labResultResponse.labDate)
                    // String concatenation writes "null" for a missing name part, so a null first
                    // name gives "null X".
                    val str =
                        labResultResponse.docFirstName.toString() + " " + labResultResponse.docLastName
                    val labId = labResultResponse.labId
                    // LabVisit is built with 0 and then filled field by field, and labId is
                    // widened to Long.
                    val labVisit = LabVisit(0)
                    labVisit.date = labDate
                    labVisit.doctorName = str
                    labVisit.messages = arrayList2
                    labVisit.labId = labId.toLong()
                    arrayList.add(labVisit)
                }
                return arrayList
            }

            else -> {
                // Unlike kind 20, this branch accepts a null list. It yields no rows, a null
                // doctor name, a null date and allPartial true.
                val labReposityList2 = o as List<LabResultResponse>?
                val mapper = target as LabResultsMapper
                var allPartial = false
                // The mapper's isLoading is cleared before any mapping, even for a null list.
                mapper.isLoading = false
                val items = ArrayList<LabItem>()
                if (labReposityList2 != null) {
                    // Because tracking starts from an empty name, leading responses whose
                    // groupName is empty get no header.
                    var groupName = ""
                    for (response in labReposityList2) {
                        // A header is added whenever the group changes
                        if (groupName != response.groupName) {
                            groupName = response.groupName
                            // Headers follow consecutive runs, so a group that reappears after
                            // another group gets a second header. Each header reuses the testId of
                            // the first response in its run.
                            items.add(GroupHeaderItem(response.testId, "", groupName))
                        }
                        val item: LabItem
                        // The row type is chosen in order: a nonzero maxLim gives a range row,
                        // then a nonzero result gives a value row, then a message with visible
                        // characters gives a message row, and anything else gives a plain row.
                        // Example: maxLim 0 and result 5.2 give a ValueResultItem.
                        if (response.maxLim != 0.0) {
                            // Only the range row is dated with requestDate; the other three row
                            // types use labDate.
                            item = RangeResultItem(
                                response.testId,
                                response.requestDate,
                                response.testDesc,
                                response.isPartial,
                                response.minLim,
                                response.maxLim,
                                response.result,
                                response.units,
                                mapper.formatter
                            )
                        } else if (response.result != 0.0) {
                            item = ValueResultItem(
                                response.testId,
                                response.labDate,
                                response.testDesc,
                                response.isPartial,
                                response.result,
                                response.units,
                                mapper.formatter
                            )
                        } else if (response.message != null && response.message!!.trim { it <= ' ' }.length > 0) {
                            // U+202A (left-to-right embedding) is prepended so the message text is
                            // laid out left to right.
                            item = MessageResultItem(
                                response.testId,
                                response.labDate,
                                response.testDesc,
                                response.isPartial,
                                "\u202a" + response.message,
                                mapper.formatter
                            )
                        } else {
                            // Plain rows are the only ones that receive isDorvefen.
                            item = PlainResultItem(
                                response.testId,
                                response.labDate,
                                response.testDesc,
                                response.isPartial,
                                response.result,
                                response.isDorvefen,
                                mapper.formatter
                            )
                        }
                        items.add(item)
                    }
                }
                // The doctor name and the lab date each come from the first response that has
                // them, and later responses are not examined.
                var doctorName: String? = null
                if (labReposityList2 != null) {
                    for (response in labReposityList2) {
                        if (response.docFirstName != null && response.docLastName != null) {
                            doctorName = response.docFirstName + " " + response.docLastName
                            break
                        }
                    }
                }
                var labDate: String? = null
                if (labReposityList2 != null) {
                    for (response in labReposityList2) {
                        if (response.labDate != null) {
                            // The date is formatted with the pattern dd.MM.yy.
                            labDate = DateUtils.formatDate(response.labDate, "dd.MM.yy")
                            break
                        }
                    }
                }
                // True when there are no results or every result is partial
                allPartial = true
                // A single response that is not partial is enough to make allPartial false.
                if (labReposityList2 != null) {
                    for (response in labReposityList2) {
                        if (!response.isPartial) {
                            allPartial = false
                            break
                        }
                    }
                }
                return LabResultsSummary(items, doctorName, labDate, allPartial)
            }
        }
    }

    /**
     * Kinds 18, 19, 16, 17, 22, 6, 10, 14 and 15 each have their own branch. Any other kind
     * rethrows the input as an IOException.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            // Kind 18 forwards the event to the presenter's view unchanged.
            18 -> (target as ActionsPresenter).view.onAction(obj as ActionEvent)
            19 -> {
                val list = obj as List<LabVisit>
                // The target is a ResultObserver, and its owner must be the comparison presenter.
                val presenter = (target as ResultObserver).owner as ComparisonPresenter
                val arrayList: ArrayList<LabItem> = ArrayList()
                for (labVisit in list) {
                    val labId = labVisit.labId
                    val date = labVisit.date
                    var format: String? = null
                    if (date != null) {
                        // A new formatter using the iw locale is created for each visit. A null
                        // date leaves the header's date null.
                        format = SimpleDateFormat(
                            "dd.MM.yy",
                            Locale("iw")
                        ).format(date)
                    }
                    val text2 = labVisit.doctorName
                    val list2 = labVisit.messages
                    // A visit other than the current lab becomes one header carrying all of its
                    // messages.
                    if (labId.toString() != presenter.labCode) {
                        arrayList.add(
                            ComparisonHeaderItem(
                                format,
                                text2,
                                ComparisonPresenter.joinLines(list2).toString(),
                                list2.size
                            )
                        )
                    } else {
                        // The current lab goes to the front with up to five messages and a
                        // count of 0. Any remaining messages follow at index 1, then a group
                        // header. With eight messages, the header gets five and the
                        // MessagesItem three.
                        val shown = minOf(5, list2.size)
                        arrayList.add(
                            0,
                            ComparisonHeaderItem(
                                format, text2,
                                ComparisonPresenter.joinLines(list2.subList(0, shown)).toString(), 0
                            )
                        )
                        val subList = list2.subList(shown, list2.size)
                        var next = 1
                        if (subList.isNotEmpty()) {
                            arrayList.add(
                                next++,
                                MessagesItem(
                                    subList, false, false
                                )
                            )
                        }
                        // A fixed group header title is placed right after the current lab's
                        // entries.
                        arrayList.add(next, GroupHeaderItem("", "", "השוואה לתוצאות קודמות"))
                    }
                }
                val comparisonFragment = presenter.view as ComparisonFragment
                comparisonFragment.activity!!.runOnUiThread(androidx.viewpager2.adapter.b_2(comparisonFragment, 2))
                // Index 0 must be a ComparisonHeaderItem: the current lab's header when one
                // matched, otherwise the first other visit's header. With no visits, arrayList[0]
                // throws IndexOutOfBoundsException.
                val curCompare = arrayList[0] as ComparisonHeaderItem
                arrayList.removeAt(0)
                // The first entry is removed from the list and shown on its own through the
                // binding, while the rest fill the RecyclerView.
                comparisonFragment.binding.setCurrentResult(curCompare)
                val adapterOptions = AdapterOptions()
                val adapter = LabResultsAdapter(comparisonFragment.activity, arrayList, adapterOptions, null)
                comparisonFragment.recyclerView.adapter = adapter
                // The compare header is hidden only when nothing remains after the current result
                // is taken out. This branch never makes it visible again.
                if (arrayList.size == 0) {
                    comparisonFragment.compareHeader.visibility = View.GONE
                }
            }

            // Kind 16 only logs the message; it neither hides loading nor notifies the view.
            16 -> {
                val th = obj as Throwable
                Timber.tag("LabResultsIrregularitiesFragment").e(
                    "handleAuthenticationException: " + th.message
                )
            }

            // Kind 17 shows only the summary's rows; the doctor name, date and allPartial are
            // ignored.
            17 -> {
                val summary = obj as LabResultsSummary
                val irregularitiesSubscriber = target as IrregularitiesSubscriber
                val arrayList2 = summary.items
                val hiddenTestsPresenter = irregularitiesSubscriber.presenter
                (hiddenTestsPresenter.view as IrregularitiesView).hideLoading()
                (hiddenTestsPresenter.view as IrregularitiesView).showIrregularities(arrayList2)
            }

            // ProxyInputStream's default handleIOException: rethrow.
            22 -> throw obj as IOException

            // Kind 6 hides loading before passing the error to the handler with EXIT_ACTIVITY.
            6 -> {
                val th2 = obj as Throwable
                val presenter6 = (target as LabResultsSubscriber).presenter
                presenter6.view.hideLoading()
                (presenter6.errorHandler as ErrorHandler).handleError(th2, ErrorAction.EXIT_ACTIVITY)
            }

            // Kind 10 hides loading, then passes all four fields of LabTestsData to the view.
            10 -> {
                val labTestsData = obj as LabTestsData
                val labTestsSubscriber = target as LabTestsSubscriber
                val labTestsPresenter = labTestsSubscriber.presenter
                (labTestsPresenter.view as LabTestsView).hideLoading()
                (labTestsPresenter.view as LabTestsView).showResults(
                    labTestsData.labDate,
                    labTestsData.doctorName,
                    labTestsData.items,
                    labTestsData.allPartial
                )
            }

            14 -> {
                val list2 = obj as List<*>
                val labHistorySubscriber = target as LabHistorySubscriber
                (labHistorySubscriber.presenter.view as LabHistoryView).showHistory(list2)
            }

            15 -> {
                val configurationServiceResponse = obj as ConfigurationServiceResponse
                val configurationSubscriber = target as ConfigurationSubscriber
                val testVersionSatus: VersionStatus
                // General maintenance takes precedence over any version check.
                if (configurationServiceResponse.generalMaintenance) {
                    testVersionSatus = VersionStatus.FORCE_MAINTENANCE
                } else {
                    val minAndroidVersionSupported = configurationServiceResponse.minAndroidVersionSupported
                    // Compares the app version with the minimum supported one, part by part
                    var comparison: Int
                    if (minAndroidVersionSupported != null && minAndroidVersionSupported.isNotEmpty()) {
                        // The current version is the literal 4.14.0. Parts are compared
                        // numerically from left to right, and when all shared parts are equal the
                        // longer version counts as newer. Example: a minimum of 4.15 gives -1 at
                        // the second part and FORCE_UPDATE, while a minimum of 4.14 gives 1 by
                        // length and NORMAL.
                        val currentParts = "4.14.0".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        val minimumParts =
                            minAndroidVersionSupported.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        val min = Math.min(currentParts.size, minimumParts.size)
                        comparison = 0
                        for (i in 0 until min) {
                            // toInt throws NumberFormatException for any part that is not a plain
                            // integer.
                            val current = currentParts[i].toInt()
                            val minimum = minimumParts[i].toInt()
                            if (current < minimum) {
                                comparison = -1
                                break
                            }
                            if (current > minimum) {
                                comparison = 1
                                break
                            }
                        }
                        if (comparison == 0 && currentParts.size != minimumParts.size) {
                            comparison = if (currentParts.size > minimumParts.size) 1 else -1
                        }
                    } else {
                        // A null or empty minimum counts as the app being newer, so no update is
                        // forced.
                        comparison = 1
                    }
                    testVersionSatus =
                        if (comparison == -1) VersionStatus.FORCE_UPDATE else VersionStatus.NORMAL
                }
                // Only the version status is pushed to the view model; the rest of the response is
                // not used here.
                configurationSubscriber.viewModel.versionStatus.update(testVersionSatus)
            }

            // ProxyOutputStream's default handleIOException: rethrow.
            else -> throw obj as IOException
        }
    }

    /**
     * Kind 7 takes a Boolean result for the crop activity; every other kind takes an
     * ActivityResult for the image picker.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val booVal = result as Boolean
                val cropImageActivity = target as CropImageActivity
                // A false result, or a true result while the activity's l0 is null, cancels.
                // Otherwise l0 is copied to h0 and handed to j0 when j0 is not null.
                if (booVal) {
                    val uri = cropImageActivity.l0
                    if (uri == null) {
                        cropImageActivity.setResultCancel()
                    } else {
                        cropImageActivity.h0 = uri
                        val cropImageView = cropImageActivity.j0
                        cropImageView?.setImageUriAsync(uri)
                    }
                } else {
                    cropImageActivity.setResultCancel()
                }
            }

            else -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val pickImage = target as ImagePicker
                // -1 is Activity.RESULT_OK. When the returned intent carries no data Uri, the
                // picker's pendingImageUri is used instead. If that is also null, the callback
                // still receives null.
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    var data = intent?.data
                    if (data == null) {
                        data = pickImage.pendingImageUri
                    }
                    pickImage.callback.onImagePicked(data)
                } else {
                    pickImage.callback.onCancelled()
                }
            }
        }
    }

    /**
     * Kind 12 calls a FailableCallable from the lang3 function package, and every other kind calls
     * Functions.FailableCallable. Exceptions thrown by call propagate unchanged.
     */
    override fun get(): Any? {
        when (kind) {
            12 -> return (target as FailableCallable<*, *>).call()
            else -> return (target as Functions.FailableCallable<*, *>).call()
        }
    }

    override fun test(value: Long): Boolean {
        return eo.h0.e(target as FailableLongPredicate<*>, value)
    }

    /**
     * The target must be a Type, and the Typed returned by wrap reports that same Type.
     */
    override fun getType(): Type {
        return TypeUtils.wrap<Any?>(target as Type).type
    }

    /**
     * The top value of the insets for type mask 1 becomes the target view's top margin. The insets
     * are returned unconsumed, so other listeners still see them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val punchHoleView = target as View
        val params = punchHoleView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = insets.getInsets(1).top
        punchHoleView.layoutParams = params
        return insets
    }

    override fun onCancel() {
        (target as androidx.fragment.app.v0_2.b_2).a()
    }

    /**
     * Only the vertical offset is stored, and it is updated on every scroll change.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (target as PregnancyAppMainFragment).savedPosition = (scrollY)
    }

    /**
     * A callback and a non-empty name are both required, with the callback checked first. The
     * framework factory then builds the helper from a new configuration whose two trailing flags
     * are set to true.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.callback
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val name = configuration.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(
            context,
            name,
            callback,
            true,
            true
        ))
    }

    /**
     * Kind 26 builds the heartbeat controller through its own registered component factory. Every
     * other kind returns target itself as the component instance.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            26 -> return DefaultHeartBeatController.component().factory.create(container)
            else -> return target
        }
    }

    /**
     * The position is saved before branching, so it is kept even when a detached fragment ignores
     * the click.
     */
    override fun onItemClick(position: Int, testId: String, testDescription: String, isDorvefen: Boolean) {
        val fragment = target as LabResultsFragment
        fragment.scrollPosition = position
        val bundle: Bundle?
        if (isDorvefen) {
            // If the fragment is detached, a Dorvefen click does nothing.
            if (fragment.activity != null) {
                val arguments = fragment.arguments
                bundle = Bundle()
                // Member id values are copied from the fragment arguments under new keys, and the
                // arguments must not be null. testId must parse as a Long, otherwise toLong throws
                // NumberFormatException.
                bundle.putInt("EXTRA_MEMBER_ID_CODE", arguments!!.getInt("ARG_MEMBER_ID_CODE"))
                bundle.putString("EXTRA_MEMBER_ID", arguments.getString("ARG_MEMBER_ID"))
                bundle.putLong("testId", testId.toLong())
                bundle.putString("testDesc", testDescription)
                val intent = Intent(fragment.activity, DorvefenActivity::class.java)
                intent.putExtras(bundle)
                // testDesc and testId are set in the bundle and again directly on the intent, and
                // both writes land in the same extras.
                intent.putExtra("testDesc", testDescription)
                intent.putExtra("testId", testId.toLong())
                fragment.activity!!.startActivity(intent)
            }
        } else {
            fragment.controller.showTestDetails(testId, testDescription)
        }
    }

    /**
     * The selection is copied before the delete starts because the original list is cleared at the
     * end. The copy is what DeleteMediaFilesAction receives for completion.
     */
    override fun onDialogAction(action: DialogAction) {
        val lobbyFragment = target as PAPregnancyFolderLobbyFragment
        val lobbyViewModel = lobbyFragment.lobbyFragmentViewModel
        val treatmentList = lobbyViewModel.selectedItems
        val treatmentListCopy = ArrayList(treatmentList)

        // Deletion is subscribed on the io scheduler, and its completion or error is delivered on
        // the main thread.
        val filePhotosServiceSubscribeOn = lobbyViewModel.filePhotosService.deleteMediaFiles(treatmentList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriberDeleteMediaFiles = DeleteMediaFilesAction(lobbyViewModel, treatmentListCopy)
        val errorConsumer = Consumer<Throwable>(lobbyViewModel::onError)
        val observer = CallbackCompletableObserver(errorConsumer, subscriberDeleteMediaFiles)

        filePhotosServiceSubscribeOn.subscribe(observer)
        // The observer is added to the view model's disposables alongside its other subscriptions.
        lobbyViewModel.disposables.add(observer)

        // Loading is switched on only after the subscription has been made.
        lobbyViewModel.setLoading(true)

        // Clearing the selection leaves the copy held by the completion action untouched.
        treatmentList.clear()
    }
}
