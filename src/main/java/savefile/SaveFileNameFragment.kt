/*
 * Adapts the user-name entry fragment to a file-name field. It builds its own InputBinding over a
 * layout whose required views are checked in onCreateView. The fragment uses a fragment-scoped
 * TextInputViewModel and an activity-scoped StatusViewModel. observeViewModel forwards text
 * changes to SwitchLambda code 4 and completed events to SwitchCallback code 6. The label and the
 * error take turns on screen: showError hides the label and clearError shows it again. binding
 * exists only between onCreateView and onDestroyView, and every binding!! here relies on that.
 */
package savefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SwitchCallback
import app.callbacks.SwitchLambda
import app.databinding.InputBinding
import app.presentation.StatusViewModel
import app.presentation.TextInputViewModel
import app.storage.KeyboardUtils
import app.userdata.PaFragmentViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

class SaveFileNameFragment : PregnancyAppUserNameFragment() {
    var sharedViewModel2: StatusViewModel? = null

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity, binding!!.inputField)
        binding!!.inputField.clearFocus()
    }

    /**
     * Scoped to this fragment, so it survives view recreation but is not shared with other
     * fragments.
     */
    override fun createViewModel(): PaFragmentViewModel =
        ViewModelProvider(this, viewModelFactory)[TextInputViewModel::class.java]

    override fun updateDeleteButtonVisibility(enabled: Boolean) {
        super.updateDeleteButtonVisibility(enabled)
        // The error is cleared only when the button is enabled and the field has text. For
        // example, enabled with "a" clears it, while enabled with "" keeps it.
        if (enabled && !nameEditText?.text.isNullOrEmpty()) {
            clearError()
        }
    }

    /**
     * Scoped to the activity, so every fragment that asks ViewModelProvider with the same activity
     * gets this one instance.
     */
    override fun initSharedViewModel() {
        sharedViewModel2 =
            ViewModelProvider(activity as FragmentActivity).get(StatusViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // If initSharedViewModel has not run, or textLiveData is null, the null-safe calls just
        // skip that observation.
        val onFileName = SwitchLambda(this, 4)
        (getPaFragmentViewModel() as TextInputViewModel).textLiveData?.observe(viewLifecycleOwner,
            Observer { onFileName(it) })
        val onCompleted = SwitchCallback(this, 6)
        sharedViewModel2?.completedEvent?.observe(viewLifecycleOwner, Observer { onCompleted(it) })
    }

    override fun clearError() {
        super.clearError()
        // The label is shown after the base class clears the error. This is the reverse of
        // showError, which hides the label before the base shows the error.
        binding!!.labelText.visibility = View.VISIBLE
        binding!!.labelText.invalidate()
    }

    /**
     * Because super is not called, none of the base class's input-filter setup applies to this
     * field.
     */
    override fun setupInputFilters() {
        // Intentionally empty.
    }

    override fun showError(errorString: String, isTransparent: Boolean) {
        binding!!.labelText.visibility = View.GONE
        binding!!.labelText.invalidate()
        super.showError(errorString, isTransparent)
    }

    override fun showTooShortError() {
        // isTransparent is passed as true for this message.
        showError(
            getString(R.string.pregnancy_folder_save_file_file_name_text_too_short_error_message),
            true
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: InputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ids are checked in the order deleteButton, descriptionTextView, errorTextView,
        // nameTextInputEditText, textInputLayout, and only two views are kept. For example, if
        // errorTextView is missing, run gets R.id.errorTextView and throws with its name.
        val root = inflater.inflate(R.layout.pregnancy_folder_file_name_edit_text, container, false)
        (if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.deleteButton) as ImageView? != null) {
            val labelText = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.descriptionTextView) as TextView?
            if (labelText != null) {
                if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.errorTextView) as TextView? != null) {
                    val inputField = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.nameTextInputEditText) as TextInputEditText?
                    if (inputField != null) {
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textInputLayout) as TextInputLayout? != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            val rootLayout = root as LinearLayout
                            binding = InputBinding(
                                rootLayout,
                                labelText,
                                inputField
                            )
                            return rootLayout
                        }
                        R.id.textInputLayout
                    } else
                        R.id.nameTextInputEditText
                } else
                    R.id.errorTextView
            } else
                R.id.descriptionTextView
        } else
            R.id.deleteButton).run {
            val resourceName = root.resources.getResourceName(this)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view is held after teardown; any binding!! call after this throws.
        binding = null
    }
}
