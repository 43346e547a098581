/*
 * Follows a profile picture from the picture's sheet into the cropper. The upload row starts a
 * picker. The camera row first asks for CAMERA, then starts a capture into a file-provider URI.
 * Results go back through Robolectric's receiveResult, and both paths must end in the crop
 * fragment. Native graphics mode and the instrumented cropper package let the real cropper work on
 * real bitmaps, with NoGlBitmapUtils supplying the texture limit. The profile is opened, and
 * fragments and preferences looked up, through ProfileTest's companion helpers.
 */
package profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import profile.ProfileTest.Companion.openProfile
import profile.ProfileTest.Companion.prefs
import profile.ProfileTest.Companion.settle
import profile.ProfileTest.Companion.shown
import start.StartApp
import java.io.File

/** A picked or taken picture is cropped, saved under Pictures, stored and shown at home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.canhub.cropper"], shadows = [ProfilePictureTest.NoGlBitmapUtils::class])
class ProfilePictureTest {

    /** Robolectric has no GL context for the cropper to ask its texture limit: the one devices give. */
    @Implements(className = "com.canhub.cropper.BitmapUtils")
    class NoGlBitmapUtils {
        /**
         * Replaces the cropper's texture-limit lookup with a fixed 2048.
         */
        @Implementation
        fun getMaxTextureSize(): Int = 2048
    }

    /**
     * Writes a 200x120 solid red PNG, creating missing folders first. PNG is lossless, so the
     * quality 100 is ignored.
     */
    private fun writePng(file: File) = file.apply { parentFile!!.mkdirs() }.outputStream().use {
        Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Taps the picture and picks a row of its sheet (0 upload, 1 camera). */
    private fun chooseInSheet(activity: FragmentActivity, row: Int) {
        // The picture tap shows a dialog. Its ListView row is then clicked by position, with id 0.
        activity.findViewById<View>(R.id.profilePictureImageView).performClick(); settle()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv_items)
        list.performItemClick(list.getChildAt(row), row, 0); settle()
    }

    @Test
    fun pickedPictureIsCroppedSavedUnderPicturesAndShownAtHome() {
        val activity = openProfile()
        val png = File(activity.cacheDir, "mine.png").also { writePng(it) }
        chooseInSheet(activity, 0)
        // The recorded picker request. Its intent is what receiveResult matches to deliver the
        // result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A content URI through the app's own FileProvider authority, so the app can open the
        // picked file through its resolver.
        val picked = FileProvider.getUriForFile(activity, "com.renletix.maccabipregnancy.fileprovider", png)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        StartApp.settle(10)
        // shown throws unless exactly one crop fragment is showing.
        shown<PregnancyAppCropPictureFragment>(activity)

        activity.findViewById<View>(R.id.buttonSubmitCrop).performClick(); StartApp.settle(5)
        // getDir names the folder app_Pictures inside the app's data. The saved file keeps the
        // picked file's name.
        val saved = File(activity.getDir("Pictures", 0), "mine.png")
        assertTrue(saved.exists())
        assertEquals(saved.path, prefs(activity).getString(UserDataManager.PREGNANCY_APP_PROFILE_IMAGE_PATH_KEY, null))

        activity.onBackPressed(); settle()
        shown<PregnancyAppMainFragment>(activity)
        // The source is red everywhere, so whatever part the crop keeps, the avatar's centre pixel
        // must be red.
        val avatar = (activity.findViewById<ImageView>(R.id.avatar).drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, avatar.getPixel(avatar.width / 2, avatar.height / 2))
    }

    @Test
    fun cameraAsksItsPermissionAndItsPhotoGoesToTheCrop() {
        val activity = openProfile()
        chooseInSheet(activity, 1)
        // Exactly one permission must have been requested: CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Robolectric does not answer permission requests. The test grants CAMERA, then calls the
        // result callback itself with request code 3144.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(3144, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()

        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes where the app's file provider points it (cache-path "cache").
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's path starts with /cache/, the provider's name for cacheDir. Removing it
        // gives the file under cacheDir, which writePng creates as the taken photo.
        val photo = File(activity.cacheDir, output.path!!.removePrefix("/cache/")).also { writePng(it) }
        // The data intent is null because the photo is already at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        settle()
        // The crop fragment must receive the photo's file name as its EXTRA_FILE_NAME argument.
        assertEquals(photo.name, shown<PregnancyAppCropPictureFragment>(activity).requireArguments().getString("EXTRA_FILE_NAME"))
    }
}
