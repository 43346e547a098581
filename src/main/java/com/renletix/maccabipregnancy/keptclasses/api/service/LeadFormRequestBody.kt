/*
 * Defines the body of a lead submission, with Gson writing each property under its @SerializedName
 * key. Callers supply the four user fields, and the five campaign fields fall back to fixed
 * default strings unless overridden.
 */
package com.renletix.maccabipregnancy.keptclasses.api.service

import com.google.gson.annotations.SerializedName

data class LeadFormRequestBody(
    // user info
    @SerializedName("full_name") var fullName: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("city") var city: String,
    @SerializedName("agree_mail") var agreeMail: Boolean,

    // needed fields
    @SerializedName("campaign_name") var campaignName: String = "אפליקציית הריון",
    @SerializedName("lead_f_1") var leadF1: String = "אפליקציית הריון",
    @SerializedName("media_source") var mediaSource: String = "אפליקציית הריון",
    @SerializedName("utm_term") var utmTerm: String = "אפליקציית הריון טופס הצטרפות",
    @SerializedName("secondary_source_code") var secondarySourceCode: String = "310"
)
