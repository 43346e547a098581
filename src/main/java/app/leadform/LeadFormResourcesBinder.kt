/*
 * Depending on kind, this either fills the lead form's labels, send button, agree checkbox and
 * input hints from the form metadata's text resources, shows a given footer text, or sets the lead
 * page text from the failure message key. Metadata with no text resources changes nothing on the
 * form.
 */
package app.leadform

import kotlin.jvm.internal.Lambda
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.database.model.LeadPageResources
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import com.renletix.maccabipregnancy.ui.eligibility.leadform.*
import pregnancy.ui.details.firstInput
import pregnancy.ui.details.secondInput
import pregnancy.ui.details.thirdInput
import kotlin.jvm.functions.Function1

// kind selects which of the lead form callbacks this instance runs
class LeadFormResourcesBinder(
    @JvmField val fragment: LeadFormFragment,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> p1.let { formData ->
            formData as PregnancyAppLeadFormMetaData
            formData.textResources?.let { list ->
                val map = list.associateBy(LeadPageResources::key)
                fragment.binding.apply {
                    labelEleven.text = map["LeadPageHeading"]?.value
                    noteText.text = map["LeadPageText"]?.value
                    labelTen.text = map["LeadPageFrameHeading"]?.value
                    submitButton.text = map["LeadPageSendButton"]?.value
                    checkBox.text = map["LeadPageAgreeCheckbox"]?.value
                    labelFive.text = map["LeadPageFooterMainHeading"]?.value
                    labelOne.text = map["LeadPageFooterHeading1"]?.value
                    labelTwo.text = map["LeadPageFooterHeading2"]?.value
                    labelThree.text = map["LeadPageFooterHeading3"]?.value
                    labelFour.text = map["LeadPageFooterHeading4"]?.value
                    labelSix.text = map["LeadPageFooterText1"]?.value
                    labelSeven.text = map["LeadPageFooterText2"]?.value
                    labelEight.text = map["LeadPageFooterText3"]?.value
                    labelNine.text = map["LeadPageFooterText4"]?.value
                    // Hints go through toString and orEmpty, so a missing placeholder resource
                    // gives an empty hint rather than passing null.
                    secondInput.setEditTextHint(map["LeadPageFullNamePlaceholder"]?.value?.toString().orEmpty())
                    thirdInput.setEditTextHint(map["LeadPagePhonePlaceholder"]?.value?.toString().orEmpty())
                    firstInput.setEditTextHint(map["LeadPageCityPlaceholder"]?.value?.toString().orEmpty())
                }
            }
            Unit
        }
        // A null footer text does nothing, so the footer keeps its current text and visibility.
        1 -> {
            (p1 as String?)?.let { text ->
                fragment.binding.apply {
                    footerText.text = text
                    footerText.visibility = android.view.View.VISIBLE
                }
            }
            Unit
        }
        else -> {
            LeadFormFragment.setLeadPageText(fragment, "LeadPageFailMessage")
            Unit
        }
    }
}
