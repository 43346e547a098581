/*
 * Base screen for intro pages: subclasses supply the title, content and button texts and a begin
 * action, and this class inflates the layout, builds the binding and wires it up. onCreateView
 * must run first, because onActivityCreated dereferences binding with !!. viewModelFactory must be
 * assigned before onActivityCreated. onDestroyView sets the binding back to null.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.databinding.NestedScrollBinding
import app.di5.ProductSource
import app.selectable.BaseFragment
import signal.SignalViewModel
import app.ui.clicks.ClickDispatcher
import app.callbacks.SwitchLambda
import com.renletix.maccabipregnancy.R

abstract class IntroFragment : BaseFragment(), ProductSource {
    var binding: NestedScrollBinding? = null
    var viewModel: SignalViewModel? = null
    /**
     * Read in onActivityCreated; if it was never assigned, that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getButtonText(): String
    abstract fun getContentText(): CharSequence
    abstract fun getTitleText(): String
    abstract fun onBeginClicked()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        this.viewModel = ViewModelProvider(this, viewModelFactory).get(SignalViewModel::class.java)
        binding!!.tvIntroTitle.setText(getTitleText())
        binding!!.tvIntroContent.setText(getContentText())
        binding!!.btnBegin.setText(getButtonText())
        binding!!.btnBegin.setOnClickListener(ClickDispatcher(this, 7))
        // Tied to the view lifecycle owner, so observation stops when the view is destroyed;
        // nothing is observed if viewModel or signal is null.
        viewModel?.signal?.observe(viewLifecycleOwner, SwitchLambda(this, 5))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = layoutInflater.inflate(R.layout.pa_fragment_intro, viewGroup, false)
        // Id of the first required view that is not found
        var missingId = R.id.btnBegin
        val btnBegin = ViewBindings.findChildViewById<Button>(inflate, R.id.btnBegin)
        // Each level sets missingId before its lookup, so a failure reports the first absent view;
        // for example, with btnBegin present but clIntroRoot absent, the exception names
        // clIntroRoot.
        if (btnBegin != null) {
            missingId = R.id.clIntroRoot
            // clIntroRoot and ivPregnantWoman are only checked for presence and are not stored in
            // the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.clIntroRoot) != null) {
                missingId = R.id.ivPregnantWoman
                if (ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivPregnantWoman) != null) {
                    missingId = R.id.tvIntroContent
                    val tvIntroContent = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvIntroContent)
                    if (tvIntroContent != null) {
                        missingId = R.id.tvIntroTitle
                        val tvIntroTitle = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvIntroTitle)
                        if (tvIntroTitle != null) {
                            // The layout root must be a NestedScrollView, or this cast throws
                            // ClassCastException.
                            val root = inflate as NestedScrollView
                            binding = NestedScrollBinding(root, btnBegin, tvIntroContent, tvIntroTitle)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
