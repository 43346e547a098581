/*
 * Shows a dialog for saving a file. It builds its view binding by hand, links view models scoped
 * to the activity and to the fragment, and opens a category bottom sheet when asked. onCreate sets
 * the dialog style and attaches or reuses a child name fragment. onCreateView checks every
 * required view and builds the binding, and onViewCreated fills the header and category text from
 * the arguments. onActivityCreated then gets the view models, adds the observers, seeds the file
 * name and sets the click listeners. The binding is set in onCreateView and cleared in
 * onDestroyView, so every `binding!!` call must fall between those two calls.
 */
package savefile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import we.TestBottomSheetSelectionFragment
import com.renletix.maccabipregnancy.R
import app.databinding.ButtonPanelBinding
import app.databinding.FrameBinding
import app.databinding.ImageButtonBinding
import app.labresults2.Injectable
import app.dialog.BaseFabDialogFragment
import app.folder.FolderCategory
import javax.inject.Inject
import org.apache.commons.io.FilenameUtils
import app.errors.BottomSheetSelectionViewModelImpl
import app.errors.ErrorAwareViewModel
import app.presentation.ActionViewModel
import app.presentation.StatusViewModel

class SaveFileFragment : BaseFabDialogFragment(), Injectable {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	lateinit var fragmentSharedViewModel: StatusViewModel
	lateinit var bottomSheetSelectionFragment: TestBottomSheetSelectionFragment
	lateinit var bottomSheetSelectionViewModel: ErrorAwareViewModel

	lateinit var saveFileFragmentViewModel: ActionViewModel

	var binding: ButtonPanelBinding? = null
	/**
	 * Read from the arguments in onViewCreated. Used as the category index for the title and sent
	 * with the category list to the bottom sheet.
	 */
	var selectedFolder: Int? = null

	var fileName: String = ""

	/**
	 * This first instance is replaced in onCreate by either the restored child fragment or a new
	 * one.
	 */
	var fileNameFragment = SaveFileNameFragment()


	override fun isLabResultsFragment(): Boolean {
		return true
	}

