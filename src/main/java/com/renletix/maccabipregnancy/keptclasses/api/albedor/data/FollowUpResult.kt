/*
 * Holds one pregnancy follow-up record decoded from JSON by Gson, with each property bound to a
 * JSON key by its @SerializedName annotation. The class has no logic of its own, so the data's
 * path is one way: Gson fills the constructor properties from the response, and other code reads
 * them afterward. Repeated measurements arrive as lists of the Antid, FetusFollowup, WomenFollowup
 * and StickUrine types. Dates such as lastPeriodDate and cvsDate stay as raw strings, so any
 * parsing or formatting happens in the code that reads them.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FollowUpResult (

    @Expose
    @SerializedName("followup_open")
    val followupOpen: Boolean?,
    @Expose
    @SerializedName("pregnancy_number")
    val pregnancyNumber: Double?,
    @Expose
    @SerializedName("age")
    val age: String?,
    @Expose
    @SerializedName("number_of_fetus")
    val numberOfFetus: Double?,
    @Expose
    @SerializedName("high_risk_pregnancy")
    val highRiskPregnancy: Boolean?,
    @Expose
    @SerializedName("high_risk_pregnancy_cause")
    val highRiskPregnancyCause: String?,
    @Expose
    @SerializedName("spontaneous")
    val spontaneous: Boolean?,
    @Expose
    @SerializedName("infertility")
    val infertility: String?,
    @Expose
    @SerializedName("infertility_treatment")
    val infertilityTreatment: String?,
    @Expose
    @SerializedName("weight_before_pregnancy")
    val weightBeforePregnancy: String?,
    @Expose
    @SerializedName("period_formula")
    val periodFormula: String?,
    @SerializedName("days_of_period")
    @Expose
    val daysOfPeriod: Double?,
    @Expose
    @SerializedName("last_period_date")
    val lastPeriodDate: String?,
    @Expose
    @SerializedName("calculate_period_date")
    val calculatePeriodDate: String?,
    @SerializedName("calculate_period_date_by")
    @Expose
    val calculatePeriodDateBy: String?,
    @Expose
    @SerializedName("astimated_delivery_date")
    val astimatedDeliveryDate: String?,
    @Expose
    @SerializedName("decided_by")
    val decidedBy: String?,
    @Expose
    @SerializedName("blood_code")
    val bloodCode: String?,
    @Expose
    @SerializedName("blood_type")
    val bloodType: String?,
    @Expose
    @SerializedName("rh")
    val rh: String?,
    @Expose
    @SerializedName("Antid")
    val antid: List<Antid>?,
    @Expose
    @SerializedName("first_Survey_test_date")
    val firstSurveyTestDate: String?,
    @SerializedName("first_Survey_test_week")
    @Expose
    val firstSurveyTestWeek: Double?,
    @Expose
    @SerializedName("first_Survey_execution_name")
    val firstSurveyExecutionName: String?,

    @Expose
    @SerializedName("nuchal_translucency")
    val nuchalTranslucency: String?,
    @Expose
    @SerializedName("first_Survey_pappa")
    val firstSurveyPappa: String?,
    @Expose
    @SerializedName("first_Survey_freebeta_hcg")
    val firstSurveyFreebetaHcg: String?,
    @Expose
    @SerializedName("first_Survey_Inhibin")
    val firstSurveyInhibin: String?,
    @Expose
    @SerializedName("risk_by_age_trimester1")
    val riskByAgeTrimester1: String?,
    @Expose
    @SerializedName("risk_weighted_trimester1")
    val riskWeightedTrimester1: String?,
    @Expose
    @SerializedName("risk_decied_by_trimester1")
    val riskDeciedByTrimester1: String?,
    @Expose
    @SerializedName("second_survey_test_date")
    val secondSurveyTestDate: String?,
    @SerializedName("second_Survey_test_week")
    @Expose
    val secondSurveyTestWeek: Double?,
    @SerializedName("second_Survey_feto_protein")
    @Expose
    val secondSurveyFetoProtein: String?,
    @Expose
    @SerializedName("second_Survey_hcg")
    val secondSurveyHcg: String?,
    @Expose
    @SerializedName("second_Survey_e3")
    val secondSurveyE3: String?,
    @Expose
    @SerializedName("second_Survey_Inhibin")
    val secondSurveyInhibin: String?,
    @Expose
    @SerializedName("risk_by_age_trimester2")
    val riskByAgeTrimester2: String?,
    @Expose
    @SerializedName("risk_weighted_trimester2")
    val riskWeightedTrimester2: String?,
    @Expose
    @SerializedName("risk_decied_by_trimester2")
    val riskDeciedByTrimester2: String?,
    @Expose
    @SerializedName("risk_trisomy18_trimester2")
    val riskTrisomy18Trimester2: String?,
    @Expose
    @SerializedName("genetic_counseling")
    val geneticCounseling: String?,
    @Expose
    @SerializedName("genetic_counseling_date")
    val geneticCounselingDate: String?,
    @SerializedName("genetic_counseling_week")
    @Expose
    val geneticCounselingWeek: Double?,
    @Expose
    @SerializedName("genetic_counseling_remarks")
    val geneticCounselingRemarks: String?,
    @Expose
    @SerializedName("cvs")
    val cvs: String?,
    @Expose
    @SerializedName("cvs_date")
    val cvsDate: String?,
    @SerializedName("cvs_week")
    @Expose
    val cvsWeek: Double?,
    @Expose
    @SerializedName("cvs_remarks")
    val cvsRemarks: String?,
    @Expose
    @SerializedName("amniocentesis")
    val amniocentesis: String?,
    @Expose
    @SerializedName("amniocentesis_date")
    val amniocentesisDate: String?,
    @SerializedName("amniocentesis_week")
    @Expose
    val amniocentesisWeek: Double?,
    @Expose
    @SerializedName("amniocentesis_remarks")
    val amniocentesisRemarks: String?,
    @Expose
    @SerializedName("acupuncture")
    val acupuncture: String?,
    @Expose
    @SerializedName("acupuncture_date")
    val acupunctureDate: String?,
    @SerializedName("acupuncture_week")
    @Expose
    val acupunctureWeek: Double?,
    @Expose
    @SerializedName("acupuncture_remarks")
    val acupunctureRemarks: String?,
    @Expose
    @SerializedName("diseases")
    val diseases: String?,
    @SerializedName("fetus_followup")
    @Expose
    val fetusFollowup: List<FetusFollowup>?,
    @SerializedName("women_followup")
    @Expose
    val womenFollowup: List<WomenFollowup>?,
    @SerializedName("stick_urine")
    @Expose
    val stickUrine: List<StickUrine>?,
    @SerializedName("follow_remarks")
    @Expose
    val followRemarks: String?,
    @SerializedName("pregnancy_remarks")
    @Expose
    val pregnancyRemarks: String?,
    @SerializedName("post_pregnancy_remarks")
    @Expose
    val postPregnancyRemarks: String?

)
