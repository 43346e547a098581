package labs.results.contract

/**
 * A row part that sets its views up once its layout is inflated.
 */
interface LabResultItemView {
    fun setupViews()
}