	fun setCategoryText(selectedCategoryPosition: Int?) {
		// A null position falls back to 0, the first FolderCategory. Any other value must lie
		// within the range of FolderCategory.values(), or the array lookup throws.
		val itemIndex: Int = selectedCategoryPosition ?: 0

		binding!!.header.titleText.setText(
			resources
				.getString(FolderCategory.values()[itemIndex].titleResId)
		)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Both view models come from the activity's store, so every fragment of that activity that
		// uses the same factory gets the same instances. The observers below need the activity to
		// be present here.
		activity?.let { activity ->
			fragmentSharedViewModel =
				ViewModelProvider(
					activity,
					viewModelFactory
				).get(StatusViewModel::class.java)

			bottomSheetSelectionViewModel = ViewModelProvider(
				activity,
				viewModelFactory
			).get(BottomSheetSelectionViewModelImpl::class.java)
		}

		// Scoped to this fragment, so each dialog instance has its own view model, which survives
		// configuration changes.
		saveFileFragmentViewModel =
			ViewModelProvider(this, viewModelFactory).get(ActionViewModel::class.java)


		fragmentSharedViewModel.setTitleEvent.observe(
			this,
			SaveFileCallbacks(this, 0)
		)

		saveFileFragmentViewModel.startEvent.observe(this) { dismiss() }

		saveFileFragmentViewModel.saveResult
			.observe(this, SaveFileCallbacks(this, 1))

		saveFileFragmentViewModel.finishEvent
			.observe(this) {
				// The sheet is shown through the activity's fragment manager, not the child
				// manager, so it is not nested inside this dialog.
				val transaction = requireActivity().supportFragmentManager
				val args = Bundle()

				args.putInt(
					"TEXBOTTOM_SHEET_SELECTOR_TITLE_RES_ID",
					R.string.pregnancy_folder_tv_bottom_sheet_selection_title
				)
				args.putInt(
					"BOTTOM_SHEET_SELECTOR_ICON_RES_ID",
					R.drawable.ic_pregnancy_folder_category
				)

				bottomSheetSelectionFragment = TestBottomSheetSelectionFragment()
				bottomSheetSelectionFragment.arguments = args
				bottomSheetSelectionFragment.show(transaction, null)

				// Titles are added in enum order, so a position in this list is the same index
				// that setCategoryText uses for FolderCategory.values().
				val categories = ArrayList<String>()
				for (category in FolderCategory.values()) {
					categories.add(resources.getString(category.titleResId))
				}

				// Pairs the title list with the current folder index, which may be null.
				val dataPair = categories to selectedFolder

				// Set after show() is called. Because this view model is scoped to the activity,
				// the value stays held there.
				bottomSheetSelectionViewModel.dataSet
					.value = dataPair
			}

		saveFileFragmentViewModel.fileName
			.observe(this, SaveFileCallbacks(this, 2))

		bottomSheetSelectionViewModel.closeEvent
			.observe(this) {
				// Depends on finishEvent having already created the sheet. If closeEvent fires
				// first, the lateinit property is read before it has a value.
				if (bottomSheetSelectionFragment.dialog?.isShowing == true) {
					bottomSheetSelectionFragment.dialog?.dismiss()
				}
			}

		bottomSheetSelectionViewModel.selection
			.observe(this, SaveFileCallbacks(this, 3))


		val isToUpdate = arguments?.getBoolean("UPDATE_FILE_KEY") ?: false
		var displayName = arguments?.getString("DISPLAY_FILE_NAME_KEY_KEY") ?: ""
		val fullPath = arguments?.getString("FILE_FULL_PATH_KEY") ?: ""
		// A new file takes its name from the last path segment, without the extension
		if (!isToUpdate) {
			// For example, "docs/scan.pdf" becomes "scan". With no slash, lastIndexOf gives -1 and
			// the substring starts at 0, so "a.tar.gz" becomes "a.tar", and an empty path gives
			// "".
			displayName = FilenameUtils.removeExtension(fullPath.substring(fullPath.lastIndexOf("/") + 1))
		}
		// Seeds the name LiveData. Its observer was added above, so it receives this value once
		// the lifecycle is active.
		saveFileFragmentViewModel.fileName.value = displayName

		// The footer binding is built from views in iHeaderLayout, so this click target is the
		// frame around the top bar's close button.
		binding!!.footer.containerView.setOnClickListener { dismiss() }

		binding!!.actionButton.setOnClickListener(SaveFileClickListener(this, 1))

		binding!!.header.contentFrame.setOnClickListener { saveFileFragmentViewModel.categoryClicked() }
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStyle(
			STYLE_NO_TITLE,
			R.style.DialogFragmentEntranceAnimationTheme
		)

		// After recreation, the child fragment manager restores the name fragment into its
		// container. Reusing that fragment avoids adding a second copy.
		val restoredFragment = childFragmentManager
			.findFragmentById(R.id.fileNameFragmentContainer) as? SaveFileNameFragment
		if (restoredFragment != null) {
			fileNameFragment = restoredFragment
		} else {
			fileNameFragment = SaveFileNameFragment()

			val transaction = childFragmentManager.beginTransaction()
			transaction.add(
				R.id.fileNameFragmentContainer,
				fileNameFragment
			)
			transaction.commit()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(
			R.layout.fragment_pregnancy_folder_save_file,
			container,
			false
		)
		// missingId always holds the ID being checked next, so the exception names the first view
		// that is absent. For example, if bSaveButton is found but categoriesFragmentContainer is
		// not, the throw at the end reports categoriesFragmentContainer.
		var missingId = R.id.bSaveButton
		val actionButton = ViewBindings.findChildViewById<Button>(view, R.id.bSaveButton)
		if (actionButton != null) {
			missingId = R.id.categoriesFragmentContainer
			val categoriesView = ViewBindings.findChildViewById<View>(view, R.id.categoriesFragmentContainer)
			if (categoriesView != null) {
				// This cast throws if the container is not a ConstraintLayout.
				val categoriesLayout = categoriesView as ConstraintLayout
				var missingCategoriesId = R.id.etCategories
				val titleText = ViewBindings.findChildViewById<TextView>(categoriesView, R.id.etCategories)
				if (titleText != null) {
					missingCategoriesId = R.id.flCategories
					val contentFrame = ViewBindings.findChildViewById<FrameLayout>(categoriesView, R.id.flCategories)
					if (contentFrame != null) {
						missingCategoriesId = R.id.ivArrowDown
						if (ViewBindings.findChildViewById<ImageView>(categoriesView, R.id.ivArrowDown) != null) {
							missingCategoriesId = R.id.tvCategoriesTitle
							if (ViewBindings.findChildViewById<TextView>(categoriesView, R.id.tvCategoriesTitle) != null) {
								missingCategoriesId = R.id.vSeparator
								if (ViewBindings.findChildViewById<View>(categoriesView, R.id.vSeparator) != null) {
									// Only the container, title and frame are kept. The arrow, the
									// categories title and the separator are checked for presence
									// only.
									val header = FrameBinding(categoriesLayout, titleText, contentFrame)
									missingId = R.id.fileNameFragmentContainer
									if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.fileNameFragmentContainer) != null) {
										missingId = R.id.iHeaderLayout
										val headerView = ViewBindings.findChildViewById<View>(view, R.id.iHeaderLayout)
										if (headerView != null) {
											var missingHeaderId = R.id.btn_header
											val closeButton = ViewBindings.findChildViewById<ImageButton>(headerView, R.id.btn_header)
											if (closeButton != null) {
												missingHeaderId = R.id.flBtnHeader
												val containerView = ViewBindings.findChildViewById<FrameLayout>(headerView, R.id.flBtnHeader)
												if (containerView != null) {
													missingHeaderId = R.id.tv_header
													val messageView = ViewBindings.findChildViewById<TextView>(headerView, R.id.tv_header)
													if (messageView != null) {
														val footer = ImageButtonBinding(
															containerView,
															closeButton,
															messageView,
															headerView as ConstraintLayout
														)
														// The disclaimer is required but not stored in the
														// binding.
														if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDisclaimer) != null) {
															val root = view as ConstraintLayout
															binding = ButtonPanelBinding(root, actionButton, header, footer)
															return root
														}
														// missingId is not updated for the disclaimer, so
														// its ID is looked up directly.
														val resourceName = view.resources.getResourceName(R.id.tvDisclaimer)
														throw NullPointerException("Missing required view with ID: " + resourceName)
													}
												}
											}
											val resourceName = headerView.resources.getResourceName(missingHeaderId)
											throw NullPointerException("Missing required view with ID: " + resourceName)
										}
									}
									val resourceName = view.resources.getResourceName(missingId)
									throw NullPointerException("Missing required view with ID: " + resourceName)
								}
							}
						}
					}
				}
				// Failures inside the categories block report their ID through that block's own
				// resources and its own tracking variable.
				val resourceName = categoriesView.resources.getResourceName(missingCategoriesId)
				throw NullPointerException("Missing required view with ID: " + resourceName)
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}


	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding keeps no views alive after the view is destroyed. Any `binding!!`
		// call after this point throws.
		binding = null
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)

		// LiveData replays its last value to new observers, so clearing it here stops an old
		// result from reaching a later observer.
		saveFileFragmentViewModel.saveResult
			.setValue(null)
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)


		// Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
		// arguments at all.
		selectedFolder =
			arguments?.getInt("FILE_FOLDER_KEY")

		// If there is no context, the drawable is null and the button shows no image.
		binding!!.footer.closeButton.setImageDrawable(
			context?.let { ContextCompat.getDrawable(it, R.drawable.ic_cancel_small_2_gray) }
		)
		binding!!.footer.messageView
			.setText(getString(R.string.pregnancy_folder_save_file_fragment_header))

		setCategoryText(selectedFolder)
	}
}
