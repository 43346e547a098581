package errormapper

/** The one ErrorMapper, under the name this package gave it (Kotlin files only). */
typealias ErrorMapper = app.mapping.ErrorMapper
