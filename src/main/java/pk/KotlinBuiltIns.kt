package pk

import im.KotlinType

/**
 * Stand-in for kotlin-reflect's built-ins, named only by SwitchLambda branch 17: builds the array
 * type of an element type.
 */
class KotlinBuiltIns(val defaultElementType: KotlinType) {
    fun getArrayType(elementType: KotlinType): KotlinType = KotlinType("kotlin.Array", listOf(elementType))
}
