package app.ui2

import app.articleinfo.ArticleInfoDialogFragment
import app.bmi2.BmiDialogFragment
import app.termsofuse.TermsOfUseDialogFragment
import app.ui.testinfo.TestInfoDialogFragment
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import com.renletix.maccabipregnancy.ui.albedor.followuplobby.lobbycontainer.view.PAAlbeDorLobbyFragment
import labresults.LabResultsFragment
import logsync.SyncJob as UploadRequest
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import java.security.cert.X509Certificate

/** Zero-argument callbacks sharing one class; [caseIndex] selects what runs on [receiver]. */
class SwitchFunction0(val receiver: Any, val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each index casts receiver to its own expected type, so an index paired with the wrong
     * receiver throws ClassCastException; branches with no value return Unit explicitly because
     * invoke returns Any?.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (receiver as EligibilityInnerScreenFragment).eligibilityViewModel?.navigateLiveData?.value = null
                Unit
            }
            1 -> {
                val uploader = (receiver as UploadRequest<Any?>).uploader
                // The uploader itself is passed along with its batch size.
                uploader.uploader.getTopItems(uploader.batchSize, uploader)
                Unit
            }
            2 -> {
                ErrorUtils.createErrorType(
                    ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                    (receiver as TypeParameterDescriptor).toString()
                )
            }
            3 -> {
                // Returns the receiver unchanged; the cast only checks that it is a List.
                receiver as List<*>
            }
            4 -> {
                "This collections cannot be empty! input types: ${(receiver as Set<*>).joinToString()}"
            }
            5 -> {
                (receiver as BmiDialogFragment).bmiViewModel?.closeEvent?.value = null
                Unit
            }
            6 -> {
                (receiver as ArticleInfoDialogFragment).dismiss()
                Unit
            }
            7 -> {
                (receiver as PAAlbeDorLobbyFragment).activity?.onBackPressed()
                Unit
            }
            8 -> {
                (receiver as ModuleDescriptor).getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).memberScope
            }
            9 -> {
                (receiver as TermsOfUseDialogFragment).dismiss()
                Unit
            }
            10 -> {
                // Throws NullPointerException when e is null, and map throws ClassCastException
                // for any element that is not an X509Certificate.
                val e = (receiver as okhttp3.Connection).handshake()!!
                (e.peerCertificates as Iterable<*>).map { it as X509Certificate }
            }
            11 -> {
                // JvmBuiltInsCustomizer's lazy any-type: its module is private to kotlin-reflect,
                // which computes this value itself.
                throw UnsupportedOperationException((receiver as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer).toString())
            }
            12 -> {
                (receiver as TestInfoDialogFragment).dismiss()
                Unit
            }
            13 -> {
                // The constructors of a type alias, one per constructor of its class whose
                // substitution succeeds (kotlin-reflect's own computation of this lazy value).
                (receiver as AbstractTypeAliasDescriptor).typeAliasConstructors
            }
            14 -> {
                // The whole-module package fragment provider; ModuleDescriptorImpl fails fast
                // when its dependencies were not set.
                (receiver as ModuleDescriptorImpl).packageFragmentProvider
            }
            else -> {
                (receiver as LabResultsFragment).getLabsViewModel().failureEvent.value =
                    IllegalArgumentException("screenData is null") to true
                // Any index outside 0..14 reaches this branch and expects a LabResultsFragment.
                Unit
            }
        }
    }
}
