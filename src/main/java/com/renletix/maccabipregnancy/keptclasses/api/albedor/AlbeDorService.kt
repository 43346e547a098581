/*
 * Declares the Retrofit call that fetches a member's pregnancy follow-up as a single raw response.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.AlbeDorRaw
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface AlbeDorService {

    /**
     * pregnancy_followup_status=1 is fixed in the URL, so every request sends it; the two Path
     * values fill the member segments.
     */
    @GET("clicks/v1/members/{member_id_code}/{member_id}/pregnancy_follow_up?pregnancy_followup_status=1")
    fun getFollowUp(
        @Path("member_id_code") memberIdCode: String,
        @Path("member_id") memberId: String
    ): Single<AlbeDorRaw>
}
