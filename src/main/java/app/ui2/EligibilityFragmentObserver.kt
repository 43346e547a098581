/*
 * Reacts to values delivered to an EligibilityInnerScreenFragment, with the reaction fixed by the
 * type given at construction. Type 0 takes a loaded EligibilityInnerScreen and builds the screen:
 * the collapsing header inside the app bar, the toolbar, the content list and adapter, and inset
 * and accessibility handling. It then sets and logs the topic. Type 1 requests the call permission
 * for a phone number, type 2 goes back, and the default opens the lead form. Type 0 relies on the
 * fragment's binding being present.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.l_2
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.DelayedActionImpl
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment

import app.dispatch.CallbackDispatcher
import app.eligibility.model.EligibilityInnerScreen
import app.databinding.CollapsingToolbarBinding

import androidx.core.view.ViewCompat
import androidx.core.view.OneShotPreDrawListener

class EligibilityFragmentObserver(val fragment: EligibilityInnerScreenFragment, val type: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                with(p1 as EligibilityInnerScreen) {
                    fragment.apply {
                        val screenBinding = binding!!
                        // The helpers are copied to locals before entering appBar.apply. Inside
                        // that block the unqualified names resolve to the app bar's own properties
                        // of the same names, which these lines fill in.
                        val loadingHelper = imageLoadingHelper
                        val drawableHelper = gradientDrawableHelper
                        val appBarCallback = DelayedActionImpl(fragment)
                        screenBinding.appBar.apply {
                            eligibilityAppBar = p1.eligibilityAppBar
                            this.imageLoadingHelper = loadingHelper
                            this.gradientDrawableHelper = drawableHelper
                            callback = appBarCallback
                            // The header is inflated with the app bar as parent for its layout
                            // params but attached by addView, so the child lookups below run on it
                            // directly.
                            val header = LayoutInflater.from(context)
                                .inflate(R.layout.layout_eligibility_inner_screen_header, this, false)
                            addView(header)
                            // Binds the inflated header, failing on any missing child view
                            val audienceTextView = androidx.viewbinding.ViewBindings.findChildViewById(header, R.id.audienceTextView) as TextView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + header.resources.getResourceName(R.id.audienceTextView)
                                )
                            val collapsingLayout = header as CollapsingToolbarLayout
                            val ivHeaderImage = androidx.viewbinding.ViewBindings.findChildViewById(header, R.id.ivHeaderImage) as ImageView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + header.resources.getResourceName(R.id.ivHeaderImage)
                                )
                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(header, R.id.toolbar) as Toolbar?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + header.resources.getResourceName(R.id.toolbar)
                                )
                            // The collapsing layout fills both the root slot and the
                            // collapsingLayout slot. Within this block, _binding and binding are
                            // the app bar's own, not the fragment's.
                            _binding = CollapsingToolbarBinding(collapsingLayout, audienceTextView, collapsingLayout, ivHeaderImage, toolbar)
                            // This reads the app bar's eligibilityAppBar assigned above, so the
                            // gradient colors, the image URL and the audience all come from this
                            // screen's data.
                            val drawable = gradientDrawableHelper.createGradientDrawable(eligibilityAppBar.gradientColors)
                            binding.collapsingLayout.background = drawable
                            imageLoadingHelper.loadImage(
                                binding.ivHeaderImage,
                                eligibilityAppBar.imageUrl,
                                R.drawable.eligibility_app_bar_transparent_place_holder
                            )
                            binding.audienceTextView.text = eligibilityAppBar.audience
                            binding.audienceTextView.post(l_2(this, 4))
                            initialImageY = binding.ivHeaderImage.y
                        }
                        // From here, binding is the fragment's screen binding again, since only
                        // fragment.apply is in scope.
                        binding!!.toolbar.setToolbarTitle(p1.title, true, false)
                        androidx.core.content.ContextCompat.getColor(requireContext(), R.color.pregnancyWhite).apply {
                            binding!!.toolbar.setToolbarTitleColor(this)
                        }
                        binding!!.toolbar.setHeaderBtnImage(fragment.backArrowResId())
                        val layout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // With no activity the adapter is null and the list is left without one.
                        // eligibilityContentData must be an ArrayList at runtime for the cast to
                        // pass.
                        val adapter = activity?.let { activity ->
                            EligibilityAdapter(
                                eligibilityContentData as ArrayList<PregnancyAppContentData>,
                                eligibilityMetaData,
                                activity,
                                factory,
                                resourceProvider
                            )
                        }

                        with(fragment.binding!!.rvEligibilityInnerScreen) {
                            this.layoutManager = layout
                            this.adapter = adapter
                        }
                    }

                    // This is skipped when the fragment has no view. OneShotPreDrawListener runs
                    // once just before the next draw and then removes itself.
                    fragment.view?.let {
                        OneShotPreDrawListener.add(
                            it,
                            androidx.viewpager2.adapter.b_2(it, fragment)
                        )
                    }
                    ViewCompat.setOnApplyWindowInsetsListener(
                        fragment.binding!!.root,
                        CallbackDispatcher(fragment, 1)
                    )

                    fragment.context?.let { context ->
                        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        // The list gets ScrollAnnouncementDelegate and the header loses its scroll
                        // flags only when accessibility is on; otherwise neither is changed.
                        if (accessibilityManager.isEnabled) {
                            val delegate = ScrollAnnouncementDelegate(fragment.binding!!.rvEligibilityInnerScreen)
                            fragment.binding!!.rvEligibilityInnerScreen.setAccessibilityDelegateCompat(delegate)

                            // Keeps the header from collapsing while accessibility services are on
                            val params = fragment.binding!!.appBar.binding.collapsingLayout.layoutParams as AppBarLayout.LayoutParams
                            params.scrollFlags = 0
                            fragment.binding!!.appBar.binding.collapsingLayout.layoutParams = params
                        }
                    }
                    // Here this is the EligibilityInnerScreen from with, and topic is set before
                    // logEligibilityTopic is called. The handler's type 3 AppsFlyer event also
                    // sends fragment.topic as its TITLE.
                    fragment.topic = fragment.topicOf(this)
                    fragment.logEligibilityTopic()
                }
            }
            1 -> {
                val phoneNumber = p1 as String
                // The number reaches phoneNumberLiveData only through the callback given to the
                // CALL_PHONE request, never directly.
                fragment.permissionsManager.request({
                    fragment.eligibilityViewModel?.phoneNumberLiveData?.value = phoneNumber
                }, Manifest.permission.CALL_PHONE)
            }
            2 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                // p1 must be a non-null Boolean, and false does nothing. On true the lead-form
                // action runs and loadingLiveData, which the handler's default branch raises for
                // Link2 items, is set back to false.
                val isOpenLeadForm = p1 as Boolean
                if (isOpenLeadForm) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .m(R.id.action_eligibilityDetailsFragment_to_leadFormFragment, null, null)
                    fragment.eligibilityViewModel?.loadingLiveData?.value = false
                }
            }
        }
    }
}
