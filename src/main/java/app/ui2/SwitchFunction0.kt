/*
 * Runs one of sixteen zero-argument actions chosen by caseIndex against receiver, which each
 * branch casts to the type it needs, so a receiver of the wrong type for its index throws
 * ClassCastException. Indexes 0 to 14 have their own branches, and every other value, negatives
 * included, takes the final lab results branch. The UI branches write to LiveData, dismiss dialogs
 * or go back and yield Unit. The other branches return a computed value such as a list, a message
 * string or a module provider.
 */
package app.ui2

import app.articleinfo.ArticleInfoDialogFragment
import app.bmi2.BmiDialogFragment
import app.termsofuse.TermsOfUseDialogFragment
import app.ui.testinfo.TestInfoDialogFragment
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import com.renletix.maccabipregnancy.ui.albedor.followuplobby.lobbycontainer.view.PAAlbeDorLobbyFragment
import labresults.LabResultsFragment
import uploads.UploadRequest
import java.security.cert.X509Certificate

/** Zero-argument callbacks sharing one class; [caseIndex] selects what runs on [receiver]. */
class SwitchFunction0(val receiver: Any, val caseIndex: Int) : ck.r_2(0), () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (receiver as EligibilityInnerScreenFragment).eligibilityViewModel?.navigateLiveData?.value = null
                Unit
            }
            1 -> {
                val uploader = (receiver as UploadRequest).uploader
                // The uploader is handed to its own client together with its batch size.
                uploader.client.uploadBatch(uploader.batchSize, uploader)
                Unit
            }
            2 -> {
                km.k_2.c(
                    km.j_2.CANNOT_COMPUTE_ERASED_BOUND,
                    (receiver as im.f1_2).toString()
                )
            }
            3 -> {
                // Returns the same receiver object, not a copy; only the List cast is checked, not
                // the element types.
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
                (receiver as sk.c0_2).N(pk.o_2.i).x()
            }
            9 -> {
                (receiver as TermsOfUseDialogFragment).dismiss()
                Unit
            }
            10 -> {
                // The !! throws NullPointerException when e is null, and any element that is not
                // an X509Certificate throws ClassCastException during the map.
                val e = (receiver as qn.g_2).e!!
                (e.a() as Iterable<*>).map { it as X509Certificate }
            }
            11 -> {
                (receiver as rk.k_2).a.s().e()
            }
            12 -> {
                (receiver as TestInfoDialogFragment).dismiss()
                Unit
            }
            13 -> {
                val childClass = receiver as vk.e_2
                // The same receiver must pass both casts; the second view supplies l(), p() and
                // H0().
                val typeAlias = childClass as gm.p_2
                when (val primaryConstructor = typeAlias.l()) {
                    // When l() gives null, the branch yields an empty list instead of descriptors.
                    null -> {
                        emptyList<vk.o0_2>()
                    }
                    else -> {
                        // mapNotNull drops each element for which no substitutor, substituted
                        // constructor or value parameter list can be produced, so the result can
                        // be shorter than o().
                        primaryConstructor.o().mapNotNull { upper ->
                            val storageManager = childClass.L
                            val substitutor = if (typeAlias.l() == null) null else im.o1_2.d(typeAlias.H0())
                            if (substitutor == null) return@mapNotNull null
                            val substitutedConstructor = upper.b(substitutor) ?: return@mapNotNull null
                            val descriptor = vk.o0_2(
                                storageManager,
                                childClass,
                                substitutedConstructor,
                                null,
                                upper.q(),
                                upper.f(),
                                childClass.i()
                            )
                            val valueParameters = vk.w_2.W0(descriptor, upper.k(), substitutor, false, false, null)
                                ?: return@mapNotNull null
                            val returnType = im.q0_2.c(
                                im.b0_2.e(substitutedConstructor.v().Z0()),
                                typeAlias.p()
                            )
                            val dispatchReceiver = upper.I()
                            val annotations = tk.g_2.a_2.a
                            // A dispatch receiver parameter is created only when upper has one,
                            // and its type is substituted with INVARIANT variance.
                            val dispatchReceiverParameter = if (dispatchReceiver != null) {
                                ul.h_2.h(
                                    descriptor,
                                    substitutor.h(dispatchReceiver.type, im.t1_2.INVARIANT),
                                    annotations
                                )
                            } else {
                                null
                            }
                            val owner = typeAlias.l()
                            val contextReceiverParameters = if (owner != null) {
                                // Each context receiver keeps its position, so the first gets
                                // index 0 and the second gets 1; its value must be a cm.f_2 or the
                                // cast throws.
                                upper.c0().mapIndexed { index, receiverParameter ->
                                    val type = substitutor.h(receiverParameter.type, im.t1_2.INVARIANT)
                                    val labelName = (receiverParameter.value as cm.f_2).a()
                                    vk.k0_2(owner, cm.b_2(owner, type, labelName), annotations, rl.g_2.a(index))
                                }
                            } else {
                                emptyList<vk.k0_2>()
                            }
                            // The descriptor gets all its parts here, before it is returned as the
                            // list element.
                            descriptor.X0(
                                dispatchReceiverParameter,
                                null,
                                contextReceiverParameters,
                                childClass.y(),
                                valueParameters,
                                returnType,
                                sk.a0_2.FINAL,
                                childClass.M
                            )
                            descriptor
                        }
                    }
                }
            }
            14 -> {
                val dependencies = (receiver as vk.c0_2).N
                // Dependencies must be set before this runs; otherwise an AssertionError naming
                // the module is thrown.
                if (dependencies == null) {
                    throw AssertionError("Dependencies of module ${(receiver as vk.c0_2).name.H} were not set before querying module content")
                }
                val result = dependencies.a()
                (receiver as vk.c0_2).y0()
                result.contains((receiver as vk.c0_2))
                // Any element of result whose O is null throws NullPointerException here.
                val packageFragments = result.map { it.O!! }
                // The provider label is the fixed prefix followed by the receiver's name.
                vk.n_2(packageFragments, "CompositeProvider@ModuleDescriptor for " + (receiver as vk.c0_2).name)
            }
            else -> {
                (receiver as LabResultsFragment).getLabsViewModel().failureEvent.value =
                    IllegalArgumentException("screenData is null") to true
                // Returns Unit after posting the pair of the exception and true as the failure
                // event; every caseIndex outside 0 to 14 reaches this branch.
                Unit
            }
        }
    }
}
