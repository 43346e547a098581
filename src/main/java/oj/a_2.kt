package oj

/** javax.inject.Provider under the shrunk name the Kotlin switch tables name it by. */
typealias a_2<T> = javax.inject.Provider<T>
