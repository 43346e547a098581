package classtype

/**
 * The kind of test results a results list shows; passed by name in the CLASS_TYPE_BUNDLE
 * argument.
 */
enum class ClassTypeBundle {
    ULTRA_SOUND,
    BLOOD,
    BIO_SURVEY
}
