/*
 * Fills one BMI page with cell texts from string-array resources, in single or twins mode. The
 * constructor stores the mode in the arguments, and onViewCreated reads it back. onViewCreated
 * then maps each cell's root view id to a PregnancyBmiCellModel. It writes every model into its
 * cell's text views and visibility, then builds each cell's content description from the texts it
 * just wrote. Single mode fills six cells, while twins mode fills four and hides the container.
 */
package app.bmi2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bmi.PregnancyBmiCellModel
import app.databinding.BmiScrollBinding
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.R

internal class BmiTabContentFragment() : BaseFragment() {

    // Kept in the arguments, so a fragment the system re-creates keeps its mode.
    constructor(isSingleMode: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isSingleMode", isSingleMode) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the no-argument
     * constructor was used and no arguments were set afterwards.
     */
    private val isSingleMode get() = requireArguments().getBoolean("isSingleMode")

    // Configuration
    private val cellDataById: HashMap<Int, PregnancyBmiCellModel> = HashMap()

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: BmiScrollBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pregnancy_app_bmi_tab_content, container, false)
        binding = BmiScrollBinding.bind(view)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cellDataById.run {
            // Data population
            if (isSingleMode) {
                put(binding!!.firstCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_1_1_single)))
                put(binding!!.fourthCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_2_1_single)))
                put(binding!!.secondCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_1_2_single)))
                put(binding!!.fifthCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_2_2_single)))
                val lastRowData = resources.getStringArray(R.array.pregnancy_app_bmi_1_3_single)
                put(binding!!.thirdCell.root.id, PregnancyBmiCellModel(lastRowData))
                // The sixth cell reuses the third cell's data but is INVISIBLE, which keeps its
                // space in the layout, unlike GONE.
                put(binding!!.sixthCell.root.id, PregnancyBmiCellModel(lastRowData, View.INVISIBLE))
            } else {
                // Twins cells pass false as the last argument, so the loop below hides their
                // weekly-increase text instead of filling it.
                put(binding!!.firstCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_1_1_twins), View.VISIBLE, false))
                put(binding!!.fourthCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_2_1_twins), View.VISIBLE, false))
                put(binding!!.secondCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_1_2_twins), View.VISIBLE, false))
                put(binding!!.fifthCell.root.id, PregnancyBmiCellModel(resources.getStringArray(R.array.pregnancy_app_bmi_2_2_twins), View.VISIBLE, false))

                // Hides the last row
                binding!!.container.visibility = View.GONE
            }

            // HashMap iteration order is unspecified, but each cell is handled on its own, so
            // order has no effect; value0 to value6 go to the cell's seven text views.
            forEach { (layoutId, data) ->
                binding!!.root.findViewById<View>(layoutId)!!.run {
                    findViewById<TextView>(R.id.bmiCellTitleTv)!!.text = data.value0
                    findViewById<TextView>(R.id.bmiCellFromTv)!!.text = data.value1
                    findViewById<TextView>(R.id.bmiCellToTv)!!.text = data.value2
                    findViewById<TextView>(R.id.bmiCellDescriptionTv)!!.text = data.value3
                    findViewById<TextView>(R.id.bmiCellTextGeneralTv)!!.text = data.value4
                    findViewById<TextView>(R.id.bmiCellIncreaseWeightTv)!!.text = data.value5

                    if (data.singleBabyCellFlag) {
                        findViewById<TextView>(R.id.bmiCellWeightIncreaseWeekTv)!!.text = data.value6
                    } else {
                        findViewById<TextView>(R.id.bmiCellWeightIncreaseWeekTv)!!.visibility = View.GONE
                    }

                    // Applied after the texts, so a cell marked INVISIBLE still holds its data.
                    visibility = data.visibile
                }
            }

            // A second pass runs after every text is set and joins each cell's seven texts with
            // single spaces; for example, texts A to G give "A B C D E F G". A GONE weekly view
            // still adds whatever text it holds.
            forEach { (layoutId, _) ->
                binding!!.root.findViewById<View>(layoutId)!!.run {
                    contentDescription = "${findViewById<TextView>(R.id.bmiCellTitleTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellFromTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellToTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellDescriptionTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellTextGeneralTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellIncreaseWeightTv)!!.text} " +
                            "${findViewById<TextView>(R.id.bmiCellWeightIncreaseWeekTv)!!.text}"
                }
            }
        }
    }
}
