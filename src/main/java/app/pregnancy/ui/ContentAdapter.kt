/*
 * Turns a list of content records into a scrolling page. getItemViewType maps each record's type
 * string to a numeric id, and onCreateViewHolder inflates the layout stored under that id in
 * itemLayouts. onBindViewHolder then binds that same layout and copies text, icons, accessibility
 * strings and click handlers from the record. The ids in the companion object and the keys in
 * itemLayouts must stay in step, since a view type with no layout entry throws when a holder is
 * created. Table and expand rows build nested adapters from the record's children, and subclasses
 * can swap the layout map, the image view lookup and image loading.
 */
package app.pregnancy.ui

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pregnancy.state.MedicalRecordViewModel
import app.storage.FormatUtils
import app.storage.ResourcesHolder
import app.ui.ActionLabelDelegate
import app.ui.RoleDescriptionDelegate
import app.ui2.EligibilityAdapter
import app.util.ImageHelper
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.databinding.EligibilityExpandBottomBinding
import com.renletix.maccabipregnancy.databinding.EligibilityExpandTopBinding
import com.renletix.maccabipregnancy.databinding.EligibilityExpandTopWithoutSubtitleBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeArticleBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeBulletBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeButtonBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeCategoryLinkBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeClickableBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeExpandBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeHeadlineBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeIconBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeImageBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeLink2Binding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeNumberedBulletBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypePlainTextBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeSubHeadlineBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeTableBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeTipBinding
import com.renletix.maccabipregnancy.databinding.PregnancyAppTypeTitleBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit

/**
 * Holds the lists it renders plus the activity, view model factory and resource holder, and hands
 * the same dependencies to the nested EligibilityAdapter of expand rows.
 */
