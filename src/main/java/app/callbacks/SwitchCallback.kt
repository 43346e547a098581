/*
 * Routes one argument to one of many small handlers: the integer id, fixed when the object is
 * built, picks the handler, and the stored receiver is its context. The same object can act as a
 * Kotlin one-argument function, as a LiveData observer through onChanged, or as an RxJava mapping
 * step wrapped in Function1Adapter. Because of this, branches cast both receiver and argument to
 * the types their id expects. Some branches return a value, such as a Single, a Boolean filter
 * result or a loaded class, while others only change view or view-model state and return Unit.
 * Branch 1 chains into branch 0 by building a second instance with id 0.
 */
package app.callbacks

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.l_2

import app.selectable.BaseActivity
import binaryclass.KotlinClass
import binaryclass.MemberStorage
import binaryclass.ReflectorHolder
import binaryclass.Visitor
import builtins.BuiltInsFragment
import app.comments.ui.CommentsFragment
import deserialization.ComponentsOwner
import deserialization.LoadedClass
import descriptors.ArgumentEntry
import descriptors.DescriptorHolder
import descriptors.NoSource
import app.dispatch.ErrorDialog
import app.zenrivex.ZenriVexViewModel
import pregnancy.followup.adapter.FollowUpAdapter
import followuplist.FollowUpFragment
import kotlin.jvm.internal.Lambda as LambdaBase
import lookup.SuperMembersPolicy
import names.ClassId
import names.Name2
import names.QualifiedName
import app.mylists.pdf.MyListsPdfComponents
import torverel.TorveRelViewModel
import albedor.AlbeDorViewModel
import providers.ClassFinder
import app.followup.FollowUpRemarksAdapter
import app.state2.ResetViewModel
import resolve.Resolver
import io.reactivex.Single as Single2
import savefile.SaveFileNameFragment
import app.callbacks.BackgroundSchedulers as LazyProviders
import scopes.Provider
import serialization.SerialDescriptorBuilder
import serializers.SerialDescriptorHolder
import singles.CombinedList
import singles.FlatMapObservable
import app.viewmodel3.AppUpdateViewModel
import state.PrefsHolder
import io.reactivex.functions.Cancellable
import app.ui.callback.JallaLinInteractor
import user.ApiClient
import util.MapEntries

import com.renletix.obnetec.api.model.common.FileDataRequest
import com.renletix.obnetec.api.model.common.RequestType
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveBO
import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView
import com.renletix.maccabipregnancy.ui.albedor.followupinner.view.PAFollowUpInnerFragment
import com.renletix.maccabipregnancy.ui.splash.view.PASplashFragment

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException

/**
 * Single-argument callback whose behaviour is selected by [id], acting on [receiver].
 */
