/*
 * Holds the one-shot events for the self-test disclaimer dialog. When it is created, it reads the
 * stored "disclaimer displayed" flag from the user data manager and fires disclaimerShown if that
 * flag is set. The accept path and navigation are left to whoever posts the other events.
 */
package jallalin.viewmodel

import app.mapper.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import f5.session.SessionManager

class JallaLinDisclaimerViewModel(
	val userDataManager: UserDataManager,
	paJallaLinRepository: PregnancyAppJallaLinRepository,
	private val sessionHolder: SessionManager,
	errorManager: ErrorManager,
	errorMapper: ErrorMapper
								  ) : BaseViewModel(
	errorManager,
	errorMapper
											 )
{

	val disclaimerAccepted: SingleLiveEvent2<Void> = SingleLiveEvent2()

	/** disclaimerAccepted under the name the accept click (DispatchingClickListener 20) posts to. */
	val dismissDialogEvent: SingleLiveEvent2<Void>
		get() = disclaimerAccepted

	val disclaimerShown: SingleLiveEvent2<Void> = SingleLiveEvent2()

	val resultWithTimestamp: SingleLiveEvent2<Pair<String, Long>> = SingleLiveEvent2()

	val navigateEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()

	init
	{
		// The flag is checked once, at creation. If the stored flag changes later, disclaimerShown
		// does not fire again.
		if(userDataManager.getIsJallaLinDisclaimerDisplayed())
		{
			// The event carries no payload (Void), so null is the only value it can hold.
			disclaimerShown.value = null
		}
	}
}
