/*
 * View model that reloads the stored user data when it is created. It then fetches the
 * configuration each time its fetch event fires.
 */
package app.viewmodel3

import app.configuration.ConfigurationLoader
import app.error.ErrorManager
import app.fetus.ResultViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2

class ConfigViewModel(userDataManager: UserDataManager, private val configurationManager: ConfigurationLoader, errorManager: ErrorManager, errorMapper: ErrorMapper) :
        ResultViewModel(errorManager) {

    private val _onCompletion = SingleLiveEvent2<Void>()
    val completionEvent = _onCompletion

    /**
     * The splash screen calls this event when it was opened to load the configuration again.
     */
    val fetchConfigurationEvent = SingleLiveEvent2<Void>()

    init {
        userDataManager.reloadUserDataManagerData()
        // observeForever needs no lifecycle owner, so a fetch runs whenever the event fires,
        // whether or not any screen is started.
        fetchConfigurationEvent.observeForever { configurationManager.fetchConfiguration() }
    }

}
