package http

/** A Retrofit response of any body type. */
typealias ApiResponse = retrofit2.Response<*>
