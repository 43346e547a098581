/*
 * Posts a null value to the dialog's finishEvent on every click, whichever type it was built with.
 */
package pelriria.dialog

import android.view.View

class PelriRiaClickListener(val mFragment: PelriRiaBaseDialog, val type: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (type) {
            0 -> mFragment.viewModel.finishEvent.value = null
            else -> mFragment.viewModel.finishEvent.value = null
        }
    }

}
