package labs.results.viewmodel

import lambdas.LambdaBase

// kind 0 maps the filtered results to header rows; any other kind handles a load error.
class FilteredResultsConsumer(
    val owner: LabResultsViewModel2,
    val kind: Int
) : LambdaBase(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val filteredUIData = input as List<*>
                // Pairs the filtered rows with the default header so the mapper gets both in one
                // argument.
                owner.headerMapper.apply(filteredUIData to owner.labsTestDefaultHeader)
            }
            else -> {
                // A failed load only turns the loading flag off and yields Unit; the error itself
                // is not used.
                val e = input as Throwable?
                owner.loading.setValue(false)
                Unit
            }
        }
    }
}
