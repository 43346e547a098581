package com.renletix.obnetec.api.authtoken

import retrofit2.Response as z_2
import retrofit2.http.GET as f_2
import io.reactivex.Single as n_2

interface AuthTokenService {
    /**
     * The path is fixed and the call takes no arguments.
     */
    @f_2("/infosec/token")
    fun getAuthToken(): n_2<z_2<String>>

}
