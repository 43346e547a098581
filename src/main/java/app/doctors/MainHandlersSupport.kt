package app.doctors

import app.databinding.MainScreenBinding2
import app.storage.ResourcesHolder
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment

// Members the main screen's handlers name, mapped to the main fragment and its binding.

/** The greeting line of the main screen's header. */
val MainScreenBinding2.greetingText get() = titleView

/** The app's resources. */
val PregnancyAppMainFragment.resourceProvider get() = ResourcesHolder(requireActivity().application)

/** The screen's root view (the window the tooltip is shown in). */
val PregnancyAppMainFragment.rootView get() = requireView()

/** The F5 session store. */
val PregnancyAppMainFragment.f5SessionHolder get() = dataStore
