package jallalin.viewmodel

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent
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

	val disclaimerAccepted: SingleLiveEvent<Void> = SingleLiveEvent()

	val disclaimerShown: SingleLiveEvent<Void> = SingleLiveEvent()

	val resultWithTimestamp: SingleLiveEvent<Pair<String, Long>> = SingleLiveEvent()

	val navigateEvent: SingleLiveEvent<Void> = SingleLiveEvent()

	init
	{
		// Read once at construction, so later changes to the flag do not fire disclaimerShown.
		if(userDataManager.getIsJallaLinDisclaimerDisplayed())
		{
			// Void events carry no payload, so null is the only value that can be posted.
			disclaimerShown.value = null
		}
	}
}
