/*
 * Extends the shared content adapter with eligibility layouts and with its own view holders and
 * binding for link rows and button rows. View types 8 and 9 are inflated and bound here. Every
 * other type goes to the base class, which uses the layout map extended in initItemLayouts. Taps
 * on both custom rows are throttled and routed to listeners that publish the tapped item by its
 * position.
 */
package app.ui2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.pregnancy.ui.ContentAdapter
import app.pregnancy.ui.PrimaryContentClickListener
import app.storage.ResourcesHolder
import com.jakewharton.rxbinding2.view.RxView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import app.databinding.ButtonIconBinding
import app.databinding.IconTextBinding
import java.util.concurrent.TimeUnit

/**
 * The unchecked casts accept lists of any element type; a wrong element type surfaces only when an
 * item is read as PregnancyAppContentData.
 */
class EligibilityAdapter(
    dataSet: ArrayList<*>,
    metaData: List<*>,
    activity: FragmentActivity,
    viewModelFactory: ViewModelProvider.Factory,
    resourceProvider: ResourcesHolder
) :
    ContentAdapter(
        dataSet as ArrayList<PregnancyAppContentData>,
        metaData as List<PregnancyAppCleanMetaData>,
        activity,
        viewModelFactory,
        resourceProvider
    ) {

    override fun initItemLayouts() {

        // The base map is filled first, so these entries replace any base layout registered under
        // the same view type.
        super.initItemLayouts()
        val hashMap = this.itemLayouts
        // view type -> item layout
        hashMap.put(14, R.layout.pregnancy_app_type_eligibility_title)
        hashMap.put(12, R.layout.pregnancy_app_type_eligibility_paragraph_headline)
        hashMap.put(3, R.layout.pregnancy_app_type_eligibility_sub_headline)
        hashMap.put(4, R.layout.pregnancy_app_type_eligibility_plain_text)
        hashMap.put(9, R.layout.pregnancy_app_type_eligibility_button)
        hashMap.put(8, R.layout.pregnancy_app_type_eligibility_link)
        hashMap.put(5, R.layout.pregnancy_app_type_eligibility_bullet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentAdapter.ViewHolder {

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Type 8 is the link row, inflated with IconTextBinding; type 9, below, is the button row,
        // inflated with ButtonIconBinding. Both wrap the binding's root in the base ViewHolder.
        if (viewType == 8) {
            val type: IconTextBinding = IconTextBinding.bind(layoutInflater.inflate(R.layout.pregnancy_app_type_eligibility_link, parent, false))
            val itemViewHolder: ContentAdapter.ViewHolder = ContentAdapter.ViewHolder(type.root)
            return itemViewHolder
        }
        if (viewType != 9) {
            return super.onCreateViewHolder(parent, viewType)
        }
        val bind: ButtonIconBinding = ButtonIconBinding.bind(
            layoutInflater.inflate(
                R.layout.pregnancy_app_type_eligibility_button,
                parent,
                false
            )
        )
        return ContentAdapter.ViewHolder(bind.root)
    }

    override fun onBindViewHolder(holder: ContentAdapter.ViewHolder, position: Int) {

        val itemViewType: Int = getItemViewType(position)
        val view: View = holder.itemView
        // Each view is bound again with the same binding class its view type was inflated with in
        // onCreateViewHolder.
        if (itemViewType != 8) {
            if (itemViewType != 9) {
                super.onBindViewHolder(holder, position)
                return
            }
            val bind: ButtonIconBinding = ButtonIconBinding.bind(view)
            bind.buttonLabelView.text = (dataSet[position] as PregnancyAppContentData?)!!.text
            // The button's icon comes from iconResourceFor applied to the item's source.
            bind.buttonIconView.setImageResource(iconResourceFor((dataSet[position] as PregnancyAppContentData?)!!.source))
            // With id 0, the listener casts this adapter to EligibilityAdapter and sets the view
            // model's selectedContent to the item at this position.
            val consumer: ItemClickListener = ItemClickListener(this, position, 0)
            val layout: ConstraintLayout = bind.buttonContainer
            val clicks = RxView.clicks(layout)
            val unit = TimeUnit.MILLISECONDS
            // throttleFirst passes only the first click in each 100 ms window, so a double tap is
            // handled once.
            clicks.throttleFirst(100, unit).subscribe { consumer.onClick(layout) }
            return
        }
        val bind2: IconTextBinding = IconTextBinding.bind(view)
        bind2.labelView.text = (dataSet[position] as PregnancyAppContentData?)!!.text
        // 0 is ContentAdapter's CONTENT_IS_LINK: a tap publishes this item as the tapped link.
        val linkListener = PrimaryContentClickListener(this, position, 0)
        RxView.clicks(bind2.root).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe { linkListener.onClick(bind2.root) }
        // The OR underlines the link text and keeps its other paint flags.
        bind2.labelView.paintFlags = bind2.labelView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
