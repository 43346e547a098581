package app.magnifier

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletix.maccabipregnancy.R
import app.databinding.CarouselBinding
import app.ui.ActionLabelDelegate
import app.ui.clicks.ClickDispatcher
import pregnancy.ui.details.DispatchingClickListener

/**
 * A horizontal list of labels whose items are shown larger while they pass through the middle of the screen.
 */
@SuppressLint("ViewConstructor")
class MagnifierView constructor(context: Context) :

    FrameLayout(context) {

    var visibleCount = 3

    private var weekNames: ArrayList<String>? = null

    /** The labels shown, as the data observer sets them (the week names). */
    var list: ArrayList<String>
        get() = weekNames ?: ArrayList()
        set(value) {
            weekNames = value
        }

    var currentPosition: Int = 0
    lateinit var itemAdapter: MagnifierAdapter

    var scrollListener: OnScrollListener? = null

    /** The scale listener (scrollListener under the name the weeks view sets). */
    var onScrollListener: OnScrollListener?
        get() = scrollListener
        @JvmName("assignOnScrollListener")
        set(value) { scrollListener = value }

    /** The item-bind listener; handed to every adapter the data observer builds. */
    var onViewBindHolderListener: MagnifierAdapter.OnViewBindHolderListener? = null
        @JvmName("assignOnViewBindHolderListener")
        set(value) {
            field = value
            if (::itemAdapter.isInitialized) itemAdapter.viewBindListener = value
        }

    /**
     * Follows the view model's labels: each emission rebuilds the carousel (DispatchingObserver 23)
     * and the new adapter gets the item-bind listener.
     */
    fun bindViewModel(viewModel: ContractionViewModel, lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.contractionsData.observe(lifecycleOwner, app.observers.DispatchingObserver(this, 23))
        // The first visible position the layout listener derives from the initial week (countData).
        viewModel.countData.observe(lifecycleOwner, app.observers.SwitchingChangeObserver(this, 20))
        viewModel.contractionsData.observe(lifecycleOwner) {
            onViewBindHolderListener?.let { listener -> itemAdapter.viewBindListener = listener }
        }
    }
    lateinit var viewModel: ContractionViewModel
    lateinit var layoutManager: LinearLayoutManager

    var currentDescription: String = ""
    /**
     * Items are magnified only while their center lies between 40% and 60% of the screen width.
     * The scroll listener's formula reaches zero at the right edge only while END equals 1 -
     * START.
     */
    val START_MAGNIFY_PERCENT = 0.4f
    var END_MAGNIFY_PERCENT = 0.6f

    lateinit var locationArray: IntArray

    var viewLeftPoint: Float = 0F
    var viewRightPoint: Float = 0F
    var viewCenterXPoint: Float = 0F

    var screenWidth: Float = 0F
    var halfScreenWidth: Float = 0F
    var startPointToMagnify = 0F
    var endPointToMagnify = 0F
    var minSizePercent = 1f
    var sizePercent: Float = 0F
    var isRight: Boolean = false

    var maxTextSizeInPX: Float = 0F
    /**
     * Must be above zero before scrolling, since the scale divides by it.
     */
    var minTextSizeInPX: Float = 0F
    var textSizeDiffPercent: Float = 0F
    var scale: Float = 1F

    lateinit var textView: TextView

    init {

        val rootLayout = LayoutInflater.from(context).inflate(R.layout.pregnancy_app_custom_magnify_recycler_view, this, false)
        addView(rootLayout)
        rootLayout.run {
                CarouselBinding.bind(this).run {
                    // Each arrow scrolls the carousel by one item width.
                    rightArrow.setOnClickListener {
                        nextButtonClicked()
                    }
                    leftArrow.setOnClickListener {
                        backButtonClicked()
                    }
                    // binding is lateinit with no initializer, so later property initialization
                    // does not overwrite this assignment.
                    this@MagnifierView.binding = this

                    with(resources) {
                        ViewCompat.setAccessibilityDelegate(
                            this@MagnifierView.binding.leftArrow,
                            ActionLabelDelegate(getString(R.string.a11y_general_to_switch_to, leftArrow.contentDescription)))

                        ViewCompat.setAccessibilityDelegate(
                            this@MagnifierView.binding.rightArrow,
                            ActionLabelDelegate(getString(R.string.a11y_general_to_switch_to, rightArrow.contentDescription)))
                    }
                }
        }
    }

    // Scrolls the list by whole item widths from the current position to the given one
    val positionCallback = object : OnPositionChangedListener {
        override fun onPositionChanged(position: Int) {
            // currentPosition holds the same +2 offset as the week values, so position must use
            // that offset too.
            val indexToScrollBy = position - currentPosition
            // With no children there is no width to measure, so the click does nothing.
            if (binding.carouselView.childCount != 0) {
                with(binding.carouselView) {
                    val leftViewPosition = getChildAt(0);
                    // Assumes every item is as wide as the first visible child. For example, at
                    // 120 px wide, moving 2 items scrolls 240 px, and a negative count scrolls
                    // left.
                    val toScroll = (leftViewPosition.width + 0) * indexToScrollBy

                    smoothScrollBy(toScroll, 0, DecelerateInterpolator());
                }
            }
        }
    }

    fun setSelectedItem(position: Int) {
        val carouselPositionRunnable = ScrollToPositionRunnable(this, position)
        // Posted so it runs after the carousel's pending layout.
        binding.carouselView.post(carouselPositionRunnable)

    }

    // Any DispatchingClickListener selector past 23 scrolls this carousel forward.
    private fun nextButtonClicked() {
        DispatchingClickListener(this, 24).onClick(binding.nextButton)
    }

    // ClickDispatcher 25 scrolls this carousel back.
    private fun backButtonClicked() {
        ClickDispatcher(this, 25).onClick(binding.backButton)
    }

    /**
     * Returns the text of the child with the largest scaleX, keeping the first on ties. It is
     * empty when there are no children.
     */
    val viewStringWithBiggestXScale: String
        get() {
            var bigViewPercentage = 0F
            var selectedString = ""
            for (i in 0 until binding.carouselView.childCount) {
                val child = binding.carouselView.getChildAt(i) as TextView
                if (child.scaleX > bigViewPercentage) {
                    bigViewPercentage = child.scaleX
                    selectedString = child.text.toString()
                }
            }
            return selectedString
        }

    lateinit var binding: CarouselBinding

    fun setOnScrollListener(scrollListener: OnScrollListener) {
        this.scrollListener = scrollListener
    }

    /**
     * An interface which informs the listener that sizePercent is changed. The sizePercent is supposed to
    have a value between 0 to 1
     */
    interface OnScrollListener {
        fun onScaleChanged(textView: TextView, sizePercent: Float, isRight: Boolean)
    }

    interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    fun setOnViewBindHolderListener(listener: MagnifierAdapter.OnViewBindHolderListener) {
        // itemAdapter is lateinit, so this throws if called before the adapter is created.
        itemAdapter.viewBindListener = listener
    }
}
