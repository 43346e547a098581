/*
 * Carries a follow-up summary as nullable values together with an optional FollowUpError, so a
 * failed or empty result can use the same type as a full one. Each field may be absent on its own.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError

data class PregnancyLobbyFollowUpData(val followUpError: FollowUpError?,
                                      val estimatedPeriodDate: String?,
                                      val numberOfObvatia: Int?,
                                      val pregnancyNumber: Int?,
                                      val lastPeriodDate: String?,
                                      val calculatedPeriodDate: String?,
                                      val weightBeforePregnancy: String?,
                                      val highRiskPregnancy: Boolean?,
                                      val bloodType: String?,
                                      val rh: String?,
                                      val antiDExaminationDate: String?,
                                      val antiDWeek: String?) {
    /**
     * Builds an error-only instance, for example
     * PregnancyLobbyFollowUpData(FollowUpError.NO_RESULTS), which leaves all eleven other values
     * null.
     */
    constructor(followUpError: FollowUpError?) : this(followUpError, null, null, null, null, null, null, null, null, null, null, null)
}
