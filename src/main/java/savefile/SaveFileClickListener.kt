package savefile

import android.view.View
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R

/**
 * Click listener for [SaveFileFragment]; [type] 0 clears the save-file event, any other value logs the
 * save click to AppsFlyer and sets the completed event.
 */
class SaveFileClickListener(private val fragment: SaveFileFragment,
        private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                with(fragment) {
                    // The shared view model's completedEvent is set on other clicks. This one sets
                    // only this fragment's event.
                    saveFileFragmentViewModel.myListsEventLiveData.value = null
                }
            }
            else -> {
                with(fragment) {
                    // The header's label text is logged as CATEGORY. binding!! throws if the view
                    // is gone.
                    val category = binding!!.header.titleText.text.toString()
                    val context = requireContext()
                    val eventName = context.getString(R.string.appsflyer_log_pregnancy_folder_save_file_click)
                    AppsFlyerLib.getInstance().logEvent(context, eventName, HashMap<String, Any>().apply {
                        this.put("CATEGORY", category)
                    })
                    // A null value still counts as a change, so completedEvent observers run.
                    fragmentSharedViewModel.completedEvent.value = null
                }
            }
        }
    }
}
