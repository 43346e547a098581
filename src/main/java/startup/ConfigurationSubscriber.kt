package startup

import app.configuration.ConfigurationStore

/**
 * Target of the configuration loader's success callback: the status it works out goes to the store.
 */
class ConfigurationSubscriber(val viewModel: ConfigurationStore)
