/*
 * Packs many unrelated one-argument callbacks into one class: the id fixed at construction picks a
 * branch of invoke, receiver is the object that branch acts on, and p1 is the value passed in. An
 * instance can be called directly as a Function1 or registered as a LiveData Observer, in which
 * case onChanged runs the same branch for each emitted value. Each branch casts receiver and p1 to
 * the types it expects, so a mismatched id and receiver fail with ClassCastException on the first
 * call. Branches that update views or state return Unit, others return a computed value, and
 * branch 19 returns null.
 */
package app.callbacks

import android.util.Log
import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import tracking.managers.LobbyManager
import ck.LambdaBase
import com.renletix.obnetec.api.model.common.FileDataRequest
import com.renletix.obnetec.api.model.common.RequestType
import com.renletix.obnetec.api.model.external.ResultResponse
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.view.medicalrecord.MedicalRecordClicksDetailsFragment
import com.obnetec.labssdk.ui.main.view.LabsSdkContainerFragment
import dh.ZenriVexStatus
import dh.LobbyItemType
import i1.KeyedRegistry
import i6.MapOutline
import savefile.FileViewerFragment
import app.intro.IntroFragment
import fl.LazyScope
import app.eligibility.model.EligibilityInnerScreen
import app.eligibility2.PregnancyEligibilityViewModel
import im.KotlinType
import app.ui.callback.JallaLinInteractor
import followup2.FollowupAdapter
import jm.ElementConsumer
import app.comments.ui.CommentsFragment
import nf.FollowupFragment
import albedor.FollowupViewModel
import oi.Single2
import pk.KotlinBuiltIns
import pm.TypeRegistry
import q2.JournalCache
import pelriria.dialog.PelriRiaFragment
import viewmodel.FollowupSharedViewModel
import rl.FqName
import rl.Name
import sk.ModuleDescriptor
import tl.TypeRenderer
import vk.DeclarationElement
import vk.ModuleDescriptorImpl
import w0.FileDataStore
import w0.FinalState
import wm.ContinuationHandle
import wm.resumeWith
import app.followup2.ClicksLayoutListener
import labs.results.viewmodel.FilteredListViewModel
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem

