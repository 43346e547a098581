package ho

/** retrofit2.Retrofit under the shrunk name the Kotlin switch tables name it by. */
typealias a0_2 = retrofit2.Retrofit
