/*
 * Stands for a package with no contents: it reports no subpackages, annotations or members, and
 * findAnnotation always returns null. Equality and hash use only fqName, so fragments with the
 * same name count as equal in sets and maps.
 */
package reflect.java.model

import reflectapi.ReflectAnnotation
import reflectapi.ReflectPackage
import names.QualifiedName

class EmptyPackageFragment(override val fqName: QualifiedName) :
    ReflectElement(),
    ReflectPackage {

    override val subPackages: Collection<QualifiedName>
        get() = emptyList()

    override val annotations: Collection<ReflectAnnotation>
        get() = emptyList()

    override fun getMembers(nameFilter: (QualifiedName) -> Boolean): Collection<ReflectElement> = emptyList()

    override fun findAnnotation(fqName: QualifiedName): ReflectAnnotation? = null

    override fun equals(other: Any?): Boolean =
        other is EmptyPackageFragment &&
            fqName == other.fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = "${EmptyPackageFragment::class.java.name}: $fqName"
}
