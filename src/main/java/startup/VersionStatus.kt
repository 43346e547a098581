/*
 * Lets startup code refer to app.configuration.AppStatus as VersionStatus.
 */
package startup

typealias VersionStatus = app.configuration.AppStatus
