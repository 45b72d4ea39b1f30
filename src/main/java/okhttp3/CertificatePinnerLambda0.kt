/*
 * Bundles many unrelated no-argument actions into one Function0 whose invoke picks a branch from
 * classId and casts the three stored values to the types that branch needs. The branches cover
 * certificate chain cleaning, scrolling and bring-into-view geometry, lazy list and pager content,
 * link and tooltip handling, composer state swapping and trace building, awaiter cancellation,
 * unique work updates, network callback teardown, image cache keys, screen callbacks, archive page
 * streams, and XML descriptor building. Nothing is shared between branches; each call reads only
 * its own three values and the objects they reference. Every cast is unchecked at construction
 * time, so a wrong value order only fails when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package okhttp3

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.work.ExistingWorkPolicy
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.IndividualNetworkCallback
import androidx.work.impl.constraints.TAG
import androidx.work.impl.utils.EnqueueRunnable
import cafe.adriel.voyager.navigator.Navigator
import coil3.RealImageLoader
import coil3.request.Options
import com.mikepenz.aboutlibraries.entity.Funding
import com.zendalio.reader.core.common.archive.ArchiveEntry
import com.zendalio.reader.data.updater.AppUpdateDownloadJob
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.library.model.LibrarySort
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaCover
import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import com.zendalio.reader.ui.library.LibrarySettingsScreenModel
import com.zendalio.reader.ui.more.NewUpdateScreen
import com.zendalio.reader.ui.reader.loader.ArchivePageLoader
import com.zendalio.reader.ui.setting.SettingsScreen
import eu.kanade.tachiyomi.source.CatalogueSource
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.toQName
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.getXmlOverride
import nl.adaptivity.xmlutil.toNamespace
import org.brotli.dec.HuffmanTreeGroup

/**
 * Holds three untyped values and a branch selector; the meaning of arg0, arg1 and arg2 changes per
 * classId, and any classId not matched in invoke (including negatives or values above 27) falls
 * through to the final handshake-cleaning branch.
 */
