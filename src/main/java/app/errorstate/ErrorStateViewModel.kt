package app.errorstate

import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.mapping.ErrorMapper

/** The error-state view model app.di2.ProviderFactory's case 11 builds; the code names no member of it. */
class ErrorStateViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : ResultViewModel(errorManager)
