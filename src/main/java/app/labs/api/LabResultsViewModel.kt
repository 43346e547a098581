/*
 * Holds the state of the lab results screen: the member's identity, the cached colour and first
 * name, the loading and title events, and the toolbar pair. disposables collects subscriptions
 * started for this screen and is disposed in onCleared.
 */
package app.labs.api

import app.errormapping.ErrorMapper
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.pelneno.FamilyMembersColorsProvider
import app.fetus.ResultViewModel
import app.livedata.SingleLiveEvent2
import app.user.ApiClient
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import io.reactivex.disposables.CompositeDisposable

class LabResultsViewModel (
        val userRepository: ApiClient,
        val membersColorsProvider: FamilyMembersColorsProvider,
        errorManager: ErrorManager,
        errorMapper: ErrorMapper
): ResultViewModel(errorManager) {
    /**
     * Must be assigned before MemberColorLookup or the customer lookup reads it, or the lateinit
     * access throws.
     */
    lateinit var memberIdNumber: String
    var memberColor  : Int? = null
    lateinit var firstName:String
    val loading = SingleLiveEvent2<Boolean>()
    /**
     * Pairs the toolbar data with the first name, or with an empty string when the name lookup
     * failed.
     */
    val toolbarData = MutableLiveData<Pair<LabsSdkToolbarData, String>>()
    val title = SingleLiveEvent2<String>()
    val disposables = CompositeDisposable()
    var memberIdCode: Int = -1
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
