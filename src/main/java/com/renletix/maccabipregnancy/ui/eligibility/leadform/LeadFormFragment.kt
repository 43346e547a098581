/*
 * Builds a lead form whose city, street and house-number inputs feed from a shared selection
 * holder in the ViewModel, and which later swaps to a response view. The view is inflated first,
 * then onViewCreated creates the ViewModel, gives it a fresh selection holder, starts the metadata
 * request and registers every observer and input rule. The metadata fetched at that point drives
 * the form's texts and the send button, and showResponse later looks up response texts in it. The
 * lateinit fields are set in lifecycle order, so nothing may read them before onViewCreated has
 * run.
 */
package com.renletix.maccabipregnancy.ui.eligibility.leadform

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.ui.eligibility.leadform.CityState as CityFilterState
import autocomplete.DefaultFocusAction
import ui.autocomplete.FocusChangeListener
import ui.autocomplete.SuggestionsUpdater
import app.selectable.BaseFragment
import app.callbacks.SwitchCallback
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import app.databinding.AutoCompleteFormBinding
import app.di5.ProductSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.ui.ActionLabelDelegate
import app.ui.UiHelpers.ActivityHelper
import app.eligibility2.LeadFormViewModel
import app.leadform.CityFilterHandler
import app.leadform.LeadFormResourcesBinder
import pregnancy.ui.details.DispatchingClickListener

class LeadFormFragment : BaseFragment(), ProductSource {
    lateinit var viewModel: LeadFormViewModel
    lateinit var binding: AutoCompleteFormBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var imm: InputMethodManager

