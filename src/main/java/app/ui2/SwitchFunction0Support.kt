package app.ui2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Dismisses the dialog (J0 is the shrunk dismissInternal(allowStateLoss, fromOnDismiss)). */
fun DialogFragment.J0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** The fragment's host activity (O() is the shrunk getActivity()). */
fun Fragment.O(): FragmentActivity? = activity

/** The queue the uploader reads its batches from (client). */
val <T> logsync.LogUploader<T>.client: logsync.LogQueue<T> get() = uploader

/** Fetches the next batch of at most count items for the listener (uploadBatch). */
fun <T> logsync.LogQueue<T>.uploadBatch(count: Int, listener: logsync.LogQueue.Listener<T>) = getTopItems(count, listener)

/** The fragment's labs view model (Java-style accessor). */
fun labresults.LabResultsFragment.getLabsViewModel() = labsViewModel
