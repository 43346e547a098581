/*
 * Dispatches nineteen no-argument callbacks through one invoke, picking the branch by kind and
 * casting the receiver to what that branch needs. Many branches clear a fragment view model's
 * back-pressed event or forward a back press and return Unit; others build or return a value. Kind
 * 1 is the heavy path: it lists classpath directory roots, then for each jar:file manifest URL it
 * finds the end of central directory record and any zip64 record, reads the central directory and
 * wraps the kept entries in a zip file system. Kind 14 and the default branch resolve a file and
 * validate it before returning it.
 */
package androidx.activity

import android.content.Context
import com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment
import com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment
import com.renletix.maccabipregnancy.ui.labresults.views.PregnancyAppLabResultsFragment
import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment
import com.renletix.maccabipregnancy.ui.albedor.followupinner.view.PAFollowUpInnerFragment
import com.renletix.maccabipregnancy.ui.jallalin.view.PregnancyAppJallaLinFragment
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppMedicalRecordFragment
import app.contraction3.ContractionState
import app.contraction3.ContractionTimerController
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import zn.a0_2
import zn.l0_2

/** Several no-argument callbacks merged into one class; [kind] selects the one that runs. */
class FunctionDispatcher(@JvmField val receiver: Any, @JvmField val kind: Int) : ck.r_2<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 17 match exactly; any other value, including negatives, reaches the
        // preferences-file branch at the end.
        return when (kind) {
            0 -> {
                (receiver as OnBackPressedDispatcher).c()
                Unit
            }
            1 -> {
                // Classpath roots: plain directories first, then the jar files holding a manifest.
                val resourceFileSystem = receiver as ao.g_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // Each root is paired with the file system that serves it; directory roots use the
                // system file system directly.
                val fileRoots = ArrayList<Pair<Any, a0_2>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // URLs with any protocol other than file are skipped here; jar contents are
                    // found through the manifest lookup below.
                    if (url.protocol == "file") {
                        // toURI throws URISyntaxException for a URL that is not a valid URI, which
                        // ends the whole call.
                        fileRoots.add(Pair(systemFileSystem, a0_2.a_2.b(File(url.toURI()))))
                    }
                }
                val jarRoots = ArrayList<Pair<Any, a0_2>>()
                // One URL comes back for each classpath entry holding a manifest, which is how jar
                // roots are discovered.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    // Only archives on the local file system are handled; other jar URL forms, and
                    // URLs without a bang separator, are ignored.
                    if (!urlString.startsWith("jar:file:")) {
                        continue
                    }
                    val separatorIndex = urlString.indexOf("!")
                    if (separatorIndex == -1) {
                        continue
                    }
                    // Dropping the first four characters removes the jar: prefix and the bang
                    // splits off the entry path, so jar:file:/libs/a.jar!/META-INF/MANIFEST.MF
                    // becomes file:/libs/a.jar.
                    val zipPath = a0_2.a_2.b(File(URI.create(urlString.substring(4, separatorIndex))))
                    val predicate = ao.h_2.H
                    // use closes the file handle once the zip file system is built or when an
                    // exception escapes this block.
                    val zipFileSystem = systemFileSystem.j(zipPath).use { fileHandle ->
                        // Scan backwards for the end of central directory record.
                        var scanOffset = fileHandle.h() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.h())
                        }
                        // The trailing comment length is masked to at most 65535, so the scan
                        // moves back no more than 65536 positions: h() of 100000 gives scanOffset
                        // 99978 and stopOffset 34442, while h() of 1000 clamps the stop to 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var record: ao.e_2
                        var commentByteCount: Int
                        while (true) {
                            val source = zn.b_2.c(fileHandle.k(scanOffset))
                            try {
                                // A matching four-byte signature marks the record; otherwise the
                                // loop steps one byte lower and tries again.
                                if (source.E() == 101010256) {
                                    // Masking with 0xffff reads each count as unsigned, so values
                                    // above 32767 stay positive.
                                    val diskNumber = source.d().toInt() and 0xffff
                                    val diskWithCentralDirectory = source.d().toInt() and 0xffff
                                    val entryCount = (source.d().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.d().toInt() and 0xffff).toLong()
                                    // Multi-disk archives are rejected: both disk numbers must be
                                    // zero and the entries on this disk must equal the total.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Four bytes between the counts and the directory offset are
                                    // not needed and are skipped.
                                    source.skip(4L)
                                    // The 0xffffffffL mask keeps offsets between 2 GiB and 4 GiB
                                    // positive as a Long.
                                    val centralDirectoryOffset = source.E().toLong() and 0xffffffffL
                                    commentByteCount = source.d().toInt() and 0xffff
                                    record = ao.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    source.g(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                // Closing in finally releases each probe's source whether the
                                // signature matched, did not match or a spanned archive threw.
                                source.close()
                            }
                            // Below stopOffset the comment would exceed its 65535-byte limit, so
                            // the search gives up with an IOException.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator right before the record points to the zip64 record.
                        val zip64LocatorOffset = scanOffset - 20
                        // At scanOffset 20 or lower there is no room for a locator, and the
                        // classic record is used unchanged.
                        if (zip64LocatorOffset > 0L) {
                            zn.b_2.c(fileHandle.k(zip64LocatorOffset)).use { locatorSource ->
                                if (locatorSource.E() == 117853008) {
                                    val diskWithZip64Record = locatorSource.E()
                                    val zip64RecordOffset = locatorSource.Q()
                                    // The field after the zip64 offset must be 1 and the record's
                                    // disk 0; anything else is treated as a spanned archive.
                                    if (locatorSource.E() != 1 || diskWithZip64Record != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zn.b_2.c(fileHandle.k(zip64RecordOffset)).use { zip64Source ->
                                        val signature = zip64Source.E()
                                        // The locator must point at a zip64 record signature;
                                        // otherwise the archive is reported as bad, showing
                                        // expected and actual values.
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ao.m_2.b(101075792) +
                                                    " but was " + ao.m_2.b(signature)
                                            )
                                        }
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.E()
                                        val diskWithCentralDirectory = zip64Source.E()
                                        val entryCount = zip64Source.Q()
                                        // The same spanned-archive rules as the classic record
                                        // apply, now to 64-bit counts.
                                        if (entryCount != zip64Source.Q() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.Q()
                                        // The zip64 count and offset replace the classic ones,
                                        // while the comment length still comes from the classic
                                        // record.
                                        record = ao.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }

                        val centralDirectoryOffset = record.b
                        val entries = ArrayList<ao.i_2>()
                        zn.b_2.c(fileHandle.k(centralDirectoryOffset)).use { directorySource ->
                            val entryCount = record.a
                            // Entries are read in directory order; a count of 0 reads nothing and
                            // leaves the entry list empty.
                            for (entryIndex in 0L until entryCount) {
                                val entry = ao.m_2.c(directorySource)
                                // Every local header must start before the central directory; an
                                // entry at or past it aborts the whole call with an IOException.
                                if (entry.g >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Only entries the predicate accepts are kept for the zip file
                                // system.
                                if (predicate.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                            }
                        }
                        l0_2(zipPath, systemFileSystem, ao.m_2.a(entries))
                    }
                    jarRoots.add(Pair(zipFileSystem, ao.g_2.e))
                }
                // The result lists directory roots before jar roots, each group in discovery
                // order.
                fileRoots + jarRoots
            }
            2 -> {
                b7.h_2(receiver as w0.h_2)
            }
            // When O() returns null the back press is dropped without error.
            3 -> {
                (receiver as PregnancyAppLabResultsFragment).O()?.onBackPressed()
                Unit
            }
            // Setting the event to null clears the pending back press; kinds 5, 10, 11, 12 and 15
            // do the same for other fragments, and 10 and 12 do nothing when the view model is
            // null.
            4 -> {
                (receiver as MyListsLobbyFragment).viewModel.backPressedEvent.value = null
                Unit
            }
            5 -> {
                (receiver as EligibilityLobbyFragment).viewModel.backPressedEvent.value = null
                Unit
            }
            6 -> {
                (receiver as PAFollowUpInnerFragment).O()?.onBackPressed()
                Unit
            }
            7 -> {
                i1.x_2(receiver as String, null, null)
            }
            8 -> {
                // The receiver is returned as is; a receiver that is not a List throws
                // ClassCastException.
                receiver as List<*>
            }
            9 -> {
                d3.f_2.d(receiver as Context)
            }
            10 -> {
                (receiver as PregnancyAppObtaVanFragment).viewModel?.backPressedEvent?.value = null
                Unit
            }
            11 -> {
                (receiver as PelriRiaFragment).viewModel.backPressedEvent.value = null
                Unit
            }
            12 -> {
                (receiver as PregnancyAppTestsContainerFragment).viewModel?.backPressedEvent?.value = null
                Unit
            }
            13 -> {
                val holder = receiver as tk.j_2
                holder.a.i(holder.b).p()
            }
            14 -> {
                val file = (receiver as w0.o_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one shared lock, so two stores registering the
                // same absolute path cannot both pass; the later one throws IllegalStateException,
                // and this branch never removes the path.
                synchronized(w0.o_2.l) {
                    val activeFiles = w0.o_2.k
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            15 -> {
                (receiver as PregnancyAppJallaLinFragment).pregnancyAppJallaLinFragmentViewModel.backPressedEvent.value = null
                Unit
            }
            16 -> {
                val controller = receiver as ContractionTimerController
                // The state is emitted as IDLE before the disposable is handled; with no
                // disposable set, only the state changes.
                controller.stateEmitter.d(ContractionState.IDLE)
                val disposable = controller.disposable
                if (disposable != null) {
                    ui.c_2.a(disposable)
                }
                Unit
            }
            17 -> {
                (receiver as PregnancyAppMedicalRecordFragment).y0().onBackPressed()
                Unit
            }
            else -> {
                // substringAfterLast with an empty default makes a name with no dot fail too:
                // notes.preferences_pb passes, while notes.pb and notes both throw
                // IllegalStateException.
                val file = (receiver as Function0<*>).invoke() as File
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file
            }
        }
    }
}
