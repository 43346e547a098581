package reflection

/**
 * Stand-in for kotlin-reflect's reflected Java class, named only by DispatchingFunction branch 7.
 */
open class ReflectedClass(val klass: Class<*>)
