package app.callbacks

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository

/**
 * Data source of the eligibility list: the mapper for its rows and the repository that loads
 * them, including the workshops nested under an entry.
 */
class PregnancyHolder {
    lateinit var mapper: EligibilityMapper
    lateinit var repository: PregnancyAppRepository

    /** The repository the nested workshops are loaded from. */
    val workshopRepository: PregnancyAppRepository get() = repository
}
