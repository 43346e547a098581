package binaryclass

/**
 * Stand-in for kotlin-reflect's annotations-and-constants storage, named only by SwitchCallback
 * branch 20.
 */
class MemberStorage(
    val memberAnnotations: Map<Any?, Any?>,
    val propertyConstants: Map<Any?, Any?>,
    val annotationParametersDefaultValues: Map<Any?, Any?>
)
