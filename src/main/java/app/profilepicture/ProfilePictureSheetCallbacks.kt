/*
 * Implements a one-argument callback whose branch is picked by type, and each branch casts p1 to
 * what it needs. Type 0 selects an image and 1 posts a path list to the shared view model. Type 2
 * builds and shows the add-picture bottom sheet, 3 refreshes the avatar and subtitle, and any
 * other type launches the camera or the photo picker for a FileResultType.
 */
package app.profilepicture

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ListView
import android.widget.TextView
import wf.CustomBottomSheetItem
import app.files.photo.PhotoPickerHelper
import filetypes.FileResultType
import app.sheetitem.BottomSheetItem
import app.ui.clicks.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment
import kotlin.jvm.internal.Lambda
import ui.labs.adapter.BottomSheetAdapter

class ProfilePictureSheetCallbacks(
    private val fragment: PregnancyAppProfilePictureFragment,
    private val type: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val imagePath = p1 as String?

                if (imagePath != null) {
                    // Unlike the matching branch in ProfilePictureCallbacks, this one passes false
                    // to selectImage.
                    fragment.viewModel.selectImage(imagePath, false)
                }
            }
            1 -> {
                // The cast to Pair<List<String>, Int> is unchecked, so a wrong element type only
                // fails where the pair is later read.
                val file = p1 as Pair<List<String>, Int>
                with(fragment.sharedViewModel) {
                    pathResult.value = file
                }
            }
            2 -> {
                val hasPicture = p1 as Boolean
                // Items appear in the order added: upload, camera, then delete only when
                // hasPicture is true.
                val items = ArrayList<BottomSheetItem>()

                val uploadItem = CustomBottomSheetItem(
                    R.drawable.ic_upload_file,
                    R.string.upload_file,
                    ProfilePictureClickListener(fragment, 0)
                )
                items.add(uploadItem)

                val cameraItem = CustomBottomSheetItem(
                    R.drawable.ic_camera,
                    R.string.camera,
                    ClickDispatcher(fragment, 24)
                )
                items.add(cameraItem)

                if (hasPicture) {
                    val removeItem = CustomBottomSheetItem(
                        R.drawable.ic_remove,
                        R.string.delete_picture,
                        ProfilePictureClickListener(fragment, 1)
                    )
                    items.add(removeItem)
                }

                val title = fragment.resourceProvider.resources.getString(R.string.add_picture)


                // s0 is filled from l0(null) only while it is null, so later sheets reuse the
                // stored value.
                if (fragment.s0 == null) {
                    fragment.s0 = fragment.l0(null)
                }
                val layoutInflaterSaved = fragment.s0

                val dialogView =
                    layoutInflaterSaved!!.inflate(R.layout.layout_bottom_sheet, null)

                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                bottomSheetDialog.setContentView(dialogView)

                // These non-null assertions throw if the layout lacks tv_title or lv_items.
                val titleTextView = dialogView.findViewById<TextView>(R.id.tv_title)!!

                titleTextView.text = title

                val listView = dialogView.findViewById<ListView>(R.id.lv_items)!!

                val adapter = BottomSheetAdapter()
                adapter.context = fragment.requireContext()
                adapter.items = items

                listView.adapter = adapter
                // The click listener indexes the same items list that the adapter shows, so the
                // two must stay identical.
                listView.onItemClickListener = BottomSheetItemClickListener(items, bottomSheetDialog)

                bottomSheetDialog.show()
            }
            3 -> {
                val imageUri = p1 as String?

                val isEmpty = TextUtils.isEmpty(imageUri)
                // An empty or null path shows the subtitle and the default avatar. Otherwise the
                // subtitle becomes INVISIBLE, keeping its space, and the bitmap is decoded from
                // the path on the calling thread.
                fragment.binding!!.subtitleView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
                if (!TextUtils.isEmpty(imageUri)) {
                    if (!TextUtils.isEmpty(imageUri)) {
                        val closeTheFileIcon = BitmapFactory.decodeFile(imageUri)
                        fragment.binding!!.iconView.setImageBitmap(closeTheFileIcon)
                    }
                } else {
                    fragment.binding!!.iconView.setImageResource(R.drawable.avatar)
                }
            }
            else -> {
                val resultType = p1 as FileResultType
                // the first constant launches the camera with the prepared uri, all others the photo picker
                when (resultType.ordinal) {
                    // ordinal follows the declaration order in FileResultType, so reordering its
                    // constants changes which branch runs.
                    0 -> {
                        val pickerHelper = fragment.pickerHelper
                        val cameraPicker = fragment.cameraPicker
                        val imageUri = pickerHelper.cameraImageUri
                        cameraPicker.launch(imageUri)
                    }
                    1 -> {
                        fragment.pickerHelper
                        PhotoPickerHelper.launchImagePicker(fragment.photoPicker)
                    }
                    else -> {
                        fragment.pickerHelper
                        PhotoPickerHelper.launchImagePicker(fragment.photoPicker)
                    }
                }
            }
        }
    }

}
