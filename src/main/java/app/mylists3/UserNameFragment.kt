/*
 * Shows a search bar dialog with a hand-built view binding, opens the soft keyboard and wires the
 * input, icon and clear controls to listeners and view model observers. The edit view model's
 * events drive the dialog: loadingEvent closes it, resetEvent submits the text, submitEvent clears
 * the input, and errorCountLive is forwarded as progress to the activity-scoped shared view model.
 * A global layout listener measures how far the visible window has shrunk and reports that height.
 * It closes the dialog once the window returns to full height. viewModelFactory must be set before
 * onActivityCreated, and binding is non-null only between onCreateView and onDestroyView.
 */
package app.mylists3

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.dialog.BaseFabDialogFragment
import app.di.factory.MyListsEditViewModel
import app.di.factory.MyListsProgressViewModel
import app.databinding.SearchBarBinding
import app.di5.ProductSource
import pregnancy.ui.details.DispatchingClickListener
import com.renletix.obnetec.ObnetecApp
import com.renletix.maccabipregnancy.R

class UserNameFragment : BaseFabDialogFragment(),ProductSource, ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MyListsEditViewModel
    lateinit var sharedViewModel: MyListsProgressViewModel

    lateinit var imm: InputMethodManager

    var binding: SearchBarBinding? = null

    override fun isLabResultsFragment(): Boolean {
        return true
    }

    /**
     * Clears the text and returns the icon and clear container to the state SearchTextWatcher
     * shows for empty text.
     */
    fun resetInput() {
        binding!!.searchInput.setText("")
        binding!!.searchInput.text.clear()
        binding!!.icon.isEnabled = false
        binding!!.clearContainer.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.searchInput.requestFocus()
        // The keyboard is shown 100 ms after focus is requested. binding?.let skips this if the
        // view was destroyed in the meantime.
        binding!!.searchInput.postDelayed({ binding?.let { this.imm.showSoftInput(it.searchInput, 2) } },100L)
        resetInput()
        binding!!.contentLayout.setOnClickListener(MyListsDismissClickListener(this,0))
        binding!!.icon.setOnClickListener(DispatchingClickListener(this, 7))
        binding!!.clearContainer.setOnClickListener(MyListsDismissClickListener(this,1))
        // Both view models are fetched before any observer below is registered. The shared one is
        // scoped to the activity, so its progress and subtitle values outlive this dialog.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyListsEditViewModel::class.java)
        sharedViewModel = ViewModelProvider((activity!!),viewModelFactory).get(MyListsProgressViewModel::class.java)
        binding!!.searchInput.addTextChangedListener(SearchTextWatcher(0,this))
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        binding!!.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        viewModel.loadingEvent.observe(viewLifecycleOwner,
            KeyboardObserver(this,0)
        )
        viewModel.errorCountLive.observe(viewLifecycleOwner,
            ResultObserver(this,0)
        )
        viewModel.resetEvent.observe(
            viewLifecycleOwner,
            KeyboardObserver(this,1)
        )
        viewModel.submitEvent.observe(
            viewLifecycleOwner,
            ResultObserver(this,1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            1,
            R.style.DialogFragmentEntranceAnimationTheme
        )
        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_mylists_keyboard, container, false)
        // id tracks the first required view not yet found, so the exception names the earliest
        // missing one. The views are checked in this order: addBtn, clearBtn, et, flClear,
        // vRoundBorder.
        var id = R.id.addBtn
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.addBtn)
        if (icon != null) {
            id = R.id.clearBtn
            if (ViewBindings.findChildViewById<ImageButton>(view, R.id.clearBtn) != null) {
                id = R.id.et
                val searchInput = ViewBindings.findChildViewById<EditText>(view, R.id.et)
                if (searchInput != null) {
                    id = R.id.flClear
                    val clearContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flClear)
                    if (clearContainer != null) {
                        val root = view as ConstraintLayout
                        if (ViewBindings.findChildViewById<View>(view, R.id.vRoundBorder) != null) {
                            binding = SearchBarBinding(root, icon, searchInput, clearContainer, root)
                            return root
                        }
                        id = R.id.vRoundBorder
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener is removed before binding is nulled, because onGlobalLayout
        // dereferences binding!!.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Setting loadingEvent reaches KeyboardObserver mode 0, which hides the keyboard and
        // dismisses the dialog.
        viewModel.loadingEvent.value = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting errorCountLive to 0 lets ResultObserver push a progress of 0 to the shared
        // view model.
        viewModel.errorCountLive.value = 0
    }

    override fun onGlobalLayout() {
        val identifier = ObnetecApp.instance.resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        // Falls back to 0 when the platform status_bar_height dimension is not found.
        val statusBarHeight = if (identifier > 0) ObnetecApp.instance.resources.getDimensionPixelSize(identifier) else 0
        val inputHeight = binding!!.searchInput.layoutParams.height
        val activity = activity
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val rect = Rect().also { view?.getWindowVisibleDisplayFrame(it) }
        // Example: a 2000 px display, a 1100 px visible frame and a 60 px status bar give a
        // difference of 840. That is over 200, so editable is set and 840 plus the input's layout
        // height is reported.
        val heightDiff = height - (rect.bottom - rect.top) - statusBarHeight
        if (heightDiff > 200) {
            viewModel.editable = true
            viewModel.errorCountLive.value = heightDiff + inputHeight
        } else if (heightDiff == 0 && viewModel.editable) {
            viewModel.loadingEvent.value = null
        } else {
            viewModel.editable = false
        }
    }
}
