package app.background.tasks

import app.di3.DatabasePrePopulator

/*
 * The update helper's members BackgroundTask's update check calls, under the names it calls them.
 */

/** The preferences the stored app version is kept in. */
internal val DatabasePrePopulator.preferences get() = prefs

/** Fills the database on a first launch; after an update it is emptied first. */
internal fun DatabasePrePopulator.handleLaunch(isUpdate: Boolean) = prePopulate(isUpdate)
