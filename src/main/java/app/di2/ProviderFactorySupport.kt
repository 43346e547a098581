package app.di2

import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.model.ModelHolder
import server.time.ServerTimeSource

/*
 * The names ProviderFactory gives the types it builds: ModelHolder's token and clock, and the view
 * models of cases 0 and 18, which the tree holds in no form built from the error manager alone (its
 * ContractionViewModel takes the contraction timer first: AppServiceProvider's case 15 builds that).
 * The code names no member of the two view models.
 */

var ModelHolder.label: String
    get() = authToken
    set(value) {
        authToken = value
    }

var ModelHolder.view: ServerTimeSource?
    get() = serverClock
    set(value) {
        serverClock = value
    }

class ErrorViewModel(errorManager: ErrorManager) : ResultViewModel(errorManager)

class ContractionViewModel(errorManager: ErrorManager) : ResultViewModel(errorManager)