open class ContentAdapter(
    dataSet: List<PregnancyAppContentData>,
    metaData: List<PregnancyAppCleanMetaData>,
    val activity: FragmentActivity,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val resourceProvider: ResourcesHolder
) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {
    /**
     * Read by getItemCount, getItemViewType and every bind; after assigning a new list the caller
     * must notify the adapter, because RecyclerView does not watch this property.
     */
    var dataSet: List<PregnancyAppContentData>
    /**
     * Here it is only passed on to the nested EligibilityAdapter of an expand row.
     */
    var metaData: List<PregnancyAppCleanMetaData>
    /**
     * Obtained with the activity as owner, so it is the same instance that any other request to
     * the activity's provider for this class returns.
     */
    val viewModel: MedicalRecordViewModel
    /**
     * Carries no cached views; each bind looks its views up again through a view binding or
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Maps a view type id to the layout inflated for it. It is filled once in the constructor and
     * read by onCreateViewHolder.
     */
    protected val itemLayouts = linkedMapOf<Int, Int>()

    private val childViews = SparseArray<View>()
    private val boundHolders: MutableSet<ViewHolder> = Collections.newSetFromMap(IdentityHashMap())

    init {
        this.dataSet = dataSet
        this.metaData = metaData
        /**
         * initItemLayouts is open and runs here, inside the base constructor, so an override runs
         * before the subclass's own properties are initialized and must not read them.
         */
        initItemLayouts()
        viewModel = ViewModelProvider(activity, viewModelFactory)[MedicalRecordViewModel::class.java]
    }


    /**
     * Each key is a view type id from the companion object; for example id 7 (TYPE_DATE_ID) maps
     * to the article layout, which onBindViewHolder binds with PregnancyAppTypeArticleBinding.
     * Overrides may add or replace entries but must keep one for every id getItemViewType can
     * return.
     */
    open fun initItemLayouts() {
        itemLayouts.put(1, R.layout.pregnancy_app_type_image)
        itemLayouts.put(2, R.layout.pregnancy_app_type_headline)
        itemLayouts.put(3, R.layout.pregnancy_app_type_sub_headline)
        itemLayouts.put(4, R.layout.pregnancy_app_type_plain_text)
        itemLayouts.put(5, R.layout.pregnancy_app_type_bullet)
        itemLayouts.put(6, R.layout.pregnancy_app_type_tip)
        itemLayouts.put(7, R.layout.pregnancy_app_type_article)
        // Link rows (8) are bound with findViewById rather than a binding, so this layout must
        // keep views with the ids textView and ivIcon.
        itemLayouts.put(8, R.layout.pregnancy_app_type_link)
        itemLayouts.put(20, R.layout.pregnancy_app_type_link2)
        itemLayouts.put(9, R.layout.pregnancy_app_type_button)


        itemLayouts.put(10, R.layout.pregnancy_app_type_category_link)
        // Author (11), paragraph headline (12) and comment (15) layouts are all bound with the
        // plain-text binding, so each must hold the view id that binding looks up or bind throws.
        itemLayouts.put(11, R.layout.pregnancy_app_type_article_author)
        itemLayouts.put(12, R.layout.pregnancy_app_type_paragraph_headline)


        itemLayouts.put(13, R.layout.pregnancy_app_type_numbered_bullet)
        itemLayouts.put(14, R.layout.pregnancy_app_type_title)
        itemLayouts.put(15, R.layout.pregnancy_app_type_comment)
        itemLayouts.put(16, R.layout.pregnancy_app_type_icon)
        itemLayouts.put(18, R.layout.pregnancy_app_type_table)

        itemLayouts.put(19, R.layout.pregnancy_app_type_clickable)
        itemLayouts.put(17, R.layout.pregnancy_app_type_expand)
    }

    /**
     * viewType comes from getItemViewType, and the !! makes a missing itemLayouts entry fail here
     * with a NullPointerException. attachToRoot is false because RecyclerView adds the row itself,
     * while parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = itemLayouts[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId!!, parent, false)
        return ViewHolder(view)
    }





    /**
     * Looks up the type again for the position and binds the row by that id. Every branch rewrites
     * what it shows, since a recycled holder still carries the content of its previous position.
     * Listeners capture the position as it is at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val v: View = holder.itemView
        when (viewType) {
            // Used for a "Title" record and for a "Headline" at position 0, and read aloud with
            // the level 1 title prefix.
            TYPE_3_HEAD_TITLE_ID -> run {
                val binding: PregnancyAppTypeTitleBinding =
                    PregnancyAppTypeTitleBinding.bind(v)
                binding.textView.text = dataSet[position].text
                val f1 = activity.resources.getString(
                    R.string.a11y_general_pre_title_level_1,
                    binding.textView.text
                )
                binding.textView.contentDescription = f1
            }

            // Same pattern as the title row, but announced with the level 2 prefix.
            TYPE_SUBTITLE_ID -> run {
                val binding: PregnancyAppTypeSubHeadlineBinding =
                    PregnancyAppTypeSubHeadlineBinding.bind(v)
                binding.textView.text = dataSet[position].text
                val f2 = activity.resources
                    .getString(
                        R.string.a11y_general_pre_title_level_2,
                        binding.textView.text
                    )
                binding.textView.contentDescription = f2
            }

            // The content description is the text itself, with no prefix.
            TYPE_PLAIN_TEXT_ID -> run {
                val binding: PregnancyAppTypePlainTextBinding =
                    PregnancyAppTypePlainTextBinding.bind(v)
                binding.textView.text = dataSet[position].text
                val headlineTextViewFinal: CharSequence =
                    binding.textView.text
                binding.textView.contentDescription = headlineTextViewFinal as String
            }

            TYPE_IMAGE_ID -> run {
                // A null path throws at the !!, while an empty path skips loading and leaves the
                // image view as it is.
                val pathUrl = dataSet[position].pathUrl!!
                if (pathUrl.isNotEmpty()) {
                    // Goes through the open getCubeImageView and loadImage, so a subclass can
                    // change both the view and the loader.
                    val imageView = getCubeImageView(holder)
                    loadImage(pathUrl, imageView, holder, position)
                }
            }

            TYPE_BULLET_ID -> run {
                val binding: PregnancyAppTypeBulletBinding =
                    PregnancyAppTypeBulletBinding.bind(v)
                binding.textView.text = dataSet[position].text
                // Announced as a list item by formatting the text into the
                // a11y_general_item_in_list string.
                val bulletDescription = activity.resources.getString(
                    R.string.a11y_general_item_in_list,
                    binding.textView.text
                )
                binding.textView.contentDescription = bulletDescription
            }

            TYPE_DATE_ID -> run {
                val binding: PregnancyAppTypeArticleBinding =
                    PregnancyAppTypeArticleBinding.bind(v)


                // The shown text is the date_prefix string followed directly by what
                // FormatUtils.reformatDate returns for the record's articleDate with the pattern
                // "dd/MM/yy"; the root of the article layout is itself the text view.
                binding.root.setText(
                    StringBuilder()
                        .append(resourceProvider.resources.getString(R.string.date_prefix))
                        .append(
                            FormatUtils.reformatDate(
                                dataSet[position].articleDate,
                                "dd/MM/yy"
                            )
                        )
                )
            }

            TYPE_LINK_ID -> run {
                val llLinkRoot: View = holder.itemView
                val textViewLink = llLinkRoot.findViewById<TextView>(R.id.textView)
                textViewLink.text = dataSet[position].text
                val arrowView = llLinkRoot.findViewById<ImageView>(R.id.ivIcon)
                // The icon key goes through iconResourceFor, which gives 0 for a null or unknown
                // key.
                arrowView.setImageResource(iconResourceFor(dataSet[position].icon))
                val rootView = llLinkRoot
                // CONTENT_IS_LINK (0) marks the click as coming from a link row; the listener also
                // gets this adapter and the bound position.
                val listener = PrimaryContentClickListener(this, position, CONTENT_IS_LINK)
                // throttleFirst passes the first click and drops any more within the next 100 ms:
                // clicks at 0 ms and 60 ms give one call, and a third at 150 ms gives another.
                RxView.clicks(rootView)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe { listener.onClick(rootView) }


                // The whole row carries the description, formatted from a11y_general_link around
                // the link text, and the delegate below gets the to-open hint string.
                val fullDescription = activity.resources.getString(
                    R.string.a11y_general_link,
                    textViewLink.text.toString()
                )
                llLinkRoot.contentDescription = fullDescription
                val fullDescriptionHint = activity.resources.getString(
                    R.string.a11y_general_to_open
                )
                ViewCompat.setAccessibilityDelegate(llLinkRoot, ActionLabelDelegate(fullDescriptionHint))
            }

            TYPE_LINK2_ID -> run {
                val binding: PregnancyAppTypeLink2Binding =
                    PregnancyAppTypeLink2Binding.bind(v)
                // Works like a link row but with no icon and with SecondaryContentClickListener in
                // place of the primary one.
                binding.textViewLink2.text = dataSet[position].text
                val llLinkRoot2 = binding.root
                val listener2 = SecondaryContentClickListener(
                    this,
                    position, CONTENT_IS_LINK
                )
                RxView.clicks(llLinkRoot2)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe { listener2.onClick(llLinkRoot2) }


                val fullDescription2 = activity.resources.getString(
                    R.string.a11y_general_link,
                    binding.textViewLink2.text.toString()
                )
                llLinkRoot2.contentDescription = fullDescription2
                val fullDescriptionHint2 = activity.resources.getString(
                    R.string.a11y_general_to_open
                )
                ViewCompat.setAccessibilityDelegate(llLinkRoot2, ActionLabelDelegate(fullDescriptionHint2))
            }

            // A "Headline" anywhere but position 0; it also gets the level 1 prefix, only with the
            // headline layout.
            TYPE_HEAD_TITLE_ID -> run {
                val binding: PregnancyAppTypeHeadlineBinding =
                    PregnancyAppTypeHeadlineBinding.bind(v)
                binding.textView.text = dataSet[position].text
                val headlineDescription = activity.resources.getString(
                    R.string.a11y_general_pre_title_level_1,
                    binding.textView.text
                )
                binding.textView.contentDescription = headlineDescription
            }

            // Three types share this branch and set text only, with no content description.
            TYPE_AUTHOR_ID, TYPE_13_HEAD_TITLE_ID, TYPE_COMMENT_ID -> run {
                val singleTextBinding: PregnancyAppTypePlainTextBinding =
                    PregnancyAppTypePlainTextBinding.bind(v)
                singleTextBinding.textView.text = dataSet[position].text
            }

            TYPE_TIP_ID -> run {
                val tipBinding: PregnancyAppTypeTipBinding =
                    PregnancyAppTypeTipBinding.bind(holder.itemView)
                val text = dataSet[position].text

                // Скрываем контейнер полностью, если текст пустой или отсутствует
                if (text == null || text.isEmpty()) {
                    tipBinding.llTipRoot.visibility = View.GONE
                } else {
                    tipBinding.textView.text = text
                    // Made visible again here because a holder recycled from an empty tip would
                    // otherwise stay hidden.
                    tipBinding.llTipRoot.visibility = View.VISIBLE
                }
            }

            TYPE_CATEGORY_LINK_ID -> run {
                val categoryLinkBinding: PregnancyAppTypeCategoryLinkBinding =
                    PregnancyAppTypeCategoryLinkBinding.bind(v)
                categoryLinkBinding.tvTestName.text = dataSet[position].text
                val llCategoryLinkRoot = categoryLinkBinding.clCategoryLinkRoot
                // The flag here is the literal 1, the same value as CONTENT_IS_BUTTON, while link
                // rows pass CONTENT_IS_LINK.
                val listener4 = SecondaryContentClickListener(
                    this,
                    position, 1
                )
                RxView.clicks(llCategoryLinkRoot)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe { listener4.onClick(llCategoryLinkRoot) }
                val fullDescriptionHint3 = activity.resources.getString(
                    R.string.a11y_general_to_open
                )
                // The action-label delegate goes on the whole row v, while clicks are taken from
                // clCategoryLinkRoot inside it.
                ViewCompat.setAccessibilityDelegate(v, ActionLabelDelegate(fullDescriptionHint3))
            }

            TYPE_ICON_ID -> run {
                val iconBinding: PregnancyAppTypeIconBinding =
                    PregnancyAppTypeIconBinding.bind(v)
                iconBinding.tvIconText.text = dataSet[position].text
                // Text and icon only; this row gets no click handler or content description.
                iconBinding.ivIcon.setImageResource(iconResourceFor(dataSet[position].icon))
            }

            TYPE_CLICKABLE_ID -> run {
                val headerBinding: PregnancyAppTypeClickableBinding =
                    PregnancyAppTypeClickableBinding.bind(v)
                // Shows topText above bottomText, with the record's icon resolved by
                // iconResourceFor.
                val header = dataSet[position].topText
                headerBinding.subTopTextView.text = header
                val status = dataSet[position].bottomText
                headerBinding.bottomTextView.text = status
                val rawIcon = dataSet[position].icon
                headerBinding.iconView.setImageResource(iconResourceFor(rawIcon))
                val headerBinding1: PregnancyAppTypeClickableBinding =
                    PregnancyAppTypeClickableBinding.bind(v)
                // The separator is hidden only under the last row of the whole list: with 5
                // records, position 4 hides it and positions 0 to 3 show it, which also restores
                // it on recycled holders.
                if (position == dataSet.size - 1) {
                    headerBinding1.separatorView.visibility = View.GONE
                } else {
                    headerBinding1.separatorView.visibility = View.VISIBLE
                }
            }

            TYPE_BUTTON_ID -> run {
                val buttonRootBinding: PregnancyAppTypeButtonBinding =
                    PregnancyAppTypeButtonBinding.bind(v)
                // Clicks are taken from the button itself, not the row, and reported with
                // CONTENT_IS_BUTTON (1).
                val btnContent = buttonRootBinding.btnType
                btnContent.text = dataSet[position].text
                val listener3 = PrimaryContentClickListener(this, position, CONTENT_IS_BUTTON)
                RxView.clicks(btnContent)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe { listener3.onClick(btnContent) }
            }

            TYPE_NUMBERED_BULLET_ID -> run {
                val bulletBinding: PregnancyAppTypeNumberedBulletBinding =
                    PregnancyAppTypeNumberedBulletBinding.bind(v)
                // The number is bulletId followed by a dot, so bulletId 3 shows "3."; numbering
                // comes from the data, not from the position.
                bulletBinding.tvNumberedBullet.text = StringBuilder()
                    .append(dataSet[position].bulletId)
                    .append(".")
                bulletBinding.textView.text = dataSet[position].text
                bulletBinding.textView.contentDescription =
                    bulletBinding.textView.text as String
            }

            TYPE_TABLE_ID -> run {
                val rvb: PregnancyAppTypeTableBinding =
                    PregnancyAppTypeTableBinding.bind(v)
                val rvBig: RecyclerView = rvb.rvTableContainer
                // With children, a fresh ContentAdapter2 is set on each bind and laid out
                // horizontally; without them the adapter is cleared so a recycled row shows no old
                // cells.
                val middleLevelCategories = dataSet[position].children
                if (middleLevelCategories != null) {
                    val bindingRv: PregnancyAppTypeTableBinding =
                        PregnancyAppTypeTableBinding.bind(holder.itemView)
                    val contentAdapter2 = ContentAdapter2(middleLevelCategories)
                    val layoutManager = LinearLayoutManager(
                        activity, LinearLayoutManager.HORIZONTAL, false
                    )
                    bindingRv.rvTableContainer.adapter = contentAdapter2
                    bindingRv.rvTableContainer.layoutManager = layoutManager
                } else {
                    rvBig.adapter = null
                }
                // Set on the inner list whether or not it has an adapter.
                ViewCompat.setAccessibilityDelegate(rvBig, RoleDescriptionDelegate())
            }

            TYPE_EXPAND_ID -> {
                run {
                    val expandCustomViewBinding: PregnancyAppTypeExpandBinding =
                        PregnancyAppTypeExpandBinding.bind(v)
                    val expandCustomView = expandCustomViewBinding.expandTypeRoot
                    // A recycled holder still holds the header and content of its last bind.
                    expandCustomView.removeAllViews()
                    // An empty or missing bottomText picks the header layout without a subtitle;
                    // otherwise bottomText becomes the subtitle.
                    val field = dataSet[position].bottomText
                    if (field == null || field.isEmpty()) {
                        // Inflating with attachToRoot true adds the header to the expand view at
                        // once, before the bottom part, so the header is its first child.
                        val headerBinding1 = EligibilityExpandTopWithoutSubtitleBinding.inflate(
                            LayoutInflater.from(activity), expandCustomView, true
                        )
                        expandCustomView.setHeaderView(headerBinding1.root)
                        expandCustomView.arrowView = headerBinding1.ivArrow
                        headerBinding1.tvTitle.text = dataSet[position].topText
                    } else {
                        val headerBinding = EligibilityExpandTopBinding.inflate(
                            LayoutInflater.from(activity), expandCustomView, true
                        )
                        expandCustomView.setHeaderView(headerBinding.root)
                        headerBinding.tvSubtitle.text = field
                        expandCustomView.arrowView = headerBinding.ivArrow
                        headerBinding.tvTitle.text = dataSet[position].topText
                    }

                    // Also attached at once; its root is the RecyclerView that holds the children.
                    val bottomBinding = EligibilityExpandBottomBinding.inflate(
                        LayoutInflater.from(activity), expandCustomView, true
                    )
                    expandCustomView.bottomViewBinding = bottomBinding
                    val recyclerView: RecyclerView = bottomBinding.root

                    // The expandable content is re-attached to the expand view and starts collapsed
                    expandCustomView.expandContent = recyclerView
                    (recyclerView.parent as? ViewGroup)?.removeView(expandCustomView.expandContent)
                    // Since inflate already attached the list, the removal just above takes it out
                    // of the expand view and this puts it back as the last child.
                    expandCustomView.addView(expandCustomView.expandContent)
                    expandCustomView.expandContent?.visibility = View.GONE

                    // Expand records must have non-null children or the !! throws; the copy gives
                    // the nested adapter its own list rather than the record's.
                    val childContents =
                        ArrayList(dataSet[position].children!!)
                    // A new adapter on every bind, receiving the same metaData, activity, factory
                    // and resource holder as this adapter.
                    val contentAdapter =
                        EligibilityAdapter(
                            childContents,
                            metaData,
                            activity, viewModelFactory, resourceProvider
                        )
                    recyclerView.adapter = contentAdapter
                    // Called only after header, arrow, bottom binding, content and adapter are all
                    // set.
                    expandCustomView.refreshExpandState()
                }
            }
        }
    }

    /**
     * Binds the holder with the image layout and returns its image view; a subclass using another
     * layout for type 1 can override it to return its own view.
     */
    open fun getCubeImageView(holder: ViewHolder): View {
        val captchaView = holder.itemView

        val imageRowBinding: PregnancyAppTypeImageBinding =
            PregnancyAppTypeImageBinding.bind(captchaView)
        return imageRowBinding.ivEligibilityCubeImage
    }

    /**
     * Final, so the count always follows dataSet directly.
     */
    final override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * A null or unknown type string falls back to plain text (4). Only "Headline" depends on
     * position: at position 0 it gives 14, the title layout, and elsewhere 2. Final, so subclasses
     * change layouts through initItemLayouts, not through this mapping.
     */
    final override fun getItemViewType(position: Int): Int {
        val key = dataSet[position].type
        if (key != null) {
            when (key) {
                "Comment" -> return TYPE_COMMENT_ID
                "Paragraph_Headline" -> return TYPE_13_HEAD_TITLE_ID
                "Plain_Text" -> return TYPE_PLAIN_TEXT_ID
                // A headline at the top of the list is shown as the title
                "Headline" -> return if (position == 0) TYPE_3_HEAD_TITLE_ID else TYPE_HEAD_TITLE_ID
                "Numbered_Bullet" -> return TYPE_NUMBERED_BULLET_ID
                "Sub_Headline" -> return TYPE_SUBTITLE_ID
                "Article_Date" -> return TYPE_DATE_ID
                "Tip" -> return TYPE_TIP_ID
                "Icon" -> return TYPE_ICON_ID
                "Link" -> return TYPE_LINK_ID
                "Clickable" -> return TYPE_CLICKABLE_ID
                "Image" -> return TYPE_IMAGE_ID
                "Link2" -> return TYPE_LINK2_ID
                "Table" -> return TYPE_TABLE_ID
                "Title" -> return TYPE_3_HEAD_TITLE_ID
                "Article_Author" -> return TYPE_AUTHOR_ID
                "Category_Link" -> return TYPE_CATEGORY_LINK_ID
                "Bullet" -> return TYPE_BULLET_ID
                "Button" -> return TYPE_BUTTON_ID
                "Expand" -> return TYPE_EXPAND_ID
            }
        }
        return TYPE_PLAIN_TEXT_ID
    }

    /**
     * Does nothing when the view is not an ImageView; otherwise ImageHelper loads the URL with
     * place_holder as the placeholder drawable. holder and position are passed so overrides can
     * use them.
     */
    open fun loadImage(
        imageUrl: String,
        imageView: View,
        holder: ViewHolder,
        position: Int
    ) {
        val qualifiedView: ImageView? = imageView as? ImageView
        if (qualifiedView != null) {
            ImageHelper.loadImage(qualifiedView, imageUrl, R.drawable.place_holder)
        }
    }

    /**
     * Each id must match a key in itemLayouts, and these values are what getItemViewType returns.
     */
    companion object {
        // ID типов ViewHolder
        private const val TYPE_TABLE_ID = 18
        private const val TYPE_IMAGE_ID = 1
        private const val TYPE_DATE_ID = 7
        private const val TYPE_TIP_ID = 6
        private const val TYPE_ICON_ID = 16
        private const val TYPE_BULLET_ID = 5
        private const val TYPE_LINK_ID = 8
        private const val TYPE_LINK2_ID = 20
        private const val TYPE_AUTHOR_ID = 11
        private const val TYPE_HEAD_TITLE_ID = 2
        private const val TYPE_BUTTON_ID = 9
        /**
         * Passed to the click listeners to tell a button click (1) from a link click (0).
         */
        private const val CONTENT_IS_BUTTON = 1
        private const val CONTENT_IS_LINK = 0
        private const val TYPE_13_HEAD_TITLE_ID = 12
        private const val TYPE_NUMBERED_BULLET_ID = 13
        private const val TYPE_3_HEAD_TITLE_ID = 14
        private const val TYPE_SUBTITLE_ID = 3
        private const val TYPE_PLAIN_TEXT_ID = 4
        private const val TYPE_CATEGORY_LINK_ID = 10
        private const val TYPE_CLICKABLE_ID = 19
        private const val TYPE_EXPAND_ID = 17
        private const val TYPE_COMMENT_ID = 15

        @JvmStatic
        fun iconResourceFor(rawIcon: String?): Int {
            if (rawIcon != null) {
                when (rawIcon) {
                    "INFO" -> return R.drawable.pregnancy_app_info
                    "INJECTOR" -> return R.drawable.icon_injector
                    "CALC" -> return R.drawable.icon_calendar
                    "PREG" -> return R.drawable.icon_preg
                    "HEALTH" -> return R.drawable.icon_pregnant
                    "TWINS" -> return R.drawable.icon_doctor_female
                    "LAB" -> return R.drawable.icon_lab
                    "phone_to" -> return R.drawable.icon_phone
                    "MAGCARSSD" -> return R.drawable.icon_magnetic_card
                    "FORM" -> return R.drawable.pregnancy_app_visits_sum
                }
                return 0
            }
            return 0
        }
    }
}
