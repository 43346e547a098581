/*
 * Data holder pairing an image URL and audience string with color strings.
 */
package app.eligibility.model

data class EligibilityAppBar(
    val imageUrl: String,
    val audience: String,
    val colors: ArrayList<String>
)
