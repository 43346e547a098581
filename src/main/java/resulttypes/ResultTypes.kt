package resulttypes

/**
 * Result types looked up by their numeric id.
 */
class ResultTypes(val byId: Map<Int, ResultType>)
