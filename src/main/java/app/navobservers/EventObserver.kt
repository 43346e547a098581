package app.navobservers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.intro.view.registrationnav.view.PARegistrationNavFragment

/**
 * Routes the registration navigator's Void events. Kind 0 (a user who is not registered) opens the
 * onboarding intro, any other kind (a registered user) opens the home screen.
 */
class EventObserver(private val fragment: PARegistrationNavFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.getNavigationController()
                .navigate(R.id.action_paRegistrationNavFragment_to_onBoardingFragment, null, false)

            // The home screen's app bar inflates its header fragment into the activity's fragment
            // manager, so it is opened once the activity's start (which delivers this event) is
            // over.
            else -> Handler(Looper.getMainLooper()).post {
                fragment.getNavigationController()
                    .navigate(R.id.action_paRegistrationNavFragment_to_pregnancyAppMainFragment, null, false)
            }
        }
    }
}
