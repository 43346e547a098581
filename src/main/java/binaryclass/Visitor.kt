package binaryclass

/**
 * Stand-in for kotlin-reflect's member visitor, named only by SwitchCallback branch 20: collects
 * member annotations and property constants into the given maps.
 */
class Visitor(
    val reflector: ReflectorHolder,
    val memberAnnotations: HashMap<Any?, Any?>,
    val kotlinClass: KotlinClass,
    val propertyConstants: HashMap<Any?, Any?>
)
