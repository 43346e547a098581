/*
 * Wraps a class descriptor so that equality, hashing, type and text all come from that descriptor.
 */
package context

import im.f0_2
import sk.e_2

class ClassDescriptorHolder(override val classDescriptor: e_2):Context, TypeProvider {



    /**
     * Null or any other type gives a null right side, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorHolder)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun getType(): f0_2 {
        return classDescriptor.p()
    }


    override fun toString(): String {
        return "Class{${classDescriptor.p()}}"
    }
}
