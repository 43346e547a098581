/*
 * Runs one of several unrelated callbacks through a single Function1, picked by branch, with owner
 * and argument as the values it was built with and p1 as the value it is invoked with. Each branch
 * casts these three to the types it needs, so a branch/value mismatch throws ClassCastException.
 * Branches 0, 2 and 5 return a computed value, and the others return Unit.
 */
package app.mylists.pdf

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.callbacks.Function1Adapter
import app.callbacks.Function1Bridge
import app.labresults2.LabResultsViewModel
import app.labs.api.LabResultsCallback
import app.labs.api.LabResultsViewModel as LabsToolbarViewModel
import app.labs.api.MemberColorLookup
import app.util.ShareHelper
import user.ApiClient
import com.renletix.obnetec.api.model.user.CustomerInfo
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import livedata.SingleLiveEvent2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import resulttypes.ResultType
import resulttypes.ResultTypes
import java.io.File

class DispatchingFunction1(
    val owner: Any?,
    val branch: Int,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // The cast is unchecked, so the element type is not verified here, only when
                // create2 reads the entries.
                p1 as List<MyListsSelectedItemData>
                return (owner as MyListsPdfComponents)
                    .myListsPdfCreator
                    .create2(argument as String, p1)
            }
            1 -> {
                val file = p1 as File?
                val activity = argument as Activity?
                if (activity != null && file != null) {
                    ShareHelper.shareFiles(arrayListOf(file), activity as FragmentActivity)
                }
                return Unit
            }
            2 -> {
                p1 as LabsSdkFileResponse
                return (owner as LabResultsViewModel).fileResponseUtil.process(
                    p1,
                    (argument as LabsSdkLabResultUIData).testDesc
                )
            }
            3 -> {
                p1 as String
                val vm = owner as LabsToolbarViewModel
                vm.firstName = p1
                // Fetching runs on the io scheduler and results come back on the main thread, and
                // MemberColorLookup(vm, 0) runs at subscription time, before any result.
                val stream = vm.membersColorsProvider.fetchFamilyMembersColors()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(Function1Adapter(22, MemberColorLookup(vm, 0)))
                // The first consumer handles the colors with the toolbar data from argument, and
                // the second handles the error.
                val observer = ConsumerSingleObserver(
                    Function1Bridge(28, LabResultsCallback(vm, argument as LabsSdkToolbarData, 0)),
                    Function1Adapter(23, MemberColorLookup(vm, 1)),
                )
                stream.subscribe(observer)
                // Holding the observer in vm.disposables lets the view model's disposables dispose
                // of the subscription along with its other work.
                vm.disposables.add(observer)
                return Unit
            }
            4 -> {
                // The throwable itself is not used: the owner event gets null and the argument
                // event gets false.
                p1 as Throwable
                (owner as SingleLiveEvent2<Boolean?>?)?.postValue(null)
                (argument as SingleLiveEvent2<Boolean?>?)?.postValue(false)
                return Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                // byId is tried first, and the array is used only when owner is null or has no
                // entry, with a bounds check: for a 3-element array, index 3 or -1 gives DEFAULT,
                // while index 1 gives element 1, which may itself be null.
                return (owner as ResultTypes?)
                    ?.byId?.get(index)
                    ?: if (index < 0 || index > (argument as Array<ResultType?>).lastIndex) ResultType.DEFAULT
                       else (argument as Array<ResultType?>)[index]
            }
            else -> {
                // Reached for every branch value other than 0 to 5.
                p1 as CustomerInfo
                (owner as ApiClient).customerCache
                    .put(argument as String, p1)
                return Unit
            }
        }
    }
}
