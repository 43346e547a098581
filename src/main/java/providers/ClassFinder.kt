package providers

import deserialization.ComponentsOwner
import names.QualifiedName
import java.io.InputStream

/**
 * Stand-in for kotlin-reflect's built-ins package-fragment provider, named only by SwitchCallback
 * branch 7: finds the stream of a package and knows its storage and module.
 */
class ClassFinder(
    val finder: StreamFinder,
    val storage: Any?,
    val module: Any?,
    components: Any?
) : ComponentsOwner(components) {
    fun interface StreamFinder {
        fun findStream(fqName: QualifiedName): InputStream?
    }
}
