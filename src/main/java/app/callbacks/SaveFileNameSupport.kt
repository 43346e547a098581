package app.callbacks

import app.livedata.SingleLiveEvent
import app.userdata.PaFragmentViewModel
import savefile.SaveFileNameFragment

/*
 * The names SwitchCallback 6 reads on the save-file name screen: when the save dialog's action is
 * pressed, the screen's view model posts the event that submits the field's text.
 */

fun SaveFileNameFragment.resetViewModel(): PaFragmentViewModel = getPaFragmentViewModel()

val PaFragmentViewModel.firstLaunch: SingleLiveEvent<Void>
    get() = setupFiltersEvent
