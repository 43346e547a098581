/*
 * Defines a base dialog fragment that fills the screen with a transparent, undimmed window. For
 * dialogs that implement the type imported as LabResultsDialogFragment, it also adds a hidden
 * PAPelriRiaFAB to the root view. onCreate sets the style, onCreateDialog removes the title and
 * dimming, and onActivityCreated fetches two activity-scoped view models and starts observing the
 * shared loading state. onResume sizes the window to the display, and onDismiss clears the shared
 * current dialog for lab results dialogs.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.EventViewModel
import app.pelriria.PelriRiaViewModel
import app.di5.ProductSource as LabResultsDialogFragment
import app.observers.SwitchingChangeObserver
import com.renletix.maccabipregnancy.R
import app.selectable.BaseActivity as PregnancyAppBaseActivity
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import javax.inject.Inject

abstract class BaseFabDialogFragment : DialogFragment() {

    /**
     * Supplied by injection. Lab results dialogs need it by onViewCreated, where it builds the
     * dialog-scoped PelriRiaViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so the currentDialog it holds outlives this dialog. Stays null if no
     * activity was attached in onActivityCreated.
     */
    var alertViewModel: FullScreenDialogViewModel? = null
    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fabSharedViewModel: EventViewModel
    /**
     * Created only for lab results dialogs in onViewCreated and null for all others.
     */
    var fab: PAPelriRiaFAB? = null

    /**
     * Clearing FLAG_DIM_BEHIND and setting a transparent background leaves the activity visible
     * around the dialog content, without the default frame.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle(" ")
        return dialog
    }

    /**
     * Subclasses may override this. The result decides both the FAB setup in onViewCreated and the
     * clearing in onDismiss.
     */
    open fun isLabResultsFragment(): Boolean {
        return this is LabResultsDialogFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.apply {
            alertViewModel = ViewModelProvider(this)[FullScreenDialogViewModel::class.java]
            // Both providers are keyed on the same activity, so this is the same EventViewModel
            // instance the FAB later receives as animationState.
            fabSharedViewModel = ViewModelProvider(activity as FragmentActivity)[EventViewModel::class.java]
        }
        // Depends on the assignment above, so an attached activity is required at this point.
        fabSharedViewModel.loadingState.observe(this, SwitchingChangeObserver(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
        val permissionManager = (activity as PregnancyAppBaseActivity).permissionsManager
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isLabResultsFragment())
            alertViewModel?.currentDialog?.value = null
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            // Applied on every resume: the window takes the full width and height reported for the
            // activity's default display.
            window!!.setLayout(getScreenWitdth(activity), getScreenHeight(activity))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isLabResultsFragment()) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            activity?.apply {
                // The FAB is created hidden and gets its view models before it is added to the
                // view.
                fab = PAPelriRiaFAB(this)
                fab?.visibility = View.GONE
                fab?.apply {
                    // The PelriRiaViewModel is scoped to this dialog through the injected
                    // factory, while animationState is shared at activity scope.
                    viewModel = ViewModelProvider(this@BaseFabDialogFragment, this@BaseFabDialogFragment.factory)[PelriRiaViewModel::class.java]
                    viewModel.observePelriRia()
                    animationState = ViewModelProvider(activity as FragmentActivity)[EventViewModel::class.java]
                    observeViewModel(this@BaseFabDialogFragment)
                }
                fab?.layoutParams = params

                // The fragment's root view must be a ViewGroup, or the cast below throws
                // ClassCastException.
                if (fab != null) {
                    (this@BaseFabDialogFragment.view as ViewGroup).addView(fab)
                }
            }
        }
    }

    /**
     * Fills a fresh DisplayMetrics from the activity's default display and returns its
     * widthPixels; getScreenHeight does the same for heightPixels.
     */
    private fun getScreenWitdth(activity: Activity?): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.widthPixels
    }

    private fun getScreenHeight(activity: Activity?): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.heightPixels
    }
}
