package app.pregnancy.tests

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.StyleableIds
import app.pregnancy.state.MedicalRecordViewModel
import app.followup2.VoidEventViewModel
import com.renletix.maccabipregnancy.R

/**
 * Shows up to maxVisibleCount items in one vertical container and the rest in a second container,
 * followed by a footer from the subclass.
 */
abstract class BaseTestsListView : LinearLayout {
    /**
     * A value of -1 means no limit. It is read from the first styleable attribute and defaults to
     * -1.
     */
    var maxVisibleCount = -1

    lateinit var viewModel: PregnancyAppViewModel
    lateinit var testsSharedViewModel: MedicalRecordViewModel
    lateinit var paMedicalRecordSharedViewModel: VoidEventViewModel

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.testsListViewAttrs)
        // The typed array is recycled in finally, so it is released even if reading the attribute
        // throws.
        maxVisibleCount = try {
            ta.getInt(0, -1)
        } finally {
            ta.recycle()
        }
        orientation = VERTICAL
    }

    /**
     * Each read builds a new vertical container, so the visible items and the remaining items get
     * separate layouts.
     */
    private val linearLayout: LinearLayout
        get() {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = VERTICAL
            linearLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return linearLayout
        }

    /**
     * Each subclass should implement this method to tell how to populate the  list
     *
     * @param linearLayout: The layout that the item views should be added to
     * @param items:        The list of items of type T
     */
    abstract fun <T> populateItems(linearLayout: LinearLayout, items: List<T>)

    /**
     * Each subclass should implement this method to create the item view that will appear when the list is empty
     *
     * @param linearLayout: The layout that the empty state view should be added to
     */
    abstract fun showEmptyState(linearLayout: LinearLayout)

    /**
     * Method that initializes the shared ViewModels so that this View can communicate with its parent fragment
     */
    fun bindSharedViewModels(activity: FragmentActivity, viewModelFactory: ViewModelProvider.Factory) {
        // Both are scoped to the activity, so this view and its parent fragment get the same
        // instances.
        testsSharedViewModel = ViewModelProvider(activity, viewModelFactory).get(MedicalRecordViewModel::class.java)
        paMedicalRecordSharedViewModel = ViewModelProvider(activity, viewModelFactory).get(VoidEventViewModel::class.java)
    }

    fun <T> setItems(items: List<T>) {
        removeAllViews()

        /*Create the layout that will be populated with the tests */
        var linearLayout: LinearLayout = this.linearLayout
        val visibleItemsCount: Int
        var childrenList: List<T>
        //Check if there is a restriction on the visible items count
        if (maxVisibleCount != -1) {
            // Clamped to the list size so subList stays in range. For example, 7 items with a
            // limit of 3 show 3, and 2 items show 2.
            visibleItemsCount = if (items.size <= maxVisibleCount) items.size else maxVisibleCount
        } else {
            visibleItemsCount = items.size
        }
        childrenList = items.subList(0, visibleItemsCount)

        /*Show the tests */if (childrenList.isEmpty()) showEmptyState(linearLayout) else populateItems<T>(linearLayout, childrenList)
        addView(linearLayout)
        if (items.isNotEmpty()) {

            /*Hide the divider line for the last item */if (maxVisibleCount == -1 || items.size <= maxVisibleCount) {
                // Reached only when every item fits (or there is no limit), so the last child is the last item.
                // populateItems must add one child per item, each holding a dividerView.
                linearLayout.getChildAt(items.size - 1).findViewById<View>(R.id.dividerView).visibility =
                    GONE
            } else {
                /*Create the layout that will be populated with the remaining tests if the user wants to see them */
                linearLayout = this.linearLayout
                // With 7 items and a limit of 3, items 3 to 6 go into this second container.
                childrenList = items.subList(maxVisibleCount, items.size)
                if (childrenList.isEmpty()) showEmptyState(linearLayout) else populateItems<T>(linearLayout, childrenList)
                // The extra items start visible only while isLoading is true. bindSharedViewModels
                // must run first, or reading the lateinit property throws.
                if (testsSharedViewModel.isLoading) {
                    linearLayout.visibility = VISIBLE
                } else {
                    linearLayout.visibility = GONE
                }
                addView(linearLayout)
                createFooterLayout()
            }
        }
        requestLayout()
    }

    abstract fun createFooterLayout(): ConstraintLayout
}
