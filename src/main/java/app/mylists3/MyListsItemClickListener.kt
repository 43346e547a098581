/*
 * Serves as one OnClickListener class for several unrelated views, choosing the action from an
 * integer type. Each branch casts target and payload to the types it expects, so a mismatched pair
 * only fails with ClassCastException when clicked, not when the listener is built. Type 0 toggles
 * a my-lists row's strike animation, types 1–3 hand a payload to a lab view, a file opener or the
 * login fragment, and any other value stores app metadata in a view model.
 */
package app.mylists3

import android.view.View
import app.labs.panel.OpenFileItem
import app.login.LoginMethodFragment
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimestersRecommendedTestsCustomView
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.view.LabsLongTextView

/**
 * Click listener shared by several views; [type] selects the action that runs on [target] with [payload].
 */
class MyListsItemClickListener(
    private val target: Any,
    private val type: Int,
    private val payload: Any
) : View.OnClickListener {

    /**
     * Fixes type to 3, so the target and payload always match the casts in branch 3.
     */
    constructor(target: LoginMethodFragment, index: Int, payload: String)
            : this(target as Any, 3, payload as Any)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val target = this.target as MyListsAdapter.MyListsViewHolder
                val payload = this.payload as MyListsItemData
                with(target.binding) {
                    // The animation targets the opposite of the captured isSelected: false
                    // animates to struck, true to unstruck. Only the main text's callback receives
                    // the adapter and the item.
                    firstStrikeText.animateStrikeThrough(
                        !payload.isSelected,
                        false,
                        MyListsStrikeCallback(target.adapter, payload)
                    )
                    // This mirrors onBindViewHolder: the sub text is animated only while visible,
                    // with a callback that gets no item.
                    if (secondStrikeText.visibility == View.VISIBLE) {
                        secondStrikeText.animateStrikeThrough(
                            !payload.isSelected,
                            true,
                            MyListsStrikeEndCallback()
                        )
                    }
                }
            }
            1 -> {
                val target = this.target as LabsLongTextView
                val payload = this.payload as LabsSdkLabResultUIData
                target.bindData(payload)
            }
            2 -> {
                val target = this.target as OpenFileItem
                val payload = this.payload as LabsSdkLabResultUIData
                target.listener.onOpen(payload)
            }
            3 -> {
                val target = this.target as LoginMethodFragment
                val payload = this.payload as String
                target.finishToLoginSuccess(payload)
            }
            else -> {
                // Every type other than 0–3, negative values included, lands here.
                val target = this.target as TrimestersRecommendedTestsCustomView
                val payload = this.payload as PregnancyAppMetaData
                // Setting LiveData value must happen on the main thread, which holds for onClick.
                target.viewModel.appMetaData.value = payload
            }
        }
    }
}
