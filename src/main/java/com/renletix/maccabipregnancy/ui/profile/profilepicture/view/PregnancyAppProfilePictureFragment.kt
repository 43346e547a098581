/*
 * Shows the profile picture area and connects it to camera and gallery pickers and to a group of
 * view models. onCreateView checks three view IDs in order, builds a PregnancyTipBinding, and only
 * then registers the two pickers through the injected pickerHelper. onViewCreated makes this
 * fragment the click handler for two of the bound views and wires many LiveData streams to
 * callback objects, each holding this fragment and a numeric code. A click does not act directly:
 * it writes whether the stored profile image file exists into imageFlagResult, and the observer
 * attached to that stream carries the flow on. FunctionObserver adapts those function-style
 * callbacks to the LiveData Observer interface.
 */
package com.renletix.maccabipregnancy.ui.profile.profilepicture.view

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import kotlin.jvm.internal.FunctionAdapter
import com.renletix.maccabipregnancy.R
import app.databinding.PregnancyTipBinding
import app.di5.ProductSource
import app.files.photo.PhotoPickerHelper
import app.viewmodels2.ImagePickerViewModel
import app.viewmodels2.ImageUploadViewModel
import app.viewmodels2.ProfileImageViewModel
import profilepicture.PictureResultCallback
import app.profilepicture.ProfilePictureCallbacks
import app.profilepicture.ProfilePictureSheetCallbacks
import app.storage.ResourcesHolder
import views.ViewFinder
import java.io.File
import viewmodels.ErrorHandlingViewModel

class PregnancyAppProfilePictureFragment : BaseFragment(), ProductSource, View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. onClick and onViewCreated dereference
     * it with !! on that basis.
     */
    var binding: PregnancyTipBinding? = null
    lateinit var profileViewModel: ImagePickerViewModel
    lateinit var viewModel: ImageUploadViewModel
    lateinit var globalProfilePictureViewModel: ProfileImageViewModel
    lateinit var pregnancyAppMainActivityViewModel: ErrorHandlingViewModel
    /**
     * Must be injected before onViewCreated, because all four view models are created from it
     * there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var permissionHelper : ResourcesHolder
    lateinit var pickerHelper: PhotoPickerHelper
    lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(
            R.layout.fragment_pregnancy_app_profile_picture,
            container,
            false
        )
        // bind the layout's views; the first one missing fails the inflation
        var missingId = R.id.editPictureText
        // Same order-tracked check as the other profile screens. Example: if youAreGlowingTextView
        // is absent, the first two checks pass, missingId is left on that ID, and the exception
        // names it.
        val editPictureText = ViewFinder.findChild<TextView>(root, R.id.editPictureText)
        if (editPictureText != null) {
            missingId = R.id.profilePictureImageView
            val profilePicture = ViewFinder.findChild<ImageView>(root, R.id.profilePictureImageView)
            if (profilePicture != null) {
                missingId = R.id.youAreGlowingTextView
                val youAreGlowing = ViewFinder.findChild<TextView>(root, R.id.youAreGlowingTextView)
                if (youAreGlowing != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // before any launcher is registered.
                    binding = PregnancyTipBinding(profilePicture, editPictureText, youAreGlowing, root as ConstraintLayout)

                    // pickerHelper must be injected before onCreateView. Both registrations run
                    // every time the view is created.
                    // The camera hands back (uri, file path) and the gallery a uri, copied into the
                    // cache as the add-file sheet does; the callbacks take the path.
                    takePhotoLauncher = pickerHelper.registerCameraLauncher(this) { ProfilePictureCallbacks(this , 0)(it?.second) }
                    // A null uri skips the copy and is passed on as null. Otherwise the callback
                    // receives whatever copyUriToCache returns for it.
                    pickImageLauncher = pickerHelper.registerGalleryLauncher(this) { ProfilePictureSheetCallbacks(this , 0)(it?.let(pickerHelper.filesUtil::copyUriToCache)) }
                    return binding!!.root
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Handles only the two views registered in onViewCreated and ignores any other view. A null
     * view gives a null id, which matches neither.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding!!.titleView.id || id == binding!!.iconView.id) {
            val path = globalProfilePictureViewModel.profileImagePath.value
            // TextUtils.isEmpty is true for both null and "", so path!! is reached only with a
            // non-empty string. Example: "" gives false without touching the file system, and a
            // path to an existing file gives true.
            val exists = if (TextUtils.isEmpty(path)) false else File(path!!).exists()
            // setValue is allowed here because click callbacks run on the main thread. The Boolean
            // goes to the observer registered on imageFlagResult in onViewCreated.
            viewModel.imageFlagResult.setValue(exists)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onClick compares against these two views' IDs, so the listener must be set on exactly
        // these views for a click to be handled.
        binding!!.titleView.setOnClickListener(this)
        binding!!.iconView.setOnClickListener(this)
        // The picker, profile-image and error-handling view models are scoped to the activity, so
        // they are shared beyond this fragment. The upload view model is scoped to this fragment
        // alone.
        profileViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ImagePickerViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[ImageUploadViewModel::class.java]
        globalProfilePictureViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ProfileImageViewModel::class.java]
        pregnancyAppMainActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ErrorHandlingViewModel::class.java]
        // Every observer is bound to viewLifecycleOwner, so all of them are removed when the view
        // is destroyed and added again fresh on the next onViewCreated.
        viewModel.imageVoidResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureCallbacks(this , 1)))
        viewModel.selectedImageResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureSheetCallbacks(this , 1)))
        viewModel.pathDeleteResult.observe(viewLifecycleOwner, FunctionObserver(PictureResultCallback))
        viewModel.imageFlagResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureSheetCallbacks(this , 2)))
        viewModel.imageNameResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureCallbacks(this , 2)))
        globalProfilePictureViewModel.profileImagePath.observe(
            viewLifecycleOwner,
            FunctionObserver(ProfilePictureSheetCallbacks(this , 3))
        )
        pregnancyAppMainActivityViewModel.imageUriEvent.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureCallbacks(this , 3)))
        viewModel.imageStatusResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureSheetCallbacks(this , 4)))
        viewModel.fileSizeLimitResult.observe(viewLifecycleOwner, FunctionObserver(ProfilePictureCallbacks(this , 4)))

    }

    /**
     * Wraps a function taking Any? so it can serve as an Observer<Any?>. Implementing
     * FunctionAdapter exposes the wrapped function for comparison.
     */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality follows the wrapped function, not the wrapper instance. Any Observer that is
         * also a FunctionAdapter and delegates to an equal function counts as equal.
         */
        override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter &&
                    function == other.getFunctionDelegate()

        /**
         * Hashes the same function that equals compares, so equal observers always produce equal
         * hash codes.
         */
        override fun hashCode() = function.hashCode()

        override fun onChanged(value: Any?) {
            // The function's return value is discarded. Only its side effects matter to LiveData.
            function.invoke(value)
        }
    }
}
