/*
 * Shows pregnancy follow-up records in a RecyclerView, using one of three row layouts per record:
 * a woman's checkup, a fetus checkup or a urine stick test. setItems stores the rows, and
 * getItemViewType maps each row's type to 1, 2 or 3. onCreateViewHolder inflates the layout for
 * that number, checks that every expected view is present, and wraps the value views in a binding
 * held by a view holder. onBindViewHolder then casts the row to its concrete class and writes each
 * field as text. dataSet and resourceProvider are shared by these steps, and both must be set
 * before the list is shown and bound.
 */
package pregnancy.followup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.TestSummaryBinding
import app.databinding.UrineBinding
import app.databinding.WomanBinding
import app.storage.ResourcesHolder
import app.ui.AccessibilityTextHelper.formatFraction
import app.ui.AccessibilityTextHelper.normalizeEmptyResponse
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FetusFollowup
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItemType
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.StickUrine
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.WomenFollowup

/**
 * RecyclerView asks for the count, then the view type at each position, creates a holder only when
 * it has no recycled one of that type, and binds every position it shows. The view type number is
 * the only link between getItemViewType and the other two overrides, so the numbers 1, 2 and 3
 * must agree across all three.
 */
class FollowUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; null entries are allowed. It is lateinit, so getItemCount throws
     * UninitializedPropertyAccessException if the RecyclerView queries the adapter before setItems
     * or a direct assignment has run.
     */
    lateinit var dataSet: List<FollowUpItem?>
    /**
     * Passed to normalizeEmptyResponse for every bound text except blood pressure. It must be
     * assigned before the first bind, since reading it earlier throws the same lateinit exception.
     */
    lateinit var resourceProvider: ResourcesHolder

    /**
     * LinkedHashMap keeps its entries in insertion order; keys and values are typed Any, so
     * anything read back has to be cast.
     */
    val cache = LinkedHashMap<Any, Any>()

    /** Replaces the rows and redraws the list. */
    fun setItems(items: List<FollowUpItem?>) {
        dataSet = items
        // notifyDataSetChanged tells RecyclerView that every row may have changed, so it asks
        // again for the count and view types and rebinds each visible row, with no per-item
        // animations; without it the old rows stay on screen.
        notifyDataSetChanged()
    }

    /**
     * Null entries are counted too, so each null still takes a row.
     */
    override fun getItemCount(): Int = dataSet.size


    override fun getItemViewType(position: Int): Int {
        // The type is read through a safe call, so a null entry yields null here and falls to the
        // else branch. Example: rows typed FETUS, then a null row, then URINE give view types 2,
        // 1, 3.
        return when (dataSet[position]?.type) {
            FollowUpItemType.WOMAN -> 1
            FollowUpItemType.FETUS -> 2
            FollowUpItemType.URINE -> 3
            else -> {
                // A null entry, or any type not listed above, falls back to 1. It then gets the
                // woman layout; a non-null item is bound as WomenFollowup, a null one is not bound.
                return 1
            }
        }
    }


    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from the view type, so the
     * row at position is expected to be the class that matches that holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WomanViewHolder -> holder.binding.run {
                // The safe call skips binding when the entry is null, which is what null rows
                // reach since they get type 1. A recycled holder then keeps the texts of the row
                // it showed before.
                dataSet[position]?.let {
                    // An item of type WOMAN, or of any type not listed in getItemViewType, must be
                    // a WomenFollowup instance, or this cast throws ClassCastException.
                    val womenItem = it as WomenFollowup
                    // Each field goes through toString first; if a field is null, toString gives
                    // the text "null", and that text, not a null reference, is what
                    // normalizeEmptyResponse receives.
                    weekValue.text = normalizeEmptyResponse(
                        resourceProvider,
                        womenItem.pregnancyWeek.toString()
                    )
                    weightValue.text = normalizeEmptyResponse(
                        resourceProvider,
                        womenItem.weight.toString()
                    )
                    bmiValue.text = normalizeEmptyResponse(
                        resourceProvider,
                        womenItem.bmi.toString()
                    )
                    womanHeartbeatValue.text =
                        normalizeEmptyResponse(
                            resourceProvider,
                            womenItem.womanHeartbeat.toString()
                        )
                    // Systolic and diastolic are the only values not sent through
                    // normalizeEmptyResponse. Each is converted with toInt behind a safe call, so
                    // a missing value reaches formatFraction as null rather than throwing.
                    bloodPressureValue.text =
                        formatFraction(
                            womenItem.bloodPressureSys?.toInt(),
                            womenItem.bloodPressureDias?.toInt()
                        )
                    sideValue.text =
                        normalizeEmptyResponse(
                            resourceProvider,
                            womenItem.womenSide.toString()
                        )
                    positionValue.text =
                        normalizeEmptyResponse(
                            resourceProvider,
                            womenItem.womenPosition.toString()
                        )
                    edemaValue.text = normalizeEmptyResponse(
                        resourceProvider,
                        womenItem.edema.toString()
                    )
                }
            }
            is FetusViewHolder -> holder.binding.run {
                // Unlike the woman branch there is no safe call here, but only rows of type FETUS
                // get this holder. Such rows are non-null, because a null row maps to type 1; a
                // FETUS row that is not a FetusFollowup throws ClassCastException on the cast.
                dataSet[position].let {
                    (it as FetusFollowup).let { fetusItem ->
                        weekValue.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.pregnancyWeek.toString()
                            )
                        // The clinical size goes into firstValueView; the other fetus fields
                        // follow the same toString-then-normalize path as the woman row.
                        firstValueView.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.clinicalSize.toString()
                            )
                        heartbeatValueView.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.fetalHeartbeat.toString()
                            )
                        positionValueView.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.fetusPosition.toString()
                            )
                        displayValueView.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.fetusDisplay.toString()
                            )
                        ultrasoundValueView.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                fetusItem.ultrasound.toString()
                            )
                    }
                }
            }
            is UrineViewHolder -> holder.binding.run {
                // As in the fetus branch, only non-null rows of type URINE reach here; a URINE row
                // that is not a StickUrine throws ClassCastException on the cast below.
                dataSet[position].let {
                    (it as StickUrine).let { stickUrineItem ->
                        examinationTimeValue.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                stickUrineItem.examinationTime.toString()
                            )
                        glucoseValue.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                stickUrineItem.glucose.toString()
                            )
                        proteinValue.text = normalizeEmptyResponse(
                            resourceProvider,
                            stickUrineItem.protein.toString()
                        )
                        ketoneValue.text = normalizeEmptyResponse(
                            resourceProvider,
                            stickUrineItem.ketone.toString()
                        )
                        whiteBloodCellValue.text = normalizeEmptyResponse(
                            resourceProvider,
                            stickUrineItem.whiteBloodCell.toString()
                        )
                        redBloodCellValue.text =
                            normalizeEmptyResponse(
                                resourceProvider,
                                stickUrineItem.redBloodCell.toString()
                            )
                        nitrateValue.text = normalizeEmptyResponse(
                            resourceProvider,
                            stickUrineItem.nitrate.toString()
                        )
                        sgValue.text = normalizeEmptyResponse(
                            resourceProvider,
                            stickUrineItem.sg.toString()
                        )
                    }
                }
            }
        }
    }

    // Each layout is checked view by view; the first missing ID is reported.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 1, 2 and 3 match the numbers returned by getItemViewType. Each branch inflates with
        // attachToRoot false because RecyclerView attaches the row itself; parent is still passed
        // so the root's layout params are resolved against it.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pa_follow_up_detail_woman, parent, false)

            // The inflated root is cast to ConstraintLayout for the binding; a layout whose root
            // is another type throws ClassCastException here, before any ID is checked.
            val layout = view as ConstraintLayout
            // missingId starts at the first ID checked and moves forward just before each lookup,
            // so when a lookup fails it names exactly that view.
            var missingId = R.id.tvPaBMI
            // run is inline, so return@run leaves only this block and falls through to the throw,
            // while the plain return at its end returns from onCreateViewHolder itself.
            run {
                // Label views are only checked for presence and their result is dropped; only the
                // value views are kept and handed to the binding.
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaBMI) ?: return@run
                missingId = R.id.tvPaBMIValue
                val bmiValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvPaBMIValue) ?: return@run
                missingId = R.id.tvPaBloodPressure
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaBloodPressure) ?: return@run
                missingId = R.id.tvPaBloodPressureValue
                val bloodPressureValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaBloodPressureValue) ?: return@run
                missingId = R.id.tvPaEdema
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaEdema) ?: return@run
                missingId = R.id.tvPaEdemaValue
                val edemaValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvPaEdemaValue) ?: return@run
                missingId = R.id.tvPaPosition
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaPosition) ?: return@run
                missingId = R.id.tvPaPositionValue
                val positionValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaPositionValue) ?: return@run
                missingId = R.id.tvPaSide
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaSide) ?: return@run
                missingId = R.id.tvPaSideValue
                val sideValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvPaSideValue) ?: return@run
                missingId = R.id.tvPaWeek
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWeek) ?: return@run
                missingId = R.id.tvPaWeekValue
                val weekValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWeekValue) ?: return@run
                missingId = R.id.tvPaWeight
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWeight) ?: return@run
                missingId = R.id.tvPaWeightValue
                val weightValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWeightValue) ?: return@run
                missingId = R.id.tvPaWomanHeartbeat
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWomanHeartbeat) ?: return@run
                missingId = R.id.tvPaWomanHeartbeatValue
                val womanHeartbeatValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWomanHeartbeatValue) ?: return@run
                missingId = R.id.tvPaWomanTitle
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaWomanTitle) ?: return@run

                // The root comes first, then the eight value views, in the order the WomanBinding
                // constructor takes them.
                val binding = WomanBinding(
                    layout, bmiValue, bloodPressureValue, edemaValue, positionValue,
                    sideValue, weekValue, weightValue, womanHeartbeatValue
                )
                return WomanViewHolder(binding)
            }
            // Reached only when some lookup returned null. getResourceName gives the full name in
            // the form package:id/entry, so the message ends in, for example, id/tvPaWeekValue
            // when that view is absent.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pa_follow_up_detail_fetus, parent, false)

            val layout = view as ConstraintLayout
            // Same pattern as the woman branch: the fetus title is checked first, then each label
            // followed by its value view.
            var missingId = R.id.tvPaFetusTitle
            run {
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFetusTitle) ?: return@run
                missingId = R.id.tvPaFollowUpFetusClinicSize
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusClinicSize) ?: return@run
                missingId = R.id.tvPaFollowUpFetusClinicSizeValue
                val clinicSizeValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusClinicSizeValue) ?: return@run
                missingId = R.id.tvPaFollowUpFetusDisplay
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusDisplay) ?: return@run
                missingId = R.id.tvPaFollowUpFetusDisplayValue
                val displayValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusDisplayValue) ?: return@run
                missingId = R.id.tvPaFollowUpFetusHeartbeat
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusHeartbeat) ?: return@run
                missingId = R.id.tvPaFollowUpFetusHeartbeatValue
                val heartbeatValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusHeartbeatValue) ?: return@run
                missingId = R.id.tvPaFollowUpFetusPosition
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusPosition) ?: return@run
                missingId = R.id.tvPaFollowUpFetusPositionValue
                val positionValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusPositionValue) ?: return@run
                missingId = R.id.tvPaFollowUpFetusUltrasound
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusUltrasound) ?: return@run
                missingId = R.id.tvPaFollowUpFetusUltrasoundValue
                val ultrasoundValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusUltrasoundValue) ?: return@run
                missingId = R.id.tvPaFollowUpFetusWeek
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusWeek) ?: return@run
                missingId = R.id.tvPaFollowUpFetusWeekValue
                val weekValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpFetusWeekValue) ?: return@run

                // Six value views go into the binding; the title and labels are checked but not
                // kept.
                val binding = TestSummaryBinding(
                    layout, clinicSizeValue, displayValue, heartbeatValue,
                    positionValue, ultrasoundValue, weekValue
                )
                return FetusViewHolder(binding)
            }
            // Like the woman branch, this throw is reached only when a fetus-layout lookup
            // returned null, and it stops onCreateViewHolder so no holder is returned.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            // Any view type other than 1, 2 or 3 ends here with IllegalArgumentException before
            // anything is inflated; getItemViewType in this class returns no other number.
            require(viewType == 3) { "Invalid view type" }
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pa_follow_up_detail_urine, parent, false)

            val layout = view as ConstraintLayout
            var missingId = R.id.tvPaFollowUpUrineExaminationTime
            run {
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineExaminationTime) ?: return@run
                missingId = R.id.tvPaFollowUpUrineExaminationTimeValue
                val examinationTimeValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineExaminationTimeValue)
                        ?: return@run
                // The glucose value view is checked here, but its label only near the end, so if
                // both are absent the value's ID is the one reported.
                missingId = R.id.tvPaFollowUpUrineGlucoseValue
                val glucoseValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineGlucoseValue) ?: return@run
                missingId = R.id.tvPaFollowUpUrineKetone
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineKetone) ?: return@run
                missingId = R.id.tvPaFollowUpUrineKetoneValue
                val ketoneValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineKetoneValue) ?: return@run
                missingId = R.id.tvPaFollowUpUrineNitrate
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineNitrate) ?: return@run
                missingId = R.id.tvPaFollowUpUrineNitrateValue
                val nitrateValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineNitrateValue) ?: return@run
                missingId = R.id.tvPaFollowUpUrineProtein
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineProtein) ?: return@run
                missingId = R.id.tvPaFollowUpUrineProteinValue
                val proteinValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineProteinValue) ?: return@run
                missingId = R.id.tvPaFollowUpUrineRedBloodCell
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineRedBloodCell) ?: return@run
                missingId = R.id.tvPaFollowUpUrineRedBloodCellValue
                val redBloodCellValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineRedBloodCellValue)
                        ?: return@run
                missingId = R.id.tvPaFollowUpUrineSg
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineSg) ?: return@run
                missingId = R.id.tvPaFollowUpUrineSgValue
                val sgValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineSgValue) ?: return@run
                missingId = R.id.tvPaFollowUpUrineWhiteBloodCell
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineWhiteBloodCell) ?: return@run
                missingId = R.id.tvPaFollowUpUrineWhiteBloodCellValue
                val whiteBloodCellValue =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUrineWhiteBloodCellValue)
                        ?: return@run
                // This glucose label is checked after all the other label and value pairs, so it
                // is reported only when every earlier view was found.
                missingId = R.id.tvPaFollowUpUurineGlucose
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaFollowUpUurineGlucose) ?: return@run
                missingId = R.id.tvPaUrineTitle
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPaUrineTitle) ?: return@run

                val binding = UrineBinding(
                    layout, examinationTimeValue, glucoseValue, ketoneValue, nitrateValue,
                    proteinValue, redBloodCellValue, sgValue, whiteBloodCellValue
                )
                return UrineViewHolder(binding)
            }
            // A missing view in the urine layout ends here, and RecyclerView gets no holder for
            // that row.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Being inner, each holder keeps a reference to its adapter. The binding's root layout becomes
     * itemView, the view RecyclerView lays out and recycles.
     */
    inner class WomanViewHolder internal constructor(val binding: WomanBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    inner class UrineViewHolder internal constructor(val binding: UrineBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Holder for rows of view type 2; its binding is the one built in that branch of
     * onCreateViewHolder.
     */
    inner class FetusViewHolder internal constructor(val binding: TestSummaryBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
