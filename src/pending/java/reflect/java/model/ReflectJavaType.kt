/*
 * Base for types backed by a java.lang.reflect.Type. Annotation lookup compares each annotation's
 * class id as a single qualified name. Equality, hash and toString all come from javaType and are
 * final, so subclasses cannot change them.
 */
package reflect.java.model

import reflectapi.ReflectAnnotation
import reflectapi.ReflectType
import names.QualifiedName
import java.lang.reflect.Type

abstract class ReflectJavaType : ReflectType {

    abstract val javaType: Type

    override fun findAnnotation(fqName: QualifiedName): ReflectAnnotation? =
        annotations.find {
            it.classId.asSingleFqName() == fqName
        }

    final override fun equals(other: Any?): Boolean =
        other is ReflectJavaType && javaType == other.javaType

    final override fun hashCode(): Int = javaType.hashCode()

    final override fun toString(): String = "${javaClass.name}: $javaType"
}
