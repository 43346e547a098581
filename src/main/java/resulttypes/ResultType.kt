package resulttypes

/**
 * Type of a lab result row; DEFAULT stands for any id that is not known.
 */
enum class ResultType {
    DEFAULT
}
