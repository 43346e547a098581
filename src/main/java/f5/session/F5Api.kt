/*
 * Declares the Retrofit calls for an SSO sign-in: posting an auth request with an Authorization
 * header, fetching its response, submitting a SAML response form and loading a follow-up page.
 * Three calls take a full URL per call through @Url; only fetchPrgPage uses a path relative to the
 * base URL.
 */
package f5.session

import com.renletix.obnetec.api.authtoken.model.AuthBody
import com.renletix.obnetec.api.authtoken.model.AuthRaw
import com.renletix.obnetec.api.authtoken.model.AuthResponseRaw
import com.renletix.obnetec.api.authtoken.model.FollowUpRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Api for SSO F5 Authentication
 */
interface F5Api {

    @POST
    fun postAuthRequest(
        @Url authUrl: String,
        @Header("Authorization") authorizationHeader: String,
        @Body body: AuthBody
    ): Call<AuthRaw>

    @GET
    fun fetchAuthResponse(
        @Url responseUrl: String, @Header("Authorization") authorizationHeader: String
    ): Call<AuthResponseRaw>

    /**
     * SAMLResponse and RelayState are sent as form-encoded fields in the request body.
     */
    @FormUrlEncoded
    @POST
    fun postSamlResponse(
        @Url url: String,
        @Field("SAMLResponse") samlResponse: String,
        @Field("RelayState") relayState: String
    )
            : Call<FollowUpRaw>

    /**
     * The Unit result means the page body is not mapped to a model.
     */
    @GET("prg")
    fun fetchPrgPage()
            : Call<Unit>
}
