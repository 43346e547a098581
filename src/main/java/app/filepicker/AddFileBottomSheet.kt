/*
 * Shows a bottom-sheet dialog with a list of file sources and turns the file the user picks into a
 * typed path that is handed to an activity-scoped view model. A click on a list row sets an event
 * on the fragment's own view model, and an observer of that event launches the matching
 * activity-result launcher. The launcher callbacks post a type-and-path pair back to that view
 * model, or clear the result when nothing came back. The fileResult observer forwards the pair to
 * the shared ResultViewModel, and fileResultCleared dismisses the sheet. The launchers are
 * registered in onCreateView and the view models and observers are set up in onViewCreated, so the
 * rows only work after both have run.
 */
package app.filepicker

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import addfile.AddFileAdapter
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CarouselRunnable
import app.databinding.TwoRecyclersBinding
import app.di5.ProductSource
import app.files.photo.PhotoPickerHelper
import app.pregnancy.fetus.ZenriVexViewModel
import app.pregnancy.fetus.ResultViewModel
import app.storage.PermissionRequester
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renletix.maccabipregnancy.R
import filetypes.FilePickerType
import filetypes.FileResultType
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import pregnancy.ui.details.DispatchingClickListener

/**
 * permissionsManager is used only to request the camera permission when cancelEvent fires.
 */
class AddFileBottomSheet(val permissionsManager: PermissionRequester) : BottomSheetDialogFragment(), ProductSource {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pickerHelper: PhotoPickerHelper

    private var binding: TwoRecyclersBinding? = null
    /**
     * Starts false, so the gallery and my-files rows ignore clicks until it is set to true, and
     * nothing in this class sets it.
     */
    var canSelect = false

    /** Whether the options act on a click (the camera option's click handler reads it). */
    val isSelectionAllowed: Boolean
        get() = canSelect

    private lateinit var recyclerViewAdapter: AddFileAdapter

    lateinit var viewModel: ZenriVexViewModel
    private lateinit var sharedViewModel: ResultViewModel

    private lateinit var documentPicker: ActivityResultLauncher<Array<String>>
    private lateinit var cameraPicker: ActivityResultLauncher<Uri>
    private lateinit var photoPicker: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_bottom_sheet_add_file, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root view is itself the RecyclerView, and it is passed as both the root and
        // secondRecyclerView of the binding, so both refer to the same view.
        val recyclerView = rootView as RecyclerView
        binding = TwoRecyclersBinding(recyclerView, recyclerView)

        val helper = pickerHelper
        // A null result means nothing was returned, so it clears the file result instead of
        // posting one. fileResultCleared then dismisses the sheet.
        val onDocumentResult = { gathered: String? ->
            gathered?.let { viewModel.postFileResult(FileResultType.File, it) } ?: viewModel.clearFileResult()
        }
        // Activity-result launchers have to be registered before the fragment reaches STARTED,
        // which is why this happens in onCreateView.
        // A picked document is copied to the cache, and its copy's path is the result.
        documentPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            onDocumentResult(uri?.let { helper.filesUtil.copyUriToCache(it) })
        }
        // The camera callback gets a pair, and only its second part is posted as the path.
        cameraPicker = pickerHelper.registerCameraLauncher(this) { gathered ->
            gathered?.let { viewModel.postFileResult(FileResultType.Camera, it.second) } ?: viewModel.clearFileResult()
        }
        // A gallery pick arrives as a Uri and is copied to the cache first, so as with documents
        // the posted path belongs to the cached copy.
        photoPicker = pickerHelper.registerGalleryLauncher(this) { gathered ->
            gathered?.let { viewModel.postFileResult(FileResultType.Gallery, helper.filesUtil.copyUriToCache(it)) } ?: viewModel.clearFileResult()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this throws until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        // The list order sets the row order: position 0 is the add-file title with no click
        // listener, followed by gallery, camera and my files.
        recyclerViewAdapter = AddFileAdapter(
            context, arrayListOf<Pair<String, View.OnClickListener?>>(
                getString(R.string.add_file) to null,
                getString(R.string.choose_from_gallery) to View.OnClickListener {
                    // The null value only serves as a trigger; the saveEvent observer opens the
                    // photo picker.
                    if (canSelect) viewModel.saveEvent.setValue(null)
                },
                getString(R.string.camera) to DispatchingClickListener(this, 16),
                getString(R.string.my_files) to View.OnClickListener {
                    if (canSelect) viewModel.datesEvent.setValue(null)
                },
            )
        )
        binding!!.secondRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = recyclerViewAdapter
        }

        // viewModel lives only as long as this fragment, while sharedViewModel is scoped to the
        // activity, so a result posted there outlives the dismissed sheet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ZenriVexViewModel::class.java)
        // sharedViewModel is only assigned when the fragment is attached to an activity.
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(ResultViewModel::class.java)
        }

        viewModel.saveEvent.observe(this.getViewLifecycleOwner(),
            FunctionObserver {
                PhotoPickerHelper.launchImagePicker(photoPicker)
            }
        )
        viewModel.resetEvent.observe(this.getViewLifecycleOwner(),
            FunctionObserver {
                val cameraHelper = pickerHelper
                // The camera launcher is given the Uri that the picker helper currently holds in
                // pendingImageUri.
                cameraPicker.launch(cameraHelper.pendingImageUri)
            }
        )
        viewModel.datesEvent.observe(this.getViewLifecycleOwner(),
            FunctionObserver {
                val filePickerType = FilePickerType.IMAGE
                // The document picker allows PDF, Word .docx and .doc files and images of any
                // type.
                documentPicker.launch(
                    arrayOf(
                        "application/pdf",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword",
                        "image/*"
                    )
                )
            }
        )
        viewModel.cancelEvent.observe(this.getViewLifecycleOwner(),
            FunctionObserver {
                // The handler gets this fragment, so it can act on the sheet once the camera
                // permission request finishes.
                val handler = CameraPermissionHandler(this, 0)
                permissionsManager.request(handler, android.Manifest.permission.CAMERA)
            }
        )

        viewModel.fileResult.observe(this.getViewLifecycleOwner(),
            FunctionObserver { result ->
                val resultViewModel = sharedViewModel
                // The observer expects a non-null pair, because a null value throws here.
                val fileResultType = result!!.first
                val path = result.second
                // The type and path are copied into a new Pair on the activity-scoped resultEvent.
                resultViewModel.resultEvent.value = Pair(fileResultType, path)
            }
        )
        viewModel.fileResultCleared.observe(this.getViewLifecycleOwner(),
            FunctionObserver {
                dismiss()
            }
        )

        dialog?.setOnShowListener {
            // Once the dialog is visible, a CarouselRunnable of kind 5 runs 250 ms later on the
            // thread that runs the show listener.
            Handler().postDelayed(CarouselRunnable(this, 5), 250L)
        }
    }

    /**
     * Wraps a Kotlin lambda as a LiveData Observer. Equality and hashing follow the wrapped
     * function, so LiveData treats two wrappers of the same function as one observer.
     */
    class FunctionObserver<K>(private val function: (K) -> Any) : Observer<K>, FunctionAdapter {
        override fun onChanged(t: K) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            // Equality requires the other object to be both an Observer and a FunctionAdapter that
            // wraps an equal function.
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