class SwitchCallback(
    val receiver: Any?,
    val id: Int
) : LambdaBase<Any?>(1), Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

    /** As a LiveData observer each value runs the branch, and its result is dropped. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Every cast here is unchecked or hard, so an instance built with a receiver or fed an
     * argument of the wrong type for its id fails with ClassCastException inside the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 each have their own branch; any other id, negative ones included, falls to
        // the final else branch.
        return when (id) {
            // Pairs the list held as receiver with the list given as argument and emits both as
            // one value; branch 1 builds this instance with the metadata list as receiver.
            0 -> Single2.just(
                Pair(receiver as List<*>, p1 as List<*>)
            )
            1 -> {
                val list = p1 as List<PregnancyAppMetaData>
                val holder = receiver as PregnancyHolder
                // Builds one Single per metadata item, in input order, so the count of singles
                // always equals the item count. Items with nested ids query the workshop
                // repository for those ids; others get an empty list. Both kinds subscribe on the
                // background scheduler.
                val list2 = list.map {
                    if (!it.nested.isNullOrEmpty()) {
                        holder.workshopRepository.getWorkShopsForIds(
                            ArrayList(it.nested)
                        ).subscribeOn(LazyProviders.background)
                    } else {
                        Single2.just(ArrayList<Any>().toList()).subscribeOn(LazyProviders.background)
                    }
                }
                AsListFunction.AS_LIST
                // The per-item singles are combined, then mapped through a new instance with id 0
                // holding the metadata list, so downstream receives the metadata paired with the
                // value from the combined step.
                FlatMapObservable(
                    CombinedList(list2, DispatchAdapter()),
                    Function1Adapter(1, SwitchCallback(list, 0))
                )
            }
            2 -> {
                val event = p1 as BackEventCompat
                val dispatcher = receiver as OnBackPressedDispatcher
                val callbacks = dispatcher.c
                // Walking from the end means that for callbacks [A enabled, B disabled, C
                // enabled], C is chosen; if none is enabled, selected stays null.
                val iterator = callbacks.listIterator(callbacks.size)
                var selected: OnBackPressedCallback? = null
                // Last enabled callback wins.
                while (iterator.hasPrevious()) {
                    val next = iterator.previous()
                    if (next.isEnabled) {
                        selected = next
                        break
                    }
                }
                // A callback kept from an earlier gesture is told of cancellation before it is
                // replaced.
                if (dispatcher.d != null) {
                    dispatcher.dispatchOnBackCancelled()
                }
                // Stored even when null, which clears any earlier selection; handleOnBackStarted
                // runs only if a callback was found.
                dispatcher.d = selected
                selected?.handleOnBackStarted(event)
                Unit
            }
            3 -> {
                val throwable = p1 as Throwable?
                val future = receiver as l_2
                when {
                    throwable == null -> {
                        if (!future.I.isDone) {
                            val message = "Failed requirement."
                            throw IllegalArgumentException(message.toString())
                        }
                    }
                    throwable is CancellationException ->
                        future.I.cancel(true)
                    else ->
                        future.I.k(throwable.cause ?: throwable)
                }
                Unit
            }
            4 -> {
                val document = p1 as PdfDocument
                val components = receiver as MyListsPdfComponents
                // The branch's result is whatever writeDocument returns for the finished document.
                components.fileHelper.writeDocument(document)
            }
            5 -> {
                // A null text is passed on unchanged to updateText on the receiving view.
                val text = p1 as String?
                AutoCompleteView.updateText(receiver as AutoCompleteView<*>, text)
                Unit
            }
            6 -> {
                val event = p1 as Void?
                val fragment = receiver as SaveFileNameFragment
                // The Void argument is ignored; each event only clears firstLaunch on the reset
                // view model.
                fragment.resetViewModel().firstLaunch.value = null
                Unit
            }
            7 -> {
                val fqName = p1 as QualifiedName
                val owner = receiver as ComponentsOwner
                val classFinder = owner as ClassFinder
                // The receiver must be both a ComponentsOwner and a ClassFinder. When no stream
                // exists for the name, the result is null and both creation and initialization are
                // skipped, so callers must handle null.
                val stream: InputStream? = classFinder.finder.findStream(fqName)
                var classHeader: LoadedClass? = if (stream != null) {
                    BuiltInsFragment.Factory.create(fqName, classFinder.storage, classFinder.module, stream)
                } else {
                    null
                }
                if (classHeader != null) {
                    classHeader.initialize(owner.components)
                }
                classHeader
            }
            8 -> {
                val classId = p1 as ClassId
                val loadedClass = receiver as LoadedClass
                // Returns the loaded class's source, or NO_SOURCE when that source is null.
                loadedClass.source ?: NoSource.NO_SOURCE
            }
            9 -> {
                val name = p1 as Name2
                val resolver = receiver as Resolver
                Resolver.resolveName(resolver, name)
            }
            10 -> {
                val provider = p1 as Provider
                val name = receiver as Name2
                val str = SuperMembersPolicy.WHEN_GET_SUPER_MEMBERS
                // Members with the receiver's name are requested from the argument provider under
                // the WHEN_GET_SUPER_MEMBERS policy.
                provider.getMembers(name, str)
            }
            11 -> {
                // The non-null assertion throws NullPointerException on a null list before any
                // view is touched.
                val list = (p1 as List<Any>?)!!
                val fragment = receiver as PAFollowUpInnerFragment
                // While the fragment has no activity nothing is built and the list keeps its
                // previous adapter. Otherwise the layout manager is created here, stored on the
                // fragment and then handed to the RecyclerView.
                if (fragment.activity != null) {
                    fragment.requireContext()
                    fragment.layoutManager = LinearLayoutManager(fragment.requireContext())
                    val resourceProvider = fragment.resourceProvider
                    val followUpAdapter = FollowUpAdapter()
                    followUpAdapter.dataSet = list as List<FollowUpItem?>
                    followUpAdapter.resourceProvider = resourceProvider
                    // View types 1, 2 and 3 mapped to their detail layouts.
                    val layouts = followUpAdapter.layouts
                    layouts.put(
                        MapEntries.put(
                            R.layout.pa_follow_up_detail_fetus,
                            layouts,
                            MapEntries.put(R.layout.pa_follow_up_detail_woman, layouts, 1, 2),
                            3
                        ),
                        R.layout.pa_follow_up_detail_urine
                    )
                    fragment.listAdapter = followUpAdapter
                    val activeCache = fragment.binding.list
                    val layoutManager = fragment.layoutManager
                    activeCache.layoutManager = layoutManager
                    val list2 = fragment.binding.list
                    list2.adapter = fragment.listAdapter
                }
                Unit
            }
            12 -> {
                // The Long value is ignored; each emission just runs the stored action once.
                p1 as Long?
                receiver as () -> Unit
                receiver.invoke()
                Unit
            }
            13 -> {
                val throwable = p1 as Throwable?
                val background = receiver as Cancellable
                // Any error, null included, cancels the stored Cancellable; the throwable itself
                // is never inspected.
                background.cancel()
                Unit
            }
            14 -> {
                val key = p1 as String
                val bundle = (receiver as Bundle)
                // Returns true when the key is absent, so as a filter it keeps only keys not yet
                // in the bundle.
                !bundle.containsKey(key)
            }
            15 -> {
                val key = p1 as String
                val cache = receiver as PrefsHolder
                val resolvableTypes = cache.keys()
                // Same rule against the prefs keys: true means the key is not yet stored.
                !resolvableTypes.contains(key)
            }
            16 -> {
                val event = p1 as Boolean?
                val viewModel = receiver as ResetViewModel
                // Sets resetEvent to null whatever the Boolean value is.
                viewModel.resetEvent.value = null
                Unit
            }
            17 -> {
                val ticks = p1 as Long?
                val viewModel = receiver as ZenriVexViewModel
                // postValue rather than setValue lets this run off the main thread; the Long value
                // is ignored.
                viewModel.activeState.postValue(true)
                Unit
            }
            18 -> {
                val bo = p1 as GetDocumentFromGenericArchiveBO
                // Saves only when the response reports no error and carries base64 content; if
                // either check fails, an IOException with no message is thrown.
                if (!bo.isError() && bo.getFile_base64string() != null) {
                    val request = FileDataRequest(
                        RequestType.EXTERNAL,
                        bo.getFile_base64string()
                    )
                    val urinePresenter = receiver as JallaLinInteractor
                    urinePresenter.filesUtil.saveFile(request)
                } else {
                    throw IOException()
                }
            }
            19 -> {
                val descriptor = p1 as DescriptorHolder
                val entry = receiver as ArgumentEntry
                // Takes the parameter at the entry's index and returns its type; an index past the
                // parameter list throws an index-out-of-bounds exception.
                val candidate = descriptor.getParameters()[entry.getIndex()] as ArgumentEntry
                candidate.getType()
            }
            20 -> {
                val kcl = p1 as KotlinClass
                val reflector = receiver as ReflectorHolder
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationParameterDefaults = HashMap<Any?, Any?>()
                val visitor = Visitor(
                    reflector,
                    memberAnnotations,
                    kcl,
                    propertyConstants
                )
                // The two maps passed to the visitor are wrapped only after visitMembers returns,
                // together with a third map the visitor never receives.
                kcl.visitMembers(visitor)
                MemberStorage(memberAnnotations, propertyConstants, annotationParameterDefaults)
            }
            21 -> {
                val delegate = p1 as SerialDescriptorBuilder
                val descriptorHolder = receiver as SerialDescriptorHolder
                // Copies the holder's annotations onto the builder, replacing whatever value it
                // held.
                delegate.annotations = descriptorHolder.annotations
                Unit
            }
            22 -> {
                val comments = (p1 as List<Any>?)!!
                val fragment = receiver as CommentsFragment
                // The binding is asserted non-null, so this throws NullPointerException when the
                // fragment has none.
                val binding = fragment.binding!!
                fragment.requireContext()
                binding.recycler.layoutManager =
                    LinearLayoutManager(fragment.requireContext())
                // A new adapter is created on every emission, replacing the previous one.
                val followUpAdapter = FollowUpRemarksAdapter(comments as List<com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark>)
                fragment.binding!!.recycler.adapter = followUpAdapter
                Unit
            }
            23 -> {
                val dialog = (p1 as ErrorDialog?)!!
                val activity = receiver as BaseActivity
                val displayer = activity.errorDisplayer
                // Shows the dialog through the activity's error displayer, with the activity
                // itself as the second argument.
                displayer.display(dialog, activity, activity.Z())
                Unit
            }
            24 -> {
                val earlyIntent = p1 as Void?
                val fragment = receiver as FollowUpFragment
                val binding = fragment.binding!!
                val editContainer = binding.content
                // Each event makes the content container visible; the Void argument is ignored.
                editContainer.visibility = View.VISIBLE
                Unit
            }
            25 -> {
                val arg = p1 as Pair<List<com.renletix.maccabipregnancy.database.PregnancyAppContentData>, List<com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData>>
                // The content pair is set before closeEvent is cleared.
                val pair = Pair(arg.first, arg.second)
                receiver as TorveRelViewModel
                (receiver as TorveRelViewModel).articleContentLiveData.value = pair
                (receiver as TorveRelViewModel).closeEvent.value = null
                Unit
            }
            26 -> {
                val items = p1 as List<FollowUpItem>?
                receiver as AlbeDorViewModel
                // A non-empty list is stored and published. Null and empty both only clear
                // refreshEvent; for example, an empty list leaves followUpItems unchanged.
                if (items != null) {
                    if (items.isNotEmpty()) {
                        (receiver as AlbeDorViewModel).followUpItems = items
                        (receiver as AlbeDorViewModel).followUpLiveData.value = items
                    } else {
                        (receiver as AlbeDorViewModel).refreshEvent.value = null
                    }
                } else {
                    (receiver as AlbeDorViewModel).refreshEvent.value = null
                }
                Unit
            }
            27 -> {
                val earlyEvent = p1 as Void?
                val fragment = receiver as PASplashFragment
                // If splashViewModel is null, only the animation is paused, but the binding must
                // not be null.
                fragment.splashViewModel?.completionEvent?.value = null
                val binding = fragment.binding!!
                val animationView = binding.animationView
                animationView.pauseAnimation()
                Unit
            }
            28 -> {
                // A null throwable fails this assertion before anything is logged; otherwise the
                // error is only logged under the UserRepository tag.
                val throwable = (p1 as Throwable?)!!
                val apiClient = receiver as ApiClient
                Log.e(
                    "UserRepository",
                    "Failed to load customer info , error is : $throwable")
                Unit
            }
            else -> {
                // Every id not matched above lands here: the pair is ignored and completionEvent
                // on AppUpdateViewModel is set to null.
                val pair = p1 as Pair<*, *>?
                (receiver as AppUpdateViewModel).completionEvent.value = null
                Unit
            }
        }
    }
}
