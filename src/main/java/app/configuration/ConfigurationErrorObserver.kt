package app.configuration

/**
 * Target of the configuration loader's error callback: a failure is published as NORMAL status.
 */
class ConfigurationErrorObserver(val repository: ConfigurationStore)
