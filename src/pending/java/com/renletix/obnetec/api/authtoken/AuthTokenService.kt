package com.renletix.obnetec.api.authtoken

import ho.z_2
import lo.f_2
import oi.n_2

interface AuthTokenService {
    /**
     * The path is fixed and the call takes no arguments.
     */
    @f_2("/infosec/token")
    fun getAuthToken(): n_2<z_2<String>>

}
