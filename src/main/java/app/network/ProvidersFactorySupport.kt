package app.network

/*
 * The helper member ProvidersFactory sets, under the name it sets it by.
 */

/** The helper's resources, under the name ProvidersFactory's case 1 sets them by. */
internal var app.storage.FingerprintHelper.resourcesHolder: app.storage.ResourcesHolder
    get() = resources
    set(value) {
        resources = value
    }
