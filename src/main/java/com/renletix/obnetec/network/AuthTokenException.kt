package com.renletix.obnetec.network

import java.io.IOException

/**
 * The auth token is missing, blank or expired. An IOException, so it can leave an OkHttp
 * interceptor.
 */
class AuthTokenException(message: String? = null) : IOException(message)
