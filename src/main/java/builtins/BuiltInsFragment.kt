package builtins

import deserialization.LoadedClass
import names.QualifiedName
import java.io.InputStream

/**
 * Stand-in for kotlin-reflect's built-ins package fragment, named only by SwitchCallback branch 7.
 */
class BuiltInsFragment {
    object Factory {
        /** Reads the whole stream into a fragment for fqName. */
        fun create(fqName: QualifiedName, storage: Any?, module: Any?, stream: InputStream): LoadedClass? =
            stream.use { LoadedClass(fqName, it.readBytes()) }
    }
}