    /**
     * Assigns binding, which every later method reads; touching binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoCompleteFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.toolbar.closeBtnFrame.setOnClickListener { activity?.onBackPressed() }

        // viewModelFactory must be injected before this line, or reading the lateinit throws;
        // scoping to this fragment means the ViewModel survives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LeadFormViewModel::class.java)
        viewModel.apply {
            // A new holder replaces selectedCity on each view creation, so it must be set before
            // the observers below read selectedCity or they would attach to the old holder.
            selectedCity = CityFilterState().apply {
                cities = MutableLiveData()
                streets = MutableLiveData()
                houseNumbers = MutableLiveData()
                // Receives the initial value but is not kept anywhere
                val initialSelection = MutableLiveData<Any?>()
                extraA = MutableLiveData()
                extraB = MutableLiveData()
                extraC = MutableLiveData()
                extraD = MutableLiveData()
                initialSelection.value = initialFilterValue
            }
            // The request runs on the io scheduler and its result or error is handled on the main
            // thread; holding the disposable in compositeDisposable lets disposing that container
            // cancel it.
            compositeDisposable.add(
                repository.getLeadFormMetaData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDataReceived, this::handleCacheError)
            )
        }

        context?.let { ctx ->
            ViewCompat.setAccessibilityDelegate(
                binding.toolbar.closeBtnFrame,
                ActionLabelDelegate(ctx.resources.getString(R.string.a11y_general_to_go_back))
            )
        }
        // The send button is enabled only once non-null metadata arrives; the checkbox listener
        // below also sets isEnabled, so whichever fires last decides.
        viewModel.formMetaDataLiveData.observe(viewLifecycleOwner) { metaData ->
            binding.leadPageSendButton.isEnabled = metaData != null
            // The form's texts come from the metadata.
            LeadFormResourcesBinder(this, 0).invoke(metaData)
        }
        // The message of the send button's check, under the button.
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer<Any?>(LeadFormResourcesBinder(this, 1)::invoke))
        // Each streets emission scrolls the form so the address field's top edge sits at the top
        // of the scroll view.
        viewModel.selectedCity?.streets?.observe(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(0, binding.etAddress.top)
        }
        // The lead was refused (any status but 200) or received: the form gives way to the response.
        viewModel.submitLiveData.observe(viewLifecycleOwner, Observer<Any?>(LeadFormResourcesBinder(this, 2)::invoke))
        viewModel.retryLiveData.observe(viewLifecycleOwner, Observer<Any?>(CityFilterHandler(this, 1)::invoke))
        // Focus moves to the address text only for a non-null, non-empty list; an empty or null
        // emission leaves focus where it is.
        viewModel.streetList.observe(viewLifecycleOwner) { streets ->
            if (!streets.isNullOrEmpty()) {
                binding.etAddress.binding.editText.requestFocus()
            }
        }

        val cityLiveData = viewModel.selectedCity
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they stay bound to the fragment's lifecycle rather than the view's.
        binding.etAddress.apply {
            this.viewModel = cityLiveData
            lifecycleOwner = this@LeadFormFragment

            cityLiveData?.suggestions?.observe(this@LeadFormFragment, Observer(SuggestionsUpdater(this, 0)))
            // Each typed text filters the metadata's cities.
            cityLiveData?.textLiveData?.observe(lifecycleOwner, Observer<Any?>(CityFilterHandler(this@LeadFormFragment, 0)::invoke))
            this.viewModel?.streets?.observe(lifecycleOwner, Observer<Any?>(SwitchCallback(this, 5)::invoke))
            this.viewModel?.houseNumbers?.observe(lifecycleOwner, Observer(SuggestionsUpdater(this, 1)))
        }

        // The phone field takes digits only, up to 10, while the address field takes free text.
        binding.etPhone.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etFullName.setMaxCharacters(100)
        // Names must be one or more characters drawn from A–Z in either case, spaces and the two
        // escaped Unicode ranges, up to 100 characters; "Dana Levi" passes, "Dana1" fails.
        binding.etFullName.setEditTextInputTypeMatchRegex("^[A-Za-z\u0590-\u05FF\uFB1D-\uFB4F ]+$")
        binding.etPhone.setMaxCharacters(10)
        binding.etAddress.binding.editText.inputType = InputType.TYPE_CLASS_TEXT

        binding.etPhone.binding.editText.onFocusChangeListener = FocusChangeListener(
            DefaultFocusAction,
            { hideKeyboard() }
        )
        binding.etFullName.binding.editText.onFocusChangeListener = FocusChangeListener(
            DefaultFocusAction,
            { hideKeyboard() }
        )
        // The address field passes a scroll to its own top in place of DefaultFocusAction and
        // keeps the same keyboard-hiding action as the other fields.
        binding.etAddress.binding.editText.onFocusChangeListener = FocusChangeListener(
            { binding.scrollView.smoothScrollTo(0, binding.etAddress.top) },
            { hideKeyboard() }
        )
        binding.leadPageAgreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.leadPageSendButton.isEnabled = isChecked
        }
        binding.leadPageSendButton.setOnClickListener(DispatchingClickListener(this, 6))

        // requireContext throws if the fragment is detached; the event is logged on every view
        // creation, including recreation.
        val eventContext = requireContext()
        AppsFlyerLib.getInstance().logEvent(
            eventContext, eventContext.getString(R.string.appsflyer_log_eligibility_lobby), null
        )

        // The status-bar top inset becomes the header's top padding while its other paddings are
        // kept, and returning insets unchanged lets other views still receive them.
        binding.toolbar.headerLayout.let { headerLayout ->
            headerLayout.rootView.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    headerLayout.setPadding(
                        headerLayout.paddingLeft,
                        insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                        headerLayout.paddingRight,
                        headerLayout.paddingBottom
                    )
                    insets
                }
            }
        }
    }

    /**
     * The full-name field's token is used for every field, since they all share one window; imm
     * must already be set by onViewCreated.
     */
    fun hideKeyboard() {
        imm.hideSoftInputFromWindow(binding.etFullName.windowToken, 0)
    }

    /** The street list is the city input's shown text: once it holds text, the city input takes the focus. */
    private fun app.ui.state.StateHolder.observe(owner: androidx.lifecycle.LifecycleOwner, onChanged: (String?) -> Unit) =
        viewModel.selectedCity.streets?.observe(owner, androidx.lifecycle.Observer { onChanged(it) })

    /**
     * Lets callers that hold only a fragment reference trigger the private showResponse.
     */
    companion object {
        /** Shows the response text of [key] (the success and fail callbacks call it so). */
        fun setLeadPageText(fragment: LeadFormFragment, key: String?) = fragment.showResponse(key)
    }

    /**
     * Replaces the form with the response text whose resource key matches [key].
     */
    private fun showResponse(key: String?) {
        // INVISIBLE rather than GONE keeps the form's space in the layout while the response view
        // is shown.
        binding.clFormBackground.visibility = View.INVISIBLE
        binding.clResponseBackground.visibility = View.VISIBLE
        // The first text resource whose key equals key wins, so with keys "ok" and "fail" a key of
        // "fail" shows that entry's value; the text becomes null if the metadata is missing or no
        // key matches.
        binding.responseText.text = viewModel.formMetaDataLiveData.value?.textResources
            ?.firstOrNull { it.key == key }
            ?.value
    }
}
