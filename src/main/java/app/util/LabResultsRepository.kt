package app.util

import javax.inject.Inject

/**
 * The time helper injected into PregnancyDateViewModel (which only holds it).
 */
class LabResultsRepository @Inject constructor()
