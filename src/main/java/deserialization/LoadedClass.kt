package deserialization

import names.QualifiedName

/**
 * Stand-in for a kotlin-reflect package fragment read from a built-ins stream, named only by
 * SwitchCallback branches 7 and 8.
 */
class LoadedClass(val fqName: QualifiedName, val bytes: ByteArray) {
    var components: Any? = null
    var source: Any? = null

    fun initialize(components: Any?) {
        this.components = components
    }
}
