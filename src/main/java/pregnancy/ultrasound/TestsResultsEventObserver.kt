/*
 * Reacts to events from the tests results view model, and key chooses the action. Keys 0 and 1
 * pass a list to updateResults, 2 opens lab results or the login screen, 3 refills the adapter,
 * and any other key opens a PDF and marks matching results read. Each value is cast to the type
 * its key expects, so the key must match the source it observes. Key 2 needs item.isPartial to be
 * non-null, and the default branch needs a non-null PreviewFile.
 */
package pregnancy.ultrasound

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import f5.session.SessionManager
import f5.session.F5Session
import com.renletix.obnetec.api.model.common.PreviewFile
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity
import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.ui.ultrasound.views.PregnancyAppTestsResultsFragment
import java.io.Serializable
import java.text.SimpleDateFormat

class TestsResultsEventObserver constructor(
    val fragm: PregnancyAppTestsResultsFragment,
    val key:Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {

        when (key) {
            0 -> {
                val subItems = it as List<PregnancyAppTestsResultsBO>
                fragm.viewModel.apply {
                    updateResults(subItems)
                }
            }

           1-> {
               val subItems = it as List<PregnancyAppTestsResultsBO>
               fragm.viewModel.apply {
                   updateResults(subItems)
               }
            }

            2-> {
                val args = it as Pair<SessionManager, PregnancyAppTestsResultsBO>
                val session = args.first
                val item = args.second
                fragm.run {
                    val intent: Intent
                    // Only an ACTIVE session leads to lab results; any other status sends the user
                    // to LoginActivity with no extras.
                    if (session.state.status == F5Session.F5SessionStatus.ACTIVE) {
                        val activity = requireActivity()
                        val date = item.executeDate
                        var testDate: Serializable? = null
                        try {
                            // Any parse failure, including a null executeDate, is logged and
                            // leaves testDate null, so EXTRA_TEST_DATE is put as null.
                            testDate = SimpleDateFormat("dd/MM/yy").parse(date)
                        } catch (e: Exception) {
                            Log.w("DateFormatUtil", "Faild to parse date , exception is $e")
                        }
                        val memberIdCode = session.state.memberIdCode
                        val memberId = session.state.memberId
                        val requestId = item.requestId
                        val doctorName = item.referrerName
                        val isPartial = item.isPartial!!
                        val bundle = Bundle()
                        bundle.putInt("EXTRA_MEMBER_ID_CODE", memberIdCode)
                        bundle.putString("EXTRA_MEMBER_ID", memberId)
                        bundle.putString("EXTRA_RESULT_TYPE", "LAB_RESULTS")
                        bundle.putString("EXTRA_REQUEST_ID", requestId)
                        // Both date-range extras are put as empty strings, and only the single
                        // test date carries a value.
                        bundle.putString("EXTRA_FROM_DATE", "")
                        bundle.putString("EXTRA_TO_DATE", "")
                        bundle.putString("EXTRA_DOCTOR_NAME", doctorName)
                        bundle.putBoolean("EXTRA_IS_PARTIAL", isPartial)
                        bundle.putSerializable("EXTRA_TEST_DATE", testDate)
                        intent = Intent(activity, LabResultsHostActivity::class.java)
                        intent.putExtras(bundle)
                    } else {
                        intent = Intent(requireActivity(), LoginActivity::class.java)
                    }
                    fragm.requireActivity().startActivity(intent)
                }
            }

            3-> {
                val subItems = it as List<PregnancyAppTestsResultsBO>
                fragm.apply {
                    recyclerViewAdapter.apply {
                        // The adapter gets a new ArrayList copy, so later changes to the observed
                        // list do not reach its items; notifyDataSetChanged then redraws every
                        // row.
                        items = ArrayList<PregnancyAppTestsResultsBO>(subItems)
                        notifyDataSetChanged()
                    }
                    // The explanation text becomes the container's content description only when
                    // SHOW_TOOL_BAR_BUNDLE is true; missing arguments or a missing key count as
                    // false.
                    if (arguments?.getBoolean("SHOW_TOOL_BAR_BUNDLE") == true) {
                        val mesage =resources.getString(R.string.pregnancy_app_ultra_sound_explanation_text)

                        binding!!.containerLayout.contentDescription = mesage
                    }
                }
            }

            else -> {
                val args = it as Pair<PreviewFile?, String?>
                fragm.apply{
                val activity: Activity = requireActivity()
                val previewFile = args.first
                // The file is exposed through the fixed FileProvider authority, so the viewer gets
                // a content URI instead of a raw file path.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "com.renletix.maccabipregnancy.fileprovider",
                    previewFile!!.file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read that content URI.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, "application/pdf")
                val pdfOpenintent = Intent.createChooser(intent, "Open PDF file")
                // If starting fails with ActivityNotFoundException, the stack trace is printed and
                // the method returns, so nothing is marked read.
                try {
                    activity.startActivity(pdfOpenintent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    return
                }

                viewModel.apply {
                    val itemIds = args.second
                    val resultItems = results.value
                    resultItems?.let {
                        for (partnerResultsItem in it) {
                            // An item counts only when its first resultFile exists, and that value
                            // is then compared with args.second.
                            val isFileNotAvailable =
                                partnerResultsItem.resultFiles.isNullOrEmpty() || partnerResultsItem.resultFiles?.get(
                                    0
                                )?.resultFile == null
                            if (!isFileNotAvailable && partnerResultsItem.resultFiles?.get(0)?.resultFile!! == itemIds) {
                                val currentItems = results.value
                                currentItems?.let {
                                    for (sameDocItem in it) {
                                        // Every result that shares the matched item's docId is
                                        // marked read, so several rows from one document update
                                        // together.
                                        if (sameDocItem.docId == partnerResultsItem.docId)
                                            sameDocItem.isRead = true
                                    }
                                }
                                if (currentItems != null) {
                                    // Writing the list back to results.value publishes the read
                                    // flags, because the items were changed in place.
                                    results.value = currentItems
                                }
                                val docNum = partnerResultsItem.docId
                                // The matched docId is also passed to
                                // isReadViewModelHelper.checkIsRead, once for each matching
                                // result.
                                isReadViewModelHelper.checkIsRead(docNum)

                            }
                        }
                    }
                }
                }
            }
        }

    }

}
