package serialization

/**
 * Stand-in for kotlinx-serialization's descriptor builder, named only by SwitchCallback branch 21.
 */
class SerialDescriptorBuilder {
    var annotations: List<Annotation> = emptyList()
}
