package app.observers

import app.mylists3.MyListsAdapter
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import ui.callback.ItemCheckListener

// Members DispatchingObserver's branches name under other names, mapped to the current types.

/** The list adapter built from the emitted list (its items are MyListsItemData). */
@Suppress("UNCHECKED_CAST")
fun MyListsAdapter(dataSet: List<Any?>, listener: ItemCheckListener): MyListsAdapter =
    app.mylists3.MyListsAdapter(dataSet as List<MyListsItemData>, listener)

/** Leaves the lab results screen. */
fun labresults.ResultsListFragment.closeScreen() {
    activity?.onBackPressed()
}

/** The activity-scoped lab results view model (labsViewModel). */
fun labresults.LabResultsFragment.getLabsViewModel() = labsViewModel

/** The dialog's activity-scoped view model; its events close the dialog. */
val fetusviewmodel.ZenriVexDialogViewModel.closeEvent get() = events

/** The fetus-movement FAB's activity-scoped events (PelriRiaBaseActivity's pelriRiaFabSharedViewModel). */
val com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB.sharedViewModel get() = animationState!!

/** Whether the FAB shows; a dialog's own FAB follows it (BaseFabDialogFragment). */
val app.base.EventViewModel.fabVisibility get() = loadingState
