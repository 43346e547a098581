package injection

/** app.di.Injectable under the name this package gave it (Kotlin files only). */
typealias Injectable = app.di.Injectable
