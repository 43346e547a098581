package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.AlbeDorRaw
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import io.reactivex.Single as n_2

interface AlbeDorService {

    /**
     * pregnancy_followup_status=1 is fixed in the path, so callers cannot request another status.
     */
    @f_2("clicks/v1/members/{member_id_code}/{member_id}/pregnancy_follow_up?pregnancy_followup_status=1")
    fun getFollowUp(
        @s_2("member_id_code") memberIdCode: String,
        @s_2("member_id") memberId: String
    ): n_2<AlbeDorRaw>
}
