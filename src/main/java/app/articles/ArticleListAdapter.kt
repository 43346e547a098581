/*
 * Binds article metadata rows to a list in which the first row uses a large card with image and
 * summary and the rest use a compact row with subtitle. The view type comes from the position
 * alone and picks both the layout in onCreateViewHolder and the fields filled in onBindViewHolder.
 * Each bound row sends throttled clicks to ArticleClickHandler with code 0. That handler writes
 * the row's metaIndex into the activity-scoped MedicalRecordViewModel that is created in init.
 */
package app.articles

import app.ui.ActionLabelDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.jakewharton.rxbinding2.view.RxView
import app.util.ImageHelper
import java.util.concurrent.TimeUnit
import androidx.core.view.ViewCompat
import app.pregnancy.state.MedicalRecordViewModel

open class ArticleListAdapter(
    dataSet: List<PregnancyAppMetaData>,
    activity: FragmentActivity,
    viewModelFactory: ViewModelProvider.Factory,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in adapter order; getItemCount and every bind index into this list.
     */
    lateinit var dataSet: List<PregnancyAppMetaData>
    lateinit var activity: FragmentActivity
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The click handler reads this field to publish the selected article, so it must be set before
     * any click.
     */
    lateinit var sharedViewModel: MedicalRecordViewModel
    override fun getItemCount() = dataSet.size
    /**
     * Only position 0 gets the first-item type. With five rows, the types are 1, 2, 2, 2, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ArticleType.FIRST_ITEM_TYPE else ArticleType.ARTICLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as an ArticleViewHolder, so this cast holds
        // for rows created here.
        val viewHolder = holder as ArticleViewHolder
        with(viewHolder.itemView) {
            findViewById<TextView>(R.id.tvArticleTitle).text = dataSet[position].title
            when (getItemViewType(position)) {
                ArticleType.FIRST_ITEM_TYPE -> {
                    (findViewById<View>(R.id.cvRoot) as CardView).preventCornerOverlap = false
                    // With a null or empty image string no load is started, and the view keeps
                    // whatever its layout shows.
                    with(dataSet[position].image) {
                        if (!isNullOrEmpty()) {
                            val imageHelper = ImageHelper
                            ImageHelper.loadImage(findViewById<ImageView>(R.id.ivArticleImage), this, R.drawable.place_holder)
                        }
                    }
                    findViewById<TextView>(R.id.tvArticleSummary).text = dataSet[position].articleSummery
                }
                ArticleType.ARTICLE -> {
                    findViewById<TextView>(R.id.tvArticleSubtitle).text = dataSet[position].subtitle
                }
            }

            // Clicks on the item are throttled before they reach the click handler
            val clickListener = ArticleClickHandler(this@ArticleListAdapter, position, 0)
            val clicks = RxView.clicks(this)
            val unit = TimeUnit.MILLISECONDS
            // throttleFirst passes the first click and drops any others in the next 100 ms. For
            // example, taps at 0, 60 and 150 ms call onClick at 0 and 150 only.
            clicks.throttleFirst(100, unit).subscribe { clickListener.onClick(this) }

            // Gives the row an accessibility action label for its click.
            context.resources.getString(R.string.a11y_general_to_keep_reading).also {article_on ->
                ViewCompat.setAccessibilityDelegate(
                    this,
                    ActionLabelDelegate(article_on)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns only 1 or 2, so the fallback 0 is not reached from this class.
        val layoutId: Int = when (viewType) {
            ArticleType.FIRST_ITEM_TYPE -> getLayoutId(ArticleType.FIRST_ITEM_TYPE)
            ArticleType.ARTICLE -> getLayoutId(ArticleType.ARTICLE)
            else -> 0
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ArticleViewHolder(view)
    }

    /**
     * Open so that subclasses can supply other layouts; an unknown type falls back to the compact
     * article row.
     */
    open fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ArticleType.FIRST_ITEM_TYPE -> R.layout.pregnancy_app_article_first_item
            ArticleType.ARTICLE -> R.layout.pregnancy_app_article_item
            else -> R.layout.pregnancy_app_article_item
        }
    }

    class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * These values are the view types returned by getItemViewType and matched in the bind and
     * create steps.
     */
    private object ArticleType {
        const val ARTICLE = 2
        const val FIRST_ITEM_TYPE = 1
    }

    /**
     * The fields are assigned before the view model lookup that uses them. Scoping the provider to
     * the activity returns the same instance to other owners of that activity.
     */
    init {
        this.dataSet = dataSet
        this.activity = activity
        this.viewModelFactory = viewModelFactory
        sharedViewModel = ViewModelProvider(this.activity, viewModelFactory).get(MedicalRecordViewModel::class.java)
    }
}
