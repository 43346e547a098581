package app.imageloading

/** Values keyed by their class. */
data class Tags(
    @JvmField val tags: Map<Class<*>, Any>,
) {

    companion object {
        /**
         * Shared instance with no tags. Data class equality makes any empty Tags equal to it.
         */
        @JvmField val EMPTY = Tags(tags = emptyMap())
    }
}
