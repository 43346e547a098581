/*
 * Serializer for values rooted at baseClass whose descriptor is built once, on first use of a().
 * The descriptor has a "type" element and a "value" element whose name embeds baseClass.d(), and
 * it carries the annotations field.
 */
package serialization

import kn.k0_2
import kotlin.collections.b0_2

/**
 * Polymorphic serializer for values whose root type is [baseClass].
 * Its descriptor is built lazily on first use.
 */
internal class PolymorphicSerializer<T : Any> internal constructor(val baseClass: jk.c_2<T>) : kn.a_2<T>() {

	val annotations: b0_2 = b0_2.H

	/**
	 * With PUBLICATION, concurrent first calls may each build a descriptor, but only the first one
	 * stored is kept and returned.
	 */
	private val descriptor: `in`.e_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
		`in`.b_2(
			`in`.k_2.a(
				"kotlinx.serialization.Polymorphic",
				`in`.c_2.a_2.a, emptyArray()
			)
			{
				`in`.a_2.a(this, "type", k0_2.b)
				val valueDescriptor = "kotlinx.serialization.Polymorphic<${baseClass.d()}>"
				`in`.a_2.a(this, "value", `in`.k_2.a(valueDescriptor, `in`.l_2.a_2.a, emptyArray(), `in`.j_2.H))
				this.b = annotations
			},
			baseClass
		)
	}

	override fun a(): `in`.e_2 = descriptor

	override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
