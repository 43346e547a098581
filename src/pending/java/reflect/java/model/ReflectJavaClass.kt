/*
 * Wraps a Java Class as a reflect class with no annotations and gets its ClassId by parsing the
 * class's name.
 */
package reflect.java.model

import reflectapi.ReflectAnnotation
import reflectapi.ReflectClass
import classid.ClassId
import parsing.ClassIdParser
import java.lang.reflect.Type

class ReflectJavaClass(val reflectType: Class<*>) :
    ReflectJavaType(), ReflectClass {

    override val annotations: Collection<ReflectAnnotation> = emptyList()

    override val type: ClassId?
        get() = when (reflectType) {
            // The void type has no ClassId, so type is null for it.
            Void.TYPE -> null
            else -> ClassIdParser.parse(reflectType.name).toClassId()
        }

    override val javaType: Type
        get() = reflectType
}
