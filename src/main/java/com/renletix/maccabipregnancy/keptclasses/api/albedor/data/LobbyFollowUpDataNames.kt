package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import com.renletix.maccabipregnancy.keptclasses.api.albedor.PregnancyLobbyFollowUpData

/**
 * Builds the lobby data from the names AlbeDorMapper passes: the estimated delivery date is the
 * estimated period date, the number of fetuses the number of obvatia, the calculated period date
 * the weeks and days of development, and the line anti-D the anti-D fields.
 */
fun PregnancyLobbyFollowUpData(
    error: FollowUpError?,
    estimatedDeliveryDate: String?,
    weeksOfObvatiaDevelopment: Int?,
    pregnancyNumber: Int?,
    lastPeriodDate: String?,
    weeksAndDaysOfDevelopment: String?,
    weightBeforePregnancy: String?,
    isPregnancyDefinedAsHighRisk: Boolean?,
    bloodGroup: String?,
    rhesusD: String?,
    antiDTestExamDateFromLineAntiD: String?,
    bloodGroupTestGestationalWeekFromLineAntiD: String?
): PregnancyLobbyFollowUpData = PregnancyLobbyFollowUpData(
    followUpError = error,
    estimatedPeriodDate = estimatedDeliveryDate,
    numberOfObvatia = weeksOfObvatiaDevelopment,
    pregnancyNumber = pregnancyNumber,
    lastPeriodDate = lastPeriodDate,
    calculatedPeriodDate = weeksAndDaysOfDevelopment,
    weightBeforePregnancy = weightBeforePregnancy,
    highRiskPregnancy = isPregnancyDefinedAsHighRisk,
    bloodType = bloodGroup,
    rh = rhesusD,
    antiDExaminationDate = antiDTestExamDateFromLineAntiD,
    antiDWeek = bloodGroupTestGestationalWeekFromLineAntiD
)
