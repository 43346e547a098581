package pm

import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for kotlin-reflect's type registry, named only by SwitchLambda branch 14: hands out
 * consecutive ids.
 */
open class TypeRegistry {
    val idCounter = AtomicInteger(0)
}