// One-argument lambda group: id selects which body runs against receiver.
class SwitchLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : LambdaBase(1), Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

   /** As a LiveData observer each value runs the branch, and its result is dropped. */
   override fun onChanged(value: Any?) {
      invoke(value)
   }

   /**
    * Ids 0 to 23 have their own branches; any other id, negatives included, resumes a
    * ContinuationHandle with Unit.
    */
   override fun invoke(p1: Any?): Any? {
      return when (id) {
         0 -> {
            val metaData = p1 as List<*>
            // filter builds a new list in the original order; elements whose sort is null are kept
            // because only an exact "Course_child" match is dropped, and an element that is not
            // PregnancyAppMetaData throws on the cast.
            val filtered = metaData.filter { (it as PregnancyAppMetaData).sort != "Course_child" }
            Single2.just(filtered)
         }
         1 -> {
            // This bare cast only checks that the event type is right, and throws before the
            // dispatcher is touched if it is not.
            p1 as BackEventCompat
            val dispatcher = receiver as OnBackPressedDispatcher
            // Picks the callback a back-progress event would reach and passes the progress to it.
            (dispatcher.inProgressCallback ?: dispatcher.callbacks.lastOrNull { it.enabled })?.handleOnBackProgressed(p1)
            Unit
         }
         2 -> {
            // mapManageable pairs each item type with its lobby and the list of types it waits
            // for; the item is blocked by the first waited-for type whose lobby is active.
            val itemType = p1 as LobbyItemType
            val manager = receiver as LobbyManager
            // An item type with no entry is never blocked, so it falls through to (true, IDLE).
            if (manager.mapManageable.containsKey(itemType)) {
               for (waitingFor in manager.mapManageable.getValue(itemType).second) {
                  // Waited-for types with no entry in the map are skipped instead of throwing from
                  // getValue.
                  if (manager.mapManageable.containsKey(waitingFor)
                     && manager.mapManageable.getValue(waitingFor).first.isActive
                     && manager.mapManageable.containsKey(waitingFor)
                  ) {
                     // Example: A waits for [B, C], B is inactive and C is active, so the result
                     // is (false, C's state) and later entries are not checked.
                     val lobby = manager.mapManageable.getValue(waitingFor).first
                     return Pair(false, lobby.state)
                  }
               }
            }
            // Reached when nothing waited for is active, including an empty wait list.
            Pair(true, ZenriVexStatus.IDLE)
         }
         3 -> {
            val errorData = p1 as Pair<*, *>
            (receiver as LabsSdkContainerFragment).containerViewModel.errorData.value = errorData
            Unit
         }
         4 -> {
            val fileName = p1 as String?
            val viewModel = (receiver as FileViewerFragment).fileViewModel
            // A null view model drops the name silently, but with a view model present a null name
            // throws NullPointerException.
            if (viewModel != null) {
               viewModel.fileName.value = fileName!!
            }
            Unit
         }
         // Ignores p1, so any emitted value, even null, triggers the begin action.
         5 -> {
            (receiver as IntroFragment).onBeginClicked()
            Unit
         }
         6 -> LazyScope.lookupByName(receiver as LazyScope, p1 as Name)
         7 -> {
            // Returns true only when the key is not yet in the registry's keys, which is how a
            // caller can tell the key is free.
            val key = p1 as String;
            !(receiver as KeyedRegistry).keys.contains(key)
         }
         8 -> {
            // A null screen throws NullPointerException before either LiveData changes.
            val screen = (p1 as EligibilityInnerScreen?)!!
            val viewModel = receiver as PregnancyEligibilityViewModel
            viewModel.innerScreen.value = screen
            // Cleared after the new screen is set, so observers of the error see it reset once the
            // screen has changed.
            viewModel.innerScreenError.value = null
            Unit
         }
         9 -> {
            val response = p1 as ResultResponse
            // The response's base64 field becomes the payload of an EXTERNAL file request, and the
            // result of fetchFile is returned unchanged.
            val request = FileDataRequest(RequestType.EXTERNAL, response.base64)
            (receiver as JallaLinInteractor).repository.fetchFile(request)
         }
         // Compares with equals, so a pair whose first element is a different type yields false
         // instead of throwing.
         10 -> (p1 as Pair<*, *>).first == receiver as String
         11 -> {
            val binding = (receiver as CommentsFragment).binding!!
            binding.progressView.visibility = View.VISIBLE
            Unit
         }
         12 -> {
            val followups = (p1 as List<*>?)!!
            val fragment = receiver as FollowupFragment
            // The progress view is hidden even when the fragment has no activity and the list is
            // not built.
            fragment.binding!!.progressView.visibility = View.GONE
            val activity = fragment.activity
            if (activity != null) {
               fragment.viewManager = LinearLayoutManager(fragment.requireContext())
               val resourceProvider = fragment.resourceProvider
               val adapter = FollowupAdapter()
               adapter.dataSet = followups as List<FollowUpItem>
               adapter.activity = activity
               adapter.resourceProvider = resourceProvider
               val layoutTypes = adapter.layoutTypes
               // stickKey is whatever MapOutline.putAndNextKey returns for these arguments; that
               // key and key 3 both map to the stick item layout.
               val stickKey = MapOutline.putAndNextKey(R.layout.pa_followup_women_type_item, layoutTypes, 1, 2)
               val stickLayout = R.layout.pa_followup_stick_type_item
               layoutTypes[stickKey] = stickLayout
               layoutTypes[3] = stickLayout
               // Scoping to the activity lets the adapter share this view model with other screens
               // in the same activity.
               adapter.viewModel = ViewModelProvider(adapter.activity).get(FollowupSharedViewModel::class.java)
               fragment.viewAdapter = adapter
               val binding = fragment.binding!!
               val manager = fragment.viewManager
               val recyclerView = binding.recyclerView
               recyclerView.layoutManager = manager
               recyclerView.adapter = fragment.viewAdapter
            }
            Unit
         }
         13 -> {
            val error = (p1 as Throwable?)!!
            // The tag comes from the class's simple name, and a throwable with no message logs the
            // text "null".
            Log.e(FollowupViewModel::class.simpleName, "handleAlbeDorError: " + error.message)
            Unit
         }
         14 -> {
            // p1 must be a String but its value is unused; getAndIncrement returns the value from
            // before the increment.
            p1 as String
            (receiver as TypeRegistry).idCounter.getAndIncrement()
         }
         15 -> {
            (receiver as JournalCache).hasJournalErrors = true
            Unit
         }
         16 -> {
            val count = p1 as Int?
            val binding = (receiver as PelriRiaFragment).binding!!
            // A null count throws NullPointerException after the binding has already been read.
            binding.movementsView.setNumberOfEnabledMovements(count!!)
            Unit
         }
         17 -> {
            val module = p1 as ModuleDescriptor
            val builtIns = module.builtIns
            // The array type comes from the module's built-ins, with the element type taken from
            // receiver's built-ins.
            builtIns.getArrayType((receiver as KotlinBuiltIns).defaultElementType)
         }
         18 -> {
            val type = (p1 as KotlinType?)!!
            (receiver as TypeRenderer).render(type)
         }
         19 -> {
            (p1 as ElementConsumer).accept(receiver as DeclarationElement)
            null
         }
         20 -> {
            val fqName = p1 as FqName
            val module = receiver as ModuleDescriptorImpl
            // Each call asks the factory for a package view, passing the module's own storage
            // manager.
            module.packageViewFactory.create(module, fqName, module.storageManager)
         }
         21 -> {
            // A null throwable means success and leaves downstreamState as it is; only a failure
            // publishes FinalState.
            val error = p1 as Throwable?
            if (error != null) {
               (receiver as FileDataStore).downstreamState.value = FinalState(error)
            }
            val store = receiver as FileDataStore
            // Runs on success and failure alike, so the path is always removed and can be
            // registered again; the shared lock guards the map against concurrent access.
            synchronized(FileDataStore.activeFilesLock) {
               FileDataStore.activeFiles.remove(store.file.absolutePath)
            }
            Unit
         }
         22 -> {
            val items = (p1 as List<*>?)!!
            val fragment = receiver as MedicalRecordClicksDetailsFragment
            fragment.binding!!.loadingLayout.loadingView.visibility = View.GONE
            fragment.binding!!.clicksList.setItems(items)
            // A new ClicksLayoutListener is attached on every delivery of items.
            fragment.binding!!.clicksList.viewTreeObserver.addOnGlobalLayoutListener(ClicksLayoutListener(fragment))
            Unit
         }
         23 -> {
            val items = p1 as List<*>?
            val viewModel = receiver as FilteredListViewModel
            // Cleared before either outcome, so the loading indicator stops for both a filled list
            // and an empty one.
            viewModel.loading.value = false
            val filterVisible = viewModel.filterVisible
            // Null and empty lists are handled the same way, through the empty-state path.
            if (!items.isNullOrEmpty()) {
               // The list is published paired with resetList, so the observer also learns whether
               // to reset what it shows.
               viewModel.listItems.value = Pair(items, viewModel.resetList)
               filterVisible.value = viewModel.filterOptionsList[viewModel.selectedFilterIndex].first.showFilter
            } else {
               // Example: with selectedFilterIndex 0 and an empty list, the empty message comes
               // from option 0's emptyTextRes and the filter is hidden; an index outside
               // filterOptionsList throws.
               viewModel.showEmptyState.call()
               viewModel.emptyMessage.value = viewModel.filterOptionsList[viewModel.selectedFilterIndex].first.emptyTextRes
               viewModel.hideList.call()
               filterVisible.value = false
            }
            Unit
         }
         else -> {
            // p1 is ignored; the continuation is resumed with Unit, and Unit is also returned.
            val result = Unit
            (receiver as ContinuationHandle).resumeWith(result)
            result
         }
      }
   }
}
