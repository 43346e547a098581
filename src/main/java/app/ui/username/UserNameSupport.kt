package app.ui.username

import app.userdata.PaFragmentViewModel
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

/** The name screen's view model (the fragment keeps the field private; getPaFragmentViewModel() reads it). */
val PregnancyAppUserNameFragment.paFragmentViewModel: PaFragmentViewModel
    get() = getPaFragmentViewModel()
