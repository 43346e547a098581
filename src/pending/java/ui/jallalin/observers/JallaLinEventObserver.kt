/*
 * Turns LiveData values into UI actions on a PregnancyAppJallaLinFragment, with the action fixed
 * by the kind given at construction. Kind 0 fills the fragment's recycler with a results adapter,
 * 1 opens a dialog for a test id, 2 goes back, and any other kind opens a PDF taken from a Pair.
 * Each branch casts the value to the type it expects, so a value of another type throws
 * ClassCastException.
 */
package ui.jallalin.observers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletix.obnetec.api.model.common.PreviewFile
import com.renletix.maccabipregnancy.ui.jallalin.view.PregnancyAppJallaLinFragment
import ui.jallalin.adapter.JallaLinResultsAdapter

class JallaLinEventObserver(private val fragment: PregnancyAppJallaLinFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(lazy: Any?) {
        when(kind){
            0 -> {
                jallaLinResultsAdapter((lazy as List<*>),fragment)
            }
            1 -> {
                openDialog((lazy as String))
            }
            2 -> {
                closeFragment(fragment)
            }
            else -> {
                openPdf((lazy as Pair<*, *>), fragment)
            }
        }
    }

    private fun openDialog(lazy: String) {
        val dialog = JallaLinDialogFragment()
        dialog.arguments =
            Bundle().apply {
                // The dialog receives the string value under the TestIdKey argument.
                putString("TestIdKey", lazy)
            }
        dialog.show(fragment.parentFragmentManager, null)
    }

    private fun closeFragment(fragment: PregnancyAppJallaLinFragment) {
        fragment.requireActivity().onBackPressed()
    }

    private fun openPdf(lazy: Pair<*, *>, fragment: PregnancyAppJallaLinFragment) {
        val requireActivity = fragment.requireActivity()
        val previewFile = lazy.first
        // The Pair's first item must be a non-null PreviewFile, or the !! here throws.
        val pdf = (previewFile as PreviewFile?)!!.file
        // FileProvider only builds a content URI when this authority and the file's folder are
        // declared for a provider in the app manifest.
        val uriForFile = FileProvider.getUriForFile(
            requireActivity,
            "com.renletix.maccabipregnancy.fileprovider", (pdf)
        )
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // The read grant lets whichever viewer is chosen open the content URI.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uriForFile, "application/pdf")
            }
        val title = "Open PDF file"
        val intentFile = Intent.createChooser(intent, title)
        try {
            requireActivity.startActivity(intentFile)
        } catch (e: ActivityNotFoundException) {
            // When no app can show PDFs, only a stack trace is printed and the user sees nothing.
            e.printStackTrace()
        }
    }

    private fun jallaLinResultsAdapter(
        lazy: List<*>,
        fragment: PregnancyAppJallaLinFragment
    ) {
        (lazy).let {
            viewRecycleList(fragment)
            fragment.run {
                prevJallaLinResultsAdapter = JallaLinResultsAdapter(it, fragment, viewModelFactory)
                viewManager = LinearLayoutManager(requireContext())
                viewBinding.recyclerList.recyclerView.run {
                    layoutManager = viewManager
                    adapter = prevJallaLinResultsAdapter
                }
            }
        }
    }

    private fun viewRecycleList(fragment: PregnancyAppJallaLinFragment) {
        fragment.viewBinding.recyclerList.run {
            root.visibility = View.VISIBLE
        }
    }

}
