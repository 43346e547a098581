/*
 * Shows a picture in a crop view locked to a circular 1:1 selection, and hands the header, submit
 * and cancel controls to listener objects that each receive this fragment and a numeric code. The
 * image location arrives as a string argument under "extra_image_uri" and loads asynchronously
 * into the crop view. onAttach must succeed first, which requires a LoaderController host.
 * onViewCreated then needs viewModelFactory already assigned: it builds a resizing view model for
 * this fragment and an error-handling one shared through the activity, and forwards the title and
 * dismiss events to observers that also hold this fragment.
 */
package com.renletix.maccabipregnancy.ui.profile.crop.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import app.ui.clicks.ClickDispatcher
import com.canhub.cropper.CropImageView
import com.renletix.maccabipregnancy.R
import cropactions.CropActionListener
import app.picture.viewmodel.PictureResizingViewModel
import app.di5.ProductSource
import app.ui.UiHelpers.ActivityHelper
import ui.deferred.LoaderController
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import viewmodels.ErrorHandlingViewModel

class PregnancyAppCropPictureFragment : BaseFragment(), ProductSource {

    /**
     * Set in onViewCreated. Like the other lateinit fields, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUri: Uri
    lateinit var cropImageView: CropImageView
    lateinit var headerText: TextView
    /**
     * The host must assign this before onViewCreated, because both view models are created from it
     * there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mainViewModel: ErrorHandlingViewModel
    lateinit var cropViewModel: PictureResizingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a LoaderController fails at attach time with ClassCastException,
        // rather than later when the loader is first used.
        if (context is LoaderController) {
            loaderController = context
        } else {
            throw ClassCastException(context.javaClass.simpleName + " must implement LoaderController")
        }
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(
            R.layout.pregnancy_app_crop_picture_fragment, container,
            false
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so the light status bar style is reapplied each
        // time this fragment returns to the foreground.
        ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerText = view.findViewById(R.id.tvHeader)
        view.findViewById<FrameLayout>(R.id.flBtnHeader).setOnClickListener(CropActionListener(this , 0))

        // getting image uri from the fragment arguments
        imageUri = Uri.parse(getArguments()?.getString("extra_image_uri"))

        // initializing crop image view cattributes and setting image uri to be cropped
        cropImageView = view.findViewById(R.id.crop_view)
        cropImageView.setImageUriAsync(imageUri)
        // The oval window and oval corner handles, together with the fixed 1:1 ratio below, make
        // the selection a circle rather than an ellipse.
        cropImageView.cropShape = CropImageView.CropShape.OVAL
        cropImageView.cornerShape = CropImageView.CropCornerShape.OVAL

        cropImageView.setAspectRatio(1, 1)
        // Locks the 1:1 ratio so that dragging the handles cannot change the selection's
        // proportions.
        cropImageView.setFixedAspectRatio(true)
        cropImageView.guidelines = CropImageView.Guidelines.OFF
        cropImageView.setBackgroundColor(Color.BLACK)

        // initializing submit and cancel button and setting on click to it
        val submitBtn: View = view.findViewById(R.id.buttonSubmitCrop)
        val cancelBtn: View = view.findViewById(R.id.cancelButton)
        submitBtn.setOnClickListener(ClickDispatcher( this, 22))
        cancelBtn.setOnClickListener(CropActionListener(this , 1))

        // This view model is scoped to the fragment, so each fragment instance gets its own. The
        // error-handling one is scoped to the activity and shared with everything else scoped
        // there.
        cropViewModel = ViewModelProvider(this, viewModelFactory)[PictureResizingViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ErrorHandlingViewModel::class.java]

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not stack a second set of callbacks.
        cropViewModel.title.observe(viewLifecycleOwner, DispatchingObserver(this, 17))

        cropViewModel.dismissEvent.observe(viewLifecycleOwner, SwitchingChangeObserver(this, 15))
    }
}
