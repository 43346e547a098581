package app.callbacks

import app.livedata.SingleLiveEvent
import app.userdata.PaFragmentViewModel
import savefile.SaveFileNameFragment

/*
 * The names SwitchCallback 6 reads on the save-file name screen: when the save dialog's action is
 * pressed, the screen's view model posts its submit event.
 */

fun SaveFileNameFragment.resetViewModel(): PaFragmentViewModel = getPaFragmentViewModel()

val PaFragmentViewModel.firstLaunch: SingleLiveEvent<Void>
    get() = submitEvent
