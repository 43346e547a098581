package serializers

/**
 * Stand-in for a kotlinx-serialization serializer's annotation list, named only by SwitchCallback
 * branch 21.
 */
open class SerialDescriptorHolder(val annotations: List<Annotation>)
