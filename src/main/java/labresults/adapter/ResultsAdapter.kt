/*
 * Turns a list of PregnancyAppTestsResultsBO into RecyclerView rows, with one holder kind per
 * adapter picked in onCreateViewHolder from classTypeBundle. onBindViewHolder fills a row's date,
 * referrer and test-name views, styles read and unread items, and then builds the accessibility
 * description by reading those same views back through describeItem, so the text must be set
 * before describeItem runs. Row clicks go to listener with the bound position, so listener (or
 * sharedViewModel) must be assigned before any row is clicked. The private extension properties at
 * the end map the generated binding fields to the names this adapter uses.
 */
package labresults.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncludedContentBinding
import app.databinding.NestedItemBinding
import app.databinding.TrimesterTestItemBinding
import app.pregnancy.results2.AdapterSharedViewModel
import classtype.ClassTypeBundle
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Every row in one adapter has the same type, chosen by classTypeBundle rather than by the item:
 * BLOOD builds lab rows, ULTRA_SOUND and BIO_SURVEY build ultrasound rows.
 */
class ResultsAdapter(val context: Context, val classTypeBundle: ClassTypeBundle) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives itemClicked(position) from every row's click handler; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: AdapterSharedViewModel
    /** The name the fragment and the click handlers use for listener. */
    var sharedViewModel: AdapterSharedViewModel
        get() = listener
        set(value) { listener = value }
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; assigning a new list sends
     * no change notification to the RecyclerView.
     */
    var items: ArrayList<PregnancyAppTestsResultsBO> = ArrayList()

    /**
     * Fills and styles one row, then sets its contentDescription; the steps run in this order
     * because the description is read back from the views filled first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ResultViewHolder) {
            // A null executeDate or referrerName becomes empty text; for a missing procedure name,
            // lab rows fall back to the pregnancy_app_test_lab string.
            holder.binding.emptyState.dateText.text = item.executeDate ?: ""
            holder.binding.emptyState.doctorNameText.text = item.referrerName ?: ""
            holder.binding.emptyState.nameOfTestText.text = item.proceduresString ?: context.resources.getString(R.string.pregnancy_app_test_lab)
            // Shows titleText only when isPartial is true; null and false both hide it, and the
            // GONE branch is needed because recycled holders keep their earlier visibility.
            if(item.isPartial != null && item.isPartial!!){
                holder.binding.titleText.visibility=View.VISIBLE
            }else{
                holder.binding.titleText.visibility=View.GONE
            }

            // The lambda captures the position at bind time, so the index sent to itemClicked is
            // the one from the last bind of this holder.
            holder.binding.root.setOnClickListener { listener.itemClicked(position) }

        } else if (holder is UltrasoundViewHolder) {
            holder.binding.contentInclude.dateText.text = item.executeDate ?: ""
            holder.binding.contentInclude.doctorNameText.text = item.referrerName ?: ""
            // Unlike lab rows, ultrasound rows show empty text when proceduresString is null.
            holder.binding.contentInclude.nameOfTestText.text = item.proceduresString ?: ""
            holder.binding.root.setOnClickListener { listener.itemClicked(position) }
        }
        // Only isRead == true counts as read for styling; null and false both get the unread
        // background and the bold font.
        val backgroundDrawableId: Int
        val font: Typeface?

        if (item.isRead == true) {
            // Holds a color resource id, which is resolved through ContextCompat.getColor below.
            backgroundDrawableId = R.color.white
            // ResourcesCompat.getFont can return null, hence the nullable font.
            font = ResourcesCompat.getFont(context, R.font.heebo_regular)
        } else {
            backgroundDrawableId = R.color.timeline_item_not_read_bg
            font = ResourcesCompat.getFont(context, R.font.heebo_bold)
        }
        // Lab rows tint the included TrimesterTestItemBinding root and ultrasound rows tint
        // contentInclude's root; only the date and test name change weight, and the referrer name
        // keeps its font.
        if (holder is ResultViewHolder) {
            holder.binding.trimesterTestItemBinding.root.setBackgroundColor(ContextCompat.getColor(context, backgroundDrawableId))
            holder.binding.emptyState.dateText.typeface = font
            holder.binding.emptyState.nameOfTestText.typeface = font
        } else if (holder is UltrasoundViewHolder) {
            holder.binding.contentInclude.root.setBackgroundColor(ContextCompat.getColor(context, backgroundDrawableId))
            holder.binding.contentInclude.dateText.typeface = font
            holder.binding.contentInclude.nameOfTestText.typeface = font
        }


        var itemDescription = ""
        if (holder is ResultViewHolder) {
            val itemText = describeItem(holder)
            val resultPartial = item.isPartial
            // Null and false both end up as an empty postfix (null through the elvis), so a
            // non-partial lab row reads "date\nname\nreferrer\n\n<read state>", with a blank line
            // before the read state.
            val descriptionPostfix = when {
                resultPartial == null -> null
                resultPartial -> context.resources.getString(R.string.a11y_labs_partial_result)
                else -> ""
            } ?: ""

            itemDescription = itemText + "\n" + descriptionPostfix
        } else if (holder is UltrasoundViewHolder) {
            itemDescription = describeItem(holder)
        }

        // Only an explicit false selects the not-read string; a null isRead is announced as read
        // here.
        val isNotRead = item.isRead != null && item.isRead == false
        val stringId = if (isNotRead)
            R.string.a11y_labs_record_not_read
        else
            R.string.a11y_labs_record_read

        val isReadDescription = context.resources.getString(stringId)
        itemDescription = itemDescription + "\n" + isReadDescription

        // Set on the row's root view, not on the child text views.
        holder.itemView.contentDescription = itemDescription
    }

    /**
     * Reads date, test name and referrer back from the holder's views rather than from the item,
     * so it reflects whatever was last bound; the test name goes through the a11y_labs_test_name
     * format string. Any other holder type yields empty parts and an empty name passed to that
     * format.
     */
    fun describeItem(holder: RecyclerView.ViewHolder): String {
        val dateText = when (holder) {
            is ResultViewHolder -> holder.binding.emptyState.dateText.text
            is UltrasoundViewHolder -> holder.binding.contentInclude.dateText.text
            else -> ""
        }.toString()
        val testName = context.resources.getString(
            R.string.a11y_labs_test_name,
            when (holder) {
                is ResultViewHolder -> holder.binding.emptyState.nameOfTestText.text
                is UltrasoundViewHolder -> holder.binding.contentInclude.nameOfTestText.text
                else -> ""
            }
        )
        val referrerName =
            when (holder) {
                is ResultViewHolder -> holder.binding.emptyState.doctorNameText.text
                is UltrasoundViewHolder -> holder.binding.contentInclude.doctorNameText.text
                else -> ""
            }.toString()

        return "$dateText\n$testName\n$referrerName"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored because classTypeBundle alone picks the layout; since the when is used
     * as an expression without else, a new ClassTypeBundle value needs a branch here for this to
     * compile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (classTypeBundle) {
            ClassTypeBundle.BLOOD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.pregnancy_app_blood_test_item, parent, false)

                // itemArrow is only checked for presence so a wrong layout fails at creation; the
                // found view is not kept.
                androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.itemArrow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.itemArrow)}"
                    )

                // The binding is built by hand from the inflated view: the root must be a
                // ConstraintLayout or the cast throws ClassCastException, and any missing child id
                // throws NullPointerException naming that resource.
                ResultViewHolder(
                    NestedItemBinding(
                        view as ConstraintLayout,
                        TrimesterTestItemBinding.bind(
                            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.itemBackground)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ${view.resources.getResourceName(
                                        R.id.itemBackground
                                    )}"
                                )
                        ),
                        androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.partialResultsTextView)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ${view.resources.getResourceName(
                                    R.id.partialResultsTextView
                                )}"
                            )
                    )
                )
            }
            // Both kinds share the ultrasound layout and holder.
            ClassTypeBundle.ULTRA_SOUND, ClassTypeBundle.BIO_SURVEY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.pregnancy_app_ultrasound_item, parent, false)

                val itemBackground = TrimesterTestItemBinding.bind(
                    androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.itemBackground)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.itemBackground)}"
                        )
                )

                // Like itemArrow, the attachment button is only checked for presence and is not
                // passed into the binding.
                androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, R.id.watchPdfFileAttachmentButton)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.watchPdfFileAttachmentButton)}"
                    )
                UltrasoundViewHolder(
                    IncludedContentBinding(
                        view as ConstraintLayout,
                        itemBackground
                    )
                )
            }
        }
}

// The row bindings' views under the names this adapter reads them by.
private val NestedItemBinding.emptyState: TrimesterTestItemBinding
    get() = trimesterTestItemBinding
/**
 * titleText is the binding's textView, the view onBindViewHolder shows for partial results.
 */
private val NestedItemBinding.titleText: TextView
    get() = textView
private val TrimesterTestItemBinding.dateText: TextView
    get() = dateTextView
private val TrimesterTestItemBinding.doctorNameText: TextView
    get() = doctorNameTextView
private val TrimesterTestItemBinding.nameOfTestText: TextView
    get() = nameOfTestTextView
