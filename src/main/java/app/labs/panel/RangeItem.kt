/*
 * Result row that draws a value against its reference range: the minimum, maximum and units are
 * written as text, one of three markers is shown depending on whether the result is within, below
 * or above the range, and a single spoken description is set on the container. Within the range,
 * the in-range marker is placed along the scale in proportion to the result; below or above it,
 * the low or high marker shows the value instead.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.sdk.model.LabsSdkResultType
import labs.results.view.LabsBaseItemView

class RangeItem(context: Context, config: LabsSdkConfig?) : LabsBaseItemView(context, config) {

    private val minText = findViewById<TextView>(R.id.tvScaleMinText)
    private val maxText = findViewById<TextView>(R.id.tvScaleMaxText)
    private val unitsText = findViewById<TextView>(R.id.tvUnits)
    private val resultText = findViewById<TextView>(R.id.tvResult)
    private val resultMinText = findViewById<TextView>(R.id.tvResultMin)
    private val resultMaxText = findViewById<TextView>(R.id.tvResultMax)

    private val blueCircle = findViewById<View>(R.id.vBlueCircle)
    private val redCircleMax = findViewById<View>(R.id.vRedCircleMax)
    private val redCircleMin = findViewById<View>(R.id.vRedCircleMin)
    private val containerLayout = findViewById<ConstraintLayout>(R.id.clContainer)

    override fun setupViews() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.labs_sdk_item_range
    }

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        minText.text = data.minLim
        maxText.text = data.maxLim
        unitsText.text = data.units
        // setAccessibility must run after the texts above are set, because it reads minText,
        // maxText and unitsText back from the views.
        setRange(data)
        setAccessibility(data)
    }

    private fun setAccessibility(data: LabsSdkLabResultUIData) {
        val fullTestName = data.testDesc
        val resultsNumbers =
            context.resources.getString(
                R.string.labs_sdk_accessibility_range_result,
                minText.text,
                maxText.text,
                getTestUnitText(),
                data.result
            )
        // Only the two irregular types add the abnormal phrase; otherwise the description ends
        // with an empty string after a space.
        val abnormalText =
            when (data.resultType) {
                LabsSdkResultType.RANGED_IRREGULAR_LOW, LabsSdkResultType.RANGED_IRREGULAR_HIGH -> {
                    context.resources.getString(R.string.labs_sdk_accessibility_range_abnormal)
                }
                else -> ""
            }
        val fullTestDescription = context.resources.getString(
            R.string.labs_sdk_accessibility_range_name,
            fullTestName
        )
        val fullResultsDescription = "$resultsNumbers $abnormalText"
        containerLayout.contentDescription = "$fullTestDescription $fullResultsDescription"
    }

    private fun getTestUnitText(): String {
        // Returns an empty string when no units are shown, so the range sentence omits the units
        // phrase rather than reading a bare label.
        return if (unitsText.text.isNullOrEmpty()) ""
        else {
            "${resources.getString(R.string.labs_sdk_accessibility_test_info_units)} ${unitsText.text}"
        }
    }

    /**
     * Exactly one result label and marker pair is made visible for the three ranged types; any
     * other type changes no visibility or text.
     */
    private fun setRange(data: LabsSdkLabResultUIData) {
        when (data.resultType) {
            LabsSdkResultType.RANGED_REGULAR -> {
                redCircleMin.visibility = View.INVISIBLE
                resultMinText.visibility = View.INVISIBLE
                redCircleMax.visibility = View.INVISIBLE
                resultMaxText.visibility = View.INVISIBLE

                resultText.visibility = View.VISIBLE
                blueCircle.visibility = View.VISIBLE

                resultText.text = data.result
                setInRangeCircleLocation(data)
            }
            LabsSdkResultType.RANGED_IRREGULAR_LOW -> {
                resultText.visibility = View.INVISIBLE
                blueCircle.visibility = View.INVISIBLE
                redCircleMax.visibility = View.INVISIBLE
                resultMaxText.visibility = View.INVISIBLE

                redCircleMin.visibility = View.VISIBLE
                resultMinText.visibility = View.VISIBLE

                resultMinText.text = data.result
            }
            LabsSdkResultType.RANGED_IRREGULAR_HIGH -> {
                resultText.visibility = View.INVISIBLE
                blueCircle.visibility = View.INVISIBLE
                redCircleMin.visibility = View.INVISIBLE
                resultMinText.visibility = View.INVISIBLE

                redCircleMax.visibility = View.VISIBLE
                resultMaxText.visibility = View.VISIBLE

                resultMaxText.text = data.result
            }
            else -> {
            }
        }
    }

    /**
     * Sets the marker's horizontal bias to (result - min) / (max - min); with result 7.5, min 5
     * and max 15 the bias is 0.25, a quarter of the way along.
     */
    private fun setInRangeCircleLocation(data: LabsSdkLabResultUIData) {
        var location = 0.0f
        try {
            val result = data.result.toFloat()
            val min = data.minLim.toFloat()
            val max = data.maxLim.toFloat()
            location = (result - min) / (max - min)

        } catch (e: NumberFormatException) {
        }
        val params = blueCircle.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = location
        // Reassigning the params makes the view request a new layout so the bias takes effect.
        blueCircle.layoutParams = params
    }

}
