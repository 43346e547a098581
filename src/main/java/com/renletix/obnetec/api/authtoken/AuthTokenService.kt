/*
 * Retrofit call that fetches the token endpoint as a single-emission response.
 */
package com.renletix.obnetec.api.authtoken

import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single

interface AuthTokenService {
    @GET("/infosec/token")
    fun getAuthToken(): Single<Response<String>>

}