class CertificatePinnerLambda0(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val classId: Int
) : Function0<Any?> {
    /**
     * Swaps the last two values so the String argument ends up in arg2, which is where branches
     * such as 0, 6, 11 and 21 read their String; for example, branch 11 takes the unique work name
     * from arg2.
     */
    constructor(
        arg0: Any?,
        arg1: String,
        arg2: Any?,
        classId: Int,
    ) : this(
        arg0,
        arg2,
        arg1,
        classId,
    )
    /**
     * Always selects branch 8; the movable content reference is accepted but not stored, so that
     * branch only sees the composer, change list and slot reader.
     */
    constructor(
        impl: ComposerImpl,
        changeList: ChangeList,
        slotReader: SlotReader,
        reference: MovableContentStateReference,
    ) : this(
        impl,
        changeList,
        slotReader,
        8,
    )
    /**
     * Always selects branch 22 and reorders the values so arg0 is the current language state, arg1
     * the language pair list and arg2 the state to swap with.
     */
    constructor(
        languages: List<Pair<String, String>>,
        autoLanguageText: MutableState<String>,
        languageMap: MutableState<String>,
    ) : this(
        autoLanguageText,
        languages,
        languageMap,
        22,
    )
    /**
     * Runs the branch selected by classId and returns its result, which is Unit for most
     * side-effect branches, a computed object for builders, or whatever the last expression of the
     * branch yields; a mismatched stored value surfaces here as a ClassCastException.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> return run {
                // When the pinner has a chain cleaner, it cleans the server list against the host
                // in arg2; without a cleaner, or when clean returns null, the raw list is used,
                // and every entry is then cast to X509Certificate, throwing on any other
                // certificate type.
                val peerCertificates =
                    (arg0 as CertificatePinner).certificateChainCleaner?.clean(
                        arg1 as List<Certificate>,
                        arg2 as String,
                    ) ?: // Use the certificates provided by the server.
                    arg1 as List<Certificate>
                peerCertificates.map {
                    it as X509Certificate
                }
            }
            1 -> return run {
                // Settles pending bring-into-view requests from the newest end and then sets the
                // scroll animation target.
                val node = arg0 as ContentInViewNode
                val bringIntoViewRequests = node.bringIntoViewRequests
                // Resume requests from the end until one is found that is not fully visible yet
                while (bringIntoViewRequests.block.isNotEmpty()) {
                    val currentRect =
                        bringIntoViewRequests.block.last().currentBounds()
                    // A request whose bounds are null is treated as done and resumed; the loop
                    // stops at the first request whose bounds are known but not fully visible, so
                    // older requests below it stay pending.
                    if (currentRect != null && !node.isMaxVisible(currentRect)) {
                        break
                    }
                    val block = bringIntoViewRequests.block
                    block.removeAt(block.lastIndex).continuation.resume(value = Unit)
                }
                // Focus tracking is switched off once the focused rectangle fits entirely, so
                // later passes stop scrolling toward it.
                if (node.trackingFocusedChild) {
                    node.getFocusedRect().let {
                        if (it != null && node.isMaxVisible(it)) {
                            node.trackingFocusedChild = false
                        }
                    }
                }
                (arg1 as UpdatableAnimationState).value =
                    node.calculateScrollDelta(arg2 as BringIntoViewSpec, IntSize.Zero)
                Unit
            }
            2 -> return run {
                // Reads both derived values first, so building the provider records reads of the
                // interval content and the nearest range state.
                val intervalContent = (arg0 as DerivedSnapshotState<LazyListIntervalContent>).value
                val nearestRange = (arg1 as LazyListState).scrollPosition.nearestRangeState.value
                LazyListItemProviderImpl(
                    arg1 as LazyListState,
                    intervalContent,
                    arg2 as LazyItemScopeImpl,
                    HuffmanTreeGroup(nearestRange, intervalContent),
                )
            }
            3 -> return run {
                // The page count lambda is invoked here, so the count is sampled once each time
                // this content is rebuilt.
                PagerLayoutIntervalContent(
                    (arg0 as State<@Composable PagerScope.(page: Int) -> Unit>).value,
                    (arg1 as State<((index: Int) -> Any)?>).value,
                    (arg2 as () -> Int).invoke(),
                )
            }
            4 -> return run {
                val node = arg0 as BringIntoViewResponderNode
                // Returns null when no local rectangle can be computed; in that case the let block
                // is skipped and the branch yields null.
                val localRect = BringIntoViewResponderNode.`bringIntoView$localRect`(
                    node,
                    arg1 as NodeCoordinator,
                    arg2 as () -> Rect?,
                )
                localRect?.let { rect ->
                    val responder = node.responder
                    // A zero viewport means layout has not placed the parents yet, so a relocation
                    // offset would be meaningless.
                    if (responder.viewportSize == IntSize.Zero) {
                        throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Move the rect by the negated relocation offset
                    rect.translate(
                        -responder.relocationOffset(rect, responder.viewportSize, IntSize.Zero)
                    )
                }
            }
            5 -> return run {

                // Resolves the annotation behind a clicked text range and handles it.
                val handler = arg2 as AndroidUriHandler
                val url = (arg1 as AnnotatedString.Range<*>).item as LinkAnnotation

                // A Url link prefers its own listener and only falls back to opening the address;
                // a Clickable link does nothing when it has no listener.
                when (url) {
                    is LinkAnnotation.Url -> {
                        val listener = url.linkInteractionListener
                        if (listener != null) {
                            listener.onClick(url)
                        } else {
                            // Opening an address that the handler rejects with
                            // IllegalArgumentException is ignored, so a bad link never crashes the
                            // click.
                            try {
                                handler.openUri(url.url)
                            } catch (e: IllegalArgumentException) {
                                // invalid/unknown URI
                            }
                        }
                    }

                    is LinkAnnotation.Clickable -> url.linkInteractionListener?.onClick(url)
                }
                Unit
            }
            6 -> return run {
                // The first callback always runs; the keyboard is shown only when arg2 is exactly
                // "PrimaryEditable" and a controller is present, and the controller must be a
                // DelegatingSoftwareKeyboardController or the cast throws.
                var result = (arg0 as Function0<Unit>).invoke()
                if (arg2 as String == "PrimaryEditable") {
                    (arg1 as SoftwareKeyboardController?).let {
                        if (it != null) {
                            result = (it as DelegatingSoftwareKeyboardController).show()
                        }
                        result
                    }
                }

                // The branch returns true on every path, whatever the callback or keyboard call
                // produced.
                true
            }
            7 -> return run {
                val tooltipState = arg0 as TooltipStateImpl
                // Dismissal runs in a launched coroutine, while the state flag is cleared at once,
                // so the flag reads false before the dismiss animation finishes.
                if (tooltipState.isVisible) {
                    (arg1 as CoroutineScope).launch { tooltipState.dismiss() }
                    (arg2 as MutableState<Boolean>).value = false
                }
                Unit
            }
            8 -> return run {
                // Temporarily installs another change list, reader and empty overrides on the
                // composer, and restores every one of them through nested finally blocks.
                val impl = arg0 as ComposerImpl
                val changeListWriter = impl.changeListWriter
                val previousChangeList = changeListWriter.changeList
                try {
                    changeListWriter.changeList = arg1 as ChangeList
                    // Capture the reader and the overrides so they can be restored.
                    val previousReader = impl.reader
                    // The overrides are captured before being set to null so the outer finally can
                    // put back the exact prior objects.
                    val previousNodeCountOverrides = impl.nodeCountOverrides
                    val previousProviderUpdates = impl.providerUpdates
                    impl.nodeCountOverrides = null
                    impl.providerUpdates = null
                    try {
                        // The reader is swapped only after the overrides are saved and cleared, so
                        // the finally that restores the reader also restores the overrides
                        // together.
                        impl.reader = arg2 as SlotReader
                        val previous = changeListWriter.implicitRootStart
                        try {
                            changeListWriter.implicitRootStart = false
                            // This step always fails; the state above is restored on the way out.
                            throw NullPointerException()
                        } finally {
                            // Finally blocks unwind in reverse order of setup: root start flag,
                            // then reader and overrides, then the change list.
                            changeListWriter.implicitRootStart = previous
                        }
                    } finally {
                        impl.reader = previousReader
                        impl.nodeCountOverrides = previousNodeCountOverrides
                        impl.providerUpdates = previousProviderUpdates
                    }
                } finally {
                    changeListWriter.changeList = previousChangeList
                }
            }
            9 -> return run {
                // Builds a composition stack trace from the slot table and prepends it to the
                // trace of the failing operation.
                val writer = arg1 as SlotWriter
                (arg0 as Anchor?)?.let { anchor ->
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val stack = writer.buildTrace(null, writer.currentGroup, null)
                // The last frame of the slot stack is the deepest group; an empty stack gives a
                // null offset and leaves the parent frames untouched.
                val deepestOperationGroupOffset = stack.lastOrNull()?.groupOffset
                var parentStack = (arg2 as OperationErrorContext).buildStackTrace(deepestOperationGroupOffset)
                if (deepestOperationGroupOffset != null && parentStack.isNotEmpty()) {
                    // Point the first parent frame at the offset of the failing operation
                    val first = parentStack.first()
                    // Only the first parent frame is rebuilt, keeping its group key but using the
                    // deepest offset, and the rest of the parent frames follow unchanged.
                    parentStack =
                        listOf(ComposeStackTraceFrame(first.groupKey, null, deepestOperationGroupOffset)) +
                            parentStack.drop(1)
                }
                // Slot frames come first, followed by the parent frames.
                ComposeStackTrace(stack + parentStack)
            }
            10 -> return run {
                (arg0 as AwaiterQueue.Awaiter).cancel()

                val pendingAwaitersCountUnlocked = (arg1 as AwaiterQueue).pendingAwaitersCountUnlocked
                val expected = (arg2 as Ref.IntRef).element
                // Decrement the count only while bits 27..30 still hold the captured value
                var current: Int
                // Retries until the compare-and-set succeeds; when the high bits no longer match,
                // the same value is written back, so the loop still ends without changing the
                // count, for example when expected is 3 and bits 27..30 of current equal 3, the
                // low part drops by one.
                do {
                    current = pendingAwaitersCountUnlocked.get()
                } while (
                    !pendingAwaitersCountUnlocked.compareAndSet(
                        current,
                        if ((current ushr 27 and 0xf) == expected) current - 1 else current,
                    )
                )
                Unit
            }
            11 -> return run {
                // Applies an update policy to unique work named by arg2 using the request in arg1.
                val workManagerImpl = arg0 as WorkManagerImpl
                val name = arg2 as String
                val workRequest = arg1 as WorkRequest
                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                val workSpecIdAndStates = workSpecDao.getWorkSpecIdAndStatesForName(name)
                // More than one stored spec under the name means a chain, which this update path
                // rejects.
                if (workSpecIdAndStates.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }
                val workSpecIdAndState = workSpecIdAndStates.firstOrNull()
                // With no existing work under the name, the request is enqueued as new unique work
                // with the KEEP policy.
                if (workSpecIdAndState == null) {
                    EnqueueRunnable.enqueue(
                        WorkContinuationImpl(workManagerImpl, name, ExistingWorkPolicy.KEEP, listOf(workRequest), null),
                    )
                } else {
                    val workSpec = workSpecDao.getWorkSpec(
                        workSpecIdAndState.id,
                    )
                        ?: error(
                            message = "WorkSpec with ${workSpecIdAndState.id}, that matches a " +
                                "name \"${name}\", wasn't found",
                        )
                    // we should preserve the type of work (can't change between Worker and
                    // PeriodicWorker)
                    if (!workSpec.isPeriodic) {
                        throw UnsupportedOperationException(
                            "Can't update OneTimeWorker to Periodic Worker. Update operation " +
                                "must preserve worker's type.",
                        )
                    }
                    // A cancelled entry is removed and the request enqueued fresh, rather than
                    // updated in place.
                    if (workSpecIdAndState.state == WorkInfo.State.CANCELLED) {
                        // The work was cancelled, replace the workSpec
                        workSpecDao.delete(workSpecIdAndState.id)
                        EnqueueRunnable.enqueue(
                            WorkContinuationImpl(workManagerImpl, name, ExistingWorkPolicy.KEEP, listOf(workRequest), null),
                        )
                    } else {
                        // The new definition takes over the existing id so the update replaces the
                        // stored spec instead of adding one.
                        val newWorkSpec = workRequest.workSpec.copy(id = workSpecIdAndState.id)
                        val processor = workManagerImpl.processor
                        val workDatabase = workManagerImpl.workDatabase
                        val configuration = workManagerImpl.configuration
                        val schedulerList = workManagerImpl.schedulers
                        val tags = workRequest.tags
                        val oldWorkSpec =
                            workDatabase.workSpecDao().getWorkSpec(newWorkSpec.id)
                                ?: throw IllegalArgumentException("Worker with ${newWorkSpec.id} doesn't exist")
                        // Finished work is left as it is; only unfinished work is updated.
                        if (!oldWorkSpec.state.isFinished) {
                            // we should preserve the type of Worker
                            if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                                val oldWorkerType =
                                    if (oldWorkSpec.isPeriodic) "Periodic" else "OneTime"
                                val newWorkerType =
                                    if (newWorkSpec.isPeriodic) "Periodic" else "OneTime"
                                throw UnsupportedOperationException(
                                    "Can't update $oldWorkerType Worker to $newWorkerType " +
                                        "Worker. Update operation must preserve worker's type.",
                                )
                            }
                            // Checks under the processor lock whether a worker wrapper is already
                            // running for this id.
                            val isEnqueued = synchronized<Boolean>(
                                processor.mLock,
                                { processor.getWorkerWrapperUnsafe(newWorkSpec.id) != null },
                            )
                            // When nothing is running, every scheduler drops its pending entry for
                            // the id before the spec changes, so no stale schedule survives.
                            if (!isEnqueued) {
                                for (scheduler in schedulerList) {
                                    scheduler.cancel(newWorkSpec.id)
                                }
                            }
                            workDatabase.runInTransaction {
                                // Store the updated definition under the existing id, keeping the
                                // stored state and counting one more generation
                                workDatabase.workSpecDao().updateWorkSpec(
                                    newWorkSpec.copy(state = oldWorkSpec.state, generation = oldWorkSpec.generation + 1),
                                )
                            }
                            // Rescheduling happens only after the transaction commits and only
                            // when no worker was running, so schedulers see the new definition.
                            if (!isEnqueued) {
                                Schedulers.schedule(
                                    configuration,
                                    workDatabase,
                                    schedulerList,
                                )
                            }
                        }
                    }
                }
                Unit
            }
            12 -> return run {
                // Only unregister a callback that was registered
                if ((arg0 as Ref.BooleanRef).element) {
                    Logger.LogcatLogger.get().debug(
                        TAG,
                        "NetworkRequestConstraintController unregister callback",
                    )
                    (arg1 as ConnectivityManager).unregisterNetworkCallback(arg2 as IndividualNetworkCallback)
                }
            }
            13 -> return run {
                // Opens a funding link, preferring the supplied callback.
                val onOpenFunding = arg0 as ((Funding) -> Unit)?
                val uriHandler = arg2 as AndroidUriHandler
                val funding = arg1 as Funding

                if (onOpenFunding != null) {
                    onOpenFunding(funding)
                } else {
                    // Any failure from opening the link is caught and printed to standard output,
                    // not rethrown.
                    runCatching {
                        uriHandler.openUri(funding.url)
                    }.onFailure {
                        println("Failed to open funding url: ${funding.url} // ${it.message}")
                    }
                }
                Unit
            }
            // Branches 14 to 16 ask the image loader's components for a cache key for the given
            // model and options; the non-null assertion throws NullPointerException when no key is
            // produced.
            14 -> return (arg0 as RealImageLoader).components.key(arg1 as MangaCover, arg2 as Options)!!
            15 -> return (arg0 as RealImageLoader).components.key(arg1 as Manga, arg2 as Options)!!
            16 -> return (arg0 as RealImageLoader).components.key(arg1 as PagePreview, arg2 as Options)!!
            // Passes the source at the selected index, or null when no index is selected; an index
            // outside the list throws from the list lookup.
            17 -> return run {
                (arg0 as (CatalogueSource?) -> Unit).invoke(
                    (arg1 as MutableState<Int?>).value?.let { index ->
                        (arg2 as ImmutableList<CatalogueSource>)[index]
                    },
                )
            }
            18 -> return run {
                (arg0 as LibrarySettingsScreenModel).setSort(
                    arg1 as Category?,
                    (arg2 as LibrarySort.Type),
                    LibrarySort.Direction.Ascending,
                )
                Unit
            }
            19 -> return run {
                (arg0 as (Boolean) -> Unit).invoke((arg1 as MutableState<Boolean>).value)
                (arg2 as MutableState<Boolean>).value = false
                (arg1 as MutableState<Boolean>).value = false
            }
            20 -> return run {
                // Starts the download with the screen's link and version name, then leaves the
                // screen.
                AppUpdateDownloadJob.start(
                    arg0 as Context,
                    (arg1 as NewUpdateScreen).downloadLink,
                    (arg1 as NewUpdateScreen).versionName,
                )
                (arg2 as Navigator).pop()
                Unit
            }
            21 -> return run {
                (arg0 as () -> Unit).invoke()
                // The highlight key is set before the settings screen is pushed, after the
                // callback has run.
                SearchableSettings.highlightKey = (arg2 as String)
                (arg1 as Navigator).push(
                    item = SettingsScreen(SettingsScreen.Destination.DataAndStorage),
                )
            }
            22 -> return run {
                // Swaps the two language selections only when the current one is not "Auto-Detect"
                // and both values appear as keys in the list; for example, current "en" and other
                // "fr" become "fr" and "en".
                val currentValue = (arg0 as MutableState<String>).value
                if (currentValue != "Auto-Detect") {
                    val swapWith = (arg1 as List<Pair<String, String>>).firstOrNull {
                        it.first == (arg2 as MutableState<String>).value
                    }

                    val currentPair = (arg1 as List<Pair<String, String>>).firstOrNull {
                        it.first == currentValue
                    }

                    if (swapWith != null && currentPair != null) {
                        (arg0 as MutableState<String>).value = (arg2 as MutableState<String>).value
                        (arg2 as MutableState<String>).value = currentValue
                    }
                }
            }
            23 -> return run {
                // Reading the lazy value may compute it on first access; later calls reuse the
                // same result.
                val bytes = (arg2 as Lazy<ByteArray?>).value
                val stream: InputStream = if (bytes != null) {
                    // Serve the cached bytes through a fresh stream
                    ByteArrayInputStream(bytes.copyOf())
                } else {
                    (arg0 as ArchivePageLoader).reader
                        .getInputStream((arg1 as ArchiveEntry).name)!!
                }
                stream
            }
            // Branches 24 and 25 build a type descriptor from a config, a serial descriptor and a
            // namespace; 24 takes the config from the codec config, 25 uses a config and a
            // namespace event directly.
            24 -> return XmlTypeDescriptor(
                (arg0 as XML.XmlCodecConfig).config,
                arg1 as SerialDescriptor,
                arg2 as Namespace,
            )
            25 -> return XmlTypeDescriptor(
                arg0 as XmlConfig,
                arg1 as SerialDescriptor,
                arg2 as XmlEvent.NamespaceImpl,
            )
            26 -> return run {
                // Builds the element descriptor for a list's children, reusing a cached descriptor
                // when one matches.
                val serializerParent = arg0 as SafeParentInfo
                val listDescriptor = arg1 as XmlListDescriptor
                val codecConfig = arg2 as XML.XmlCodecConfig
                val childrenName = serializerParent.useAnnChildrenName
                // The child name comes from an annotation when present, resolved against the
                // namespace of the list's tag; otherwise an eluded list inherits the parent's
                // element name; otherwise no name is declared.
                val annElementName =
                    if (childrenName != null) {
                        XmlSerializationPolicy.DeclaredNameInfo(
                            childrenName.value,
                            childrenName.toQName(listDescriptor.tagName.toNamespace()),
                            childrenName.namespace == "ZXC\u0001VBNBVCXZ",
                        )
                    } else if (listDescriptor.isListEluded) {
                        serializerParent.elementUseNameInfo
                    } else {
                        null
                    }
                // The parent info uses index 0 and the list's output kind, so each child is
                // described as the list's single element type.
                val parentInfo =
                    ParentInfo(
                        codecConfig.config,
                        listDescriptor,
                        0,
                        annElementName,
                        listDescriptor.outputKind,
                    )
                // The policy may swap the serializer; the swapped one, or null, becomes part of
                // the cache lookup key.
                val resultSerializer = codecConfig.config.policy.overrideSerializerOrNull(parentInfo, serializerParent)
                codecConfig.config.formatCache.lookupDescriptorOrStore(
                    resultSerializer,
                    parentInfo,
                    serializerParent,
                    false,
                ) {
                    // On a cache miss the descriptor is built from a copy of the parent info that
                    // carries the resolved serializer.
                    XmlDescriptor.from(codecConfig, parentInfo.copy(codecConfig.config, resultSerializer), serializerParent, false)
                }
            }
            27 -> return run {
                // Produces one type descriptor for each element of the serial descriptor, in
                // element order.
                val typeDescriptor = arg0 as XmlTypeDescriptor
                val targetNamespace = arg1 as Namespace
                val config = arg2 as XmlConfig

                val descriptor = typeDescriptor.serialDescriptor

                Array(descriptor.elementsCount) { index ->
                    val desc = descriptor.getElementDescriptor(index).getXmlOverride()

                    // The namespace is the annotated type name's namespace when present, else the
                    // target namespace, and it is the same for every element.
                    val elementOutputName: Namespace =
                        typeDescriptor.typeNameInfo.annotatedName?.toNamespace() ?: targetNamespace

                    // The format cache returns an existing descriptor for this namespace and
                    // element descriptor, building and storing a new one only on a miss.
                    config.formatCache.lookupTypeOrStore(
                        elementOutputName,
                        desc,
                    ) {
                        XmlTypeDescriptor(config, desc, elementOutputName)
                    }
                }
            }
            else -> return run {
                // Cleans the handshake's peer certificates against the host of the address URL;
                // the non-null assertion throws when the pinner has no chain cleaner.
                val pinner = arg0 as CertificatePinner
                val handshake = arg1 as Handshake
                val address = arg2 as Address
                val peerCertificates = handshake.peerCertificates
                pinner.certificateChainCleaner!!.clean(peerCertificates, address.url.host)
            }
        }
    }
}
