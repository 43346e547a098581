/*
 * Extends the shared content adapter with the article image layout and a caption under each image.
 * The parent loads the image, and this adapter then shows or hides the caption from the same data
 * row. Layout registration adds view types 1 and 5 after the parent has filled its own table.
 */
package app.articles

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import app.pregnancy.ui.ContentAdapter
import app.storage.ResourcesHolder

class ArticleImageAdapter(
        dataSet: List<PregnancyAppContentData>,
        metaData: List<PregnancyAppCleanMetaData>,
        activity: FragmentActivity,
        viewModelFactory: ViewModelProvider.Factory,
        resourceProvider: ResourcesHolder
) : ContentAdapter(dataSet, metaData, activity, viewModelFactory, resourceProvider) {

    override fun getCubeImageView(holder: ViewHolder): View {
        return holder.itemView.findViewById(R.id.ivArticleImage)
    }

    override fun loadImage(imageUrl: String, imageView: View, holder: ViewHolder, position: Int) {
        super.loadImage(imageUrl, imageView, holder, position)
        // The caption view is looked up on every bind because the holder keeps no reference to it.
        val textItem = holder.itemView.findViewById<View>(R.id.tvArticleImageText) as TextView
        // Both null and "" hide the caption, so an item with no text leaves no blank gap under the
        // image.
        if (dataSet[position].text.isNullOrEmpty()) {
            textItem.visibility = View.GONE
        } else {
            textItem.text = dataSet[position].text
            textItem.visibility = View.VISIBLE
        }
    }

    /**
     * Calling super first means these entries replace any layouts the parent registered for types
     * 1 and 5.
     */
    override fun initItemLayouts() {
        super.initItemLayouts()
        // Registers the article image layout under view type 1 and the bullet layout under 5.
        itemLayouts[1] = R.layout.pregnancy_app_type_article_image
        itemLayouts[5] =
                R.layout.pregnancy_app_articles_bullet_type
    }
}
