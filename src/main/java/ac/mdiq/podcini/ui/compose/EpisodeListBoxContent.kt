/*
 * Draws the body of a box that holds an episode list and, over it, one of two optional top bars.
 * First it gathers what the rows need: a lifecycle observer, a scroll-restoring effect,
 * download-queue lookups by id and by url, and the status, current media and current queue entry
 * of the first two players. It also builds a map of row icons, which it provides through
 * LocalEpisodeRowPainters around EpisodeRowsContent. Then showSelectionBar and inSelection choose
 * the top bar: a LibrarySelectionBar with previous/next navigation, or a row with done, count,
 * select-all, an overflow menu and a bulk-actions popup. Remembered values are read back by
 * position, so each conditional branch sits in its own replace group and every group must close in
 * order. The mutable states passed in are shared with the remembered action objects, which write
 * to them when the user acts.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.Theatre
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.FlowExtKt
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

/**
 * Carries every input of the box body as a field and is itself the composable body: it implements
 * Function3 of BoxScope, Composer and the changed mask, so a Box can call it as its content.
 */
class EpisodeListBoxContent(
    val episodes: List<*>,
    val scrollIndex: Int,
    val listState: LazyListState,
    val feed: Feed?,
    flags: Int,
    val statusRowMode: StatusRowMode,
    val inSelection: Boolean,
    val selection: EpisodeSelection,
    val density: Density,
    val showSelectionBar: MutableState<*>,
    val onSelectionChanged: Function1<*, *>,
    val scope: CoroutineScope,
    val barSize: MutableState<*>,
    val onEpisodeAction: Function2<*, *, *>,
    val showSwipe: Boolean,
    val selectedIndex: MutableIntState,
    val allEpisodes: List<*>,
    val pagingItems: LazyPagingItems<*>,
    val archiveMode: Boolean,
    val buttonTypes: ButtonTypes,
    val swipeActions: SwipeActions,
    val refFirst: Ref.ObjectRef<*>,
    val refSecond: Ref.ObjectRef<*>,
    val hideActions: Boolean,
    val canSwipe: Boolean,
    val rowContent: Function3<*, *, *, *>,
    val queue: PlayQueue?,
    val showPlayingLine: Boolean,
    val showCurrentEntry: Boolean,
    val isRefreshing: Boolean,
    val contentState: State<*>,
    val selectionAnchor: MutableState<*>,
    val selectionState: MutableState<*>,
    val pagingState: MutableState<*>,
    val expandedState: MutableState<*>,
    val sortState: MutableState<*>,
    val filterState: MutableState<*>,
    val displayState: MutableState<*>,
    val playerState: State<*>,
    val popupState: MutableState<*>,
    val editState: MutableState<*>,
    val tags: List<*>,
    val countState: MutableState<*>,
    val feedState: MutableState<*>,
    val infoState: MutableState<*>
) : Function3<BoxScope, Composer, Int, Unit> {

    // Runs once per composition or recomposition of the box. boxScope is used only to align the
    // two top bars, and changed carries what the caller already knows about whether boxScope
    // changed.
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller did not say whether boxScope changed, the composer is asked, and the
        // answer is folded into dirty so that shouldExecute below can decide whether to skip.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // When shouldExecute reports that nothing relevant changed, the whole body is skipped and
        // control goes to skipToGroupEnd at the end, which keeps the previous output.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The lifecycle owner comes from the LocalLifecycleOwner composition local, so a
            // different host screen yields a different owner.
            val lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner)
            val ownerChanged = composer.changedInstance(lifecycleOwner)
            var lifecycleEffect = composer.rememberedValue()
            val empty = Composer.Empty
            // The observer effect is rebuilt only when the owner instance changes or on first
            // composition, when rememberedValue returns Composer.Empty.
            if (ownerChanged || lifecycleEffect === empty) {
                lifecycleEffect = LifecycleObserverEffect(lifecycleOwner)
                composer.updateRememberedValue(lifecycleEffect)
            }
            // DisposableEffect is keyed on the owner, so the observer is set up once per owner and
            // disposed when the owner changes or the box leaves composition.
            EffectsKt.DisposableEffect(lifecycleOwner, lifecycleEffect as Function1<*, *>, composer)

            // The scroll lambda is recreated when the owner, the episodes instance, scrollIndex or
            // listState changes, so it always captures the current list and target.
            val scrollKeysChanged = composer.changedInstance(lifecycleOwner) or composer.changedInstance(episodes) or
                    composer.changed(scrollIndex)
            val scrollEffectChanged = scrollKeysChanged or composer.changed(listState)
            var scrollEffect = composer.rememberedValue()
            if (scrollEffectChanged || scrollEffect === empty) {
                scrollEffect = EpisodeLazyColumnScrollEffect(lifecycleOwner, episodes, scrollIndex, listState, null)
                composer.updateRememberedValue(scrollEffect)
            }
            // LaunchedEffect restarts only when its keys change: episodes.size and scrollIndex.
            // For example, a new list of 20 episodes replacing another list of 20 with scrollIndex
            // still 5 rebuilds the lambda above but does not relaunch it, because both keys are
            // equal.
            EffectsKt.LaunchedEffect(episodes.size, scrollIndex, scrollEffect as Function2<*, *, *>, composer)

            // The key is the feed's useEpisodeImage value, or null without a feed. useFeedImage is
            // recomputed only when that value changes, and it is false whenever feed is null.
            val useEpisodeImageChanged = composer.changed(if (feed != null) feed.useEpisodeImage as Any? else null)
            var useFeedImage = composer.rememberedValue()
            if (useEpisodeImageChanged || useFeedImage === empty) {
                useFeedImage = feed != null && feed.useFeedImage()
                composer.updateRememberedValue(useFeedImage)
            }

            // collectAsStateWithLifecycle collects the download queue only while the lifecycle is
            // at least STARTED and exposes the latest list as State, so a queue change recomposes
            // this body.
            val downloadEntries = FlowExtKt.collectAsStateWithLifecycle(DownloadQueue.entries, composer)
            // changed compares the list by equality, so an equal list emitted again does not
            // rebuild the lookup map.
            val entriesChanged = composer.changed(downloadEntries.value as List<*>)
            var entryById = composer.rememberedValue()
            if (entriesChanged || entryById === empty) {
                // associateBy keeps the last entry for a repeated key. If two entries share id 7,
                // the later one in the list is the one found.
                entryById = (downloadEntries.value as List<DownloadQueue.Entry>).associateBy { it.id }
                composer.updateRememberedValue(entryById)
            }
            // A second lookup over the same list is keyed by url. It has its own change check
            // because each remembered slot is compared on its own.
            val entriesChanged1 = composer.changed(downloadEntries.value as List<*>)
            var entryByUrl = composer.rememberedValue()
            if (entriesChanged1 || entryByUrl === empty) {
                entryByUrl = (downloadEntries.value as List<DownloadQueue.Entry>).associateBy { it.url }
                composer.updateRememberedValue(entryByUrl)
            }

            // theatres must hold at least two entries, since indexes 0 and 1 are read directly and
            // a shorter list throws IndexOutOfBoundsException.
            val playerTheatres: List<Theatre> = theatres
            // The player of each theatre is collected as State, so swapping the player object
            // recomposes this body and the flows below are re-read from the new player.
            val player0State = FlowExtKt.collectAsStateWithLifecycle(playerTheatres[0].mPlayerFlow, composer)
            val player1State = FlowExtKt.collectAsStateWithLifecycle(playerTheatres[1].mPlayerFlow, composer)

            // Each player flow falls back to a remembered local state while the player is absent.
            val statusFlow0 = (player0State.value as MediaPlayerBase?)?.statusSimpleFlow
            var playerStatusSt: State<*>?
            if (statusFlow0 == null) {
                // Each branch opens a replace group under its own key, so switching between having
                // and lacking a player replaces that part of the slot table instead of reading
                // slots written by the other branch.
                composer.startReplaceGroup(1293127605)
                composer.endReplaceGroup()
                playerStatusSt = null
            } else {
                composer.startReplaceGroup(-1759401524)
                playerStatusSt = FlowExtKt.collectAsStateWithLifecycle(statusFlow0, composer)
                composer.endReplaceGroup()
            }
            val otherStatus = PlayerStatusSimple.OTHER
            // With no collected status, a MutableState that starts at OTHER is remembered once,
            // without keys, and reused on every pass for as long as this branch keeps being taken.
            if (playerStatusSt == null) {
                composer.startReplaceGroup(1293161086)
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = mutableStateOf(otherStatus)
                    composer.updateRememberedValue(fallback)
                }
                playerStatusSt = fallback as MutableState<*>
            } else {
                // Either branch opens a group here, and that group is closed by the shared
                // endReplaceGroup after the if.
                composer.startReplaceGroup(-1759402304)
            }
            composer.endReplaceGroup()

            // The same pattern as for the first player, applied to the second player's status,
            // with the same OTHER default.
            val statusFlow1 = (player1State.value as MediaPlayerBase?)?.statusSimpleFlow
            var player1Status: State<*>?
            if (statusFlow1 == null) {
                composer.startReplaceGroup(1293269461)
                composer.endReplaceGroup()
                player1Status = null
            } else {
                composer.startReplaceGroup(-1759396948)
                player1Status = FlowExtKt.collectAsStateWithLifecycle(statusFlow1, composer)
                composer.endReplaceGroup()
            }
            if (player1Status == null) {
                composer.startReplaceGroup(1293302942)
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = mutableStateOf(otherStatus)
                    composer.updateRememberedValue(fallback)
                }
                player1Status = fallback as MutableState<*>
            } else {
                composer.startReplaceGroup(-1759397728)
            }
            composer.endReplaceGroup()

            // The current media of the first player defaults to a remembered state holding null,
            // so rows read null when that player or its flow is absent.
            val mediaFlow0 = (player0State.value as MediaPlayerBase?)?.curMediaFlow
            var mediaStatus: State<*>?
            if (mediaFlow0 == null) {
                composer.startReplaceGroup(1293403381)
                composer.endReplaceGroup()
                mediaStatus = null
            } else {
                composer.startReplaceGroup(-1759392628)
                mediaStatus = FlowExtKt.collectAsStateWithLifecycle(mediaFlow0, composer)
                composer.endReplaceGroup()
            }
            if (mediaStatus == null) {
                composer.startReplaceGroup(1293436242)
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(fallback)
                }
                mediaStatus = fallback as MutableState<*>
            } else {
                composer.startReplaceGroup(-1759393304)
            }
            composer.endReplaceGroup()

            // The second player's current media follows the same pattern, also defaulting to null.
            val mediaFlow1 = (player1State.value as MediaPlayerBase?)?.curMediaFlow
            var mediaStatus1: State<*>?
            if (mediaFlow1 == null) {
                composer.startReplaceGroup(1293517461)
                composer.endReplaceGroup()
                mediaStatus1 = null
            } else {
                composer.startReplaceGroup(-1759388948)
                mediaStatus1 = FlowExtKt.collectAsStateWithLifecycle(mediaFlow1, composer)
                composer.endReplaceGroup()
            }
            if (mediaStatus1 == null) {
                composer.startReplaceGroup(1293550322)
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(fallback)
                }
                mediaStatus1 = fallback as MutableState<*>
            } else {
                composer.startReplaceGroup(-1759389624)
            }
            composer.endReplaceGroup()

            // The current queue entry id comes only from the first player. Without it, a
            // remembered state holding 0L is used instead.
            val entryIdFlow = (player0State.value as MediaPlayerBase?)?.currentQueueEntryId
            var currentEntryId: State<*>?
            if (entryIdFlow == null) {
                composer.startReplaceGroup(1293642453)
                composer.endReplaceGroup()
                currentEntryId = null
            } else {
                composer.startReplaceGroup(-1759384916)
                currentEntryId = FlowExtKt.collectAsStateWithLifecycle(entryIdFlow, composer)
                composer.endReplaceGroup()
            }
            if (currentEntryId == null) {
                composer.startReplaceGroup(1293675252)
                var fallback = composer.rememberedValue()
                if (fallback === empty) {
                    fallback = mutableStateOf(0L)
                    composer.updateRememberedValue(fallback)
                }
                currentEntryId = fallback as MutableState<*>
            } else {
                composer.startReplaceGroup(-1759385811)
            }
            composer.endReplaceGroup()

            // Each drawable resource is loaded as an ImageVector and wrapped in a remembered
            // VectorPainter, so rows draw shared painters instead of loading the resource per row.
            val archivePainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.archive_headphones, 6, composer), composer)
            val playPainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.ic_play_24dp, 6, composer), composer)
            val pausePainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.ic_pause, 6, composer), composer)
            val checkPainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.ic_check, 6, composer), composer)
            val watchPainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.baseline_watch_later_24, 6, composer), composer)
            val cancelPainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.ic_cancel, 6, composer), composer)
            val downloadPainter = VectorPainterKt.rememberVectorPainter(
                VectorResources_androidKt.vectorResource(R.drawable.ic_download, 6, composer), composer)
            // The overflow icon comes from the Material icon set rather than from a drawable
            // resource.
            val morePainter = VectorPainterKt.rememberVectorPainter(Icons.Filled.MoreVert, composer)
            // The painter map is rebuilt if any painter instance differs from the previous pass;
            // otherwise the same map instance is kept.
            val paintersChanged = composer.changed(archivePainter) or composer.changed(playPainter) or
                    composer.changed(pausePainter) or composer.changed(checkPainter) or
                    composer.changed(watchPainter) or composer.changed(cancelPainter) or
                    composer.changed(downloadPainter) or composer.changed(morePainter)
            var painters = composer.rememberedValue()
            if (paintersChanged || painters === empty) {
                // The map is keyed by drawable resource id, and 0 is the key of the overflow icon,
                // because that icon has no resource id.
                painters = mapOf(
                    R.drawable.archive_headphones to archivePainter,
                    R.drawable.ic_play_24dp to playPainter,
                    R.drawable.ic_pause to pausePainter,
                    R.drawable.ic_check to checkPainter,
                    R.drawable.baseline_watch_later_24 to watchPainter,
                    R.drawable.ic_cancel to cancelPainter,
                    R.drawable.ic_download to downloadPainter,
                    0 to morePainter
                )
                composer.updateRememberedValue(painters)
            }
            // The painter map is provided as a composition local, so anything inside
            // EpisodeRowsContent can read it. The rows receive the collected State objects rather
            // than their values, so a change is seen by whoever reads the value there.
            CompositionLocalKt.CompositionLocalProvider(
                LocalEpisodeRowPainters provides (painters as Map<Int, VectorPainter>),
                ComposableLambdaKt.rememberComposableLambda(-1905691185, true,
                    EpisodeRowsContent(listState, showSelectionBar, barSize, onEpisodeAction, inSelection, showSwipe,
                        episodes, selection, selectedIndex, onSelectionChanged, allEpisodes, pagingItems, entryById,
                        entryByUrl, archiveMode, buttonTypes, swipeActions, mediaStatus, mediaStatus1, feed, refFirst,
                        refSecond, hideActions, statusRowMode, canSwipe, scope, rowContent, queue, showPlayingLine,
                        showCurrentEntry, isRefreshing, contentState, currentEntryId, playerStatusSt, player1Status,
                        selectionAnchor), composer),
                composer, 48)

            // The first bar is drawn only in selection mode. The cast needs showSelectionBar to
            // hold a Boolean, or it throws ClassCastException. Because the second bar requires
            // !inSelection, at most one bar is shown.
            if (showSelectionBar.value as Boolean && inSelection) {
                composer.startReplaceGroup(1298876525)
                val count = selection.size
                // isAllSelected compares counts only. For example, 10 selected out of 10 episodes
                // gives true.
                val isAllSelected = selection.size == episodes.size
                // A negative selectedIndex, such as -1, means there is no current item, so
                // goPrevious stays null.
                val currentIndex = selectedIndex.intValue.takeIf { it >= 0 }
                val goPrevious: Function0<*>?
                if (currentIndex == null) {
                    composer.startReplaceGroup(1299437655)
                    composer.endReplaceGroup()
                    goPrevious = null
                } else {
                    composer.startReplaceGroup(1299437656)
                    val index = currentIndex
                    // The previous-item action is rebuilt when the scope, selection, episodes
                    // instance or index changes, so it always steps from the current index.
                    val previousChanged = composer.changedInstance(scope) or composer.changedInstance(selection) or
                            composer.changedInstance(episodes) or composer.changed(index)
                    var previousAction = composer.rememberedValue()
                    if (previousChanged || previousAction === empty) {
                        previousAction = SelectionPreviousAction(scope, selectionAnchor, selection, episodes, index)
                        composer.updateRememberedValue(previousAction)
                    }
                    goPrevious = previousAction as Function0<*>
                    composer.endReplaceGroup()
                }
                // selectedIndex is read again for the next-item action. The same rule holds: a
                // negative value yields a null goNext.
                val currentIndex1 = selectedIndex.intValue.takeIf { it >= 0 }
                val goNext: Function0<*>?
                if (currentIndex1 == null) {
                    composer.startReplaceGroup(1299622415)
                    composer.endReplaceGroup()
                    goNext = null
                } else {
                    composer.startReplaceGroup(1299622416)
                    val index1 = currentIndex1
                    val nextChanged = composer.changedInstance(scope) or composer.changedInstance(selection) or
                            composer.changedInstance(episodes) or composer.changed(index1)
                    var nextAction = composer.rememberedValue()
                    if (nextChanged || nextAction === empty) {
                        nextAction = SelectionNextAction(scope, selectionAnchor, selection, episodes, index1)
                        composer.updateRememberedValue(nextAction)
                    }
                    goNext = nextAction as Function0<*>
                    composer.endReplaceGroup()
                }
                // BoxScope.align pins the bar to the top center of the box, and fillMaxWidth
                // stretches it across the full width.
                val alignedBarModifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }.fillMaxWidth()
                val densityChanged = composer.changed(density)
                var sizeObserver = composer.rememberedValue()
                // The size observer gets density and barSize. It is rebuilt only when density
                // changes, and it runs each time the bar's measured size changes.
                if (densityChanged || sizeObserver === empty) {
                    sizeObserver = SelectionBarSizeObserver(density, barSize)
                    composer.updateRememberedValue(sizeObserver)
                }
                val barModifier = alignedBarModifier.onSizeChanged(sizeObserver as (IntSize) -> Unit)
                // The done action is rebuilt when the selection instance, showSelectionBar or
                // onSelectionChanged changes. It shares selectionAnchor with the other actions.
                val doneChanged = composer.changedInstance(selection) or composer.changed(showSelectionBar) or
                        composer.changed(onSelectionChanged)
                var doneAction = composer.rememberedValue()
                if (doneChanged || doneAction === empty) {
                    doneAction = LibrarySelectionDoneAction(selection, selectionAnchor, showSelectionBar, onSelectionChanged)
                    composer.updateRememberedValue(doneAction)
                }
                val onSelectionDone = doneAction as Function0<*>
                // Select-all depends on the scope, selection and episodes, so a new episode list
                // gives a new action covering the new list.
                val selectAllChanged = composer.changedInstance(scope) or composer.changedInstance(selection) or
                        composer.changedInstance(episodes)
                var selectAllAction = composer.rememberedValue()
                if (selectAllChanged || selectAllAction === empty) {
                    selectAllAction = LibrarySelectAllAction(selection, selectionAnchor, episodes, scope)
                    composer.updateRememberedValue(selectAllAction)
                }
                val onSelectAll = selectAllAction as Function0<*>
                // Clearing and resetting depend only on the selection instance. The reset action
                // also holds selectionState.
                val clearChanged = composer.changedInstance(selection)
                var clearAction = composer.rememberedValue()
                if (clearChanged || clearAction === empty) {
                    clearAction = LibraryClearSelectionAction(selection, selectionAnchor)
                    composer.updateRememberedValue(clearAction)
                }
                val onClearSelection = clearAction as Function0<*>
                val resetChanged = composer.changedInstance(selection)
                var resetAction = composer.rememberedValue()
                if (resetChanged || resetAction === empty) {
                    resetAction = LibrarySelectionReset(selection, selectionState)
                    composer.updateRememberedValue(resetAction)
                }
                val onResetSelection = resetAction as Function0<*>
                // The paging action has no keys. It is created once and keeps the pagingState it
                // first received for as long as this branch stays in composition.
                var pagingAction = composer.rememberedValue()
                if (pagingAction === empty) {
                    pagingAction = PagingStateResetAction(pagingState, 0.toByte())
                    composer.updateRememberedValue(pagingAction)
                }
                // The bar receives the count, the five actions, the measuring modifier, the
                // all-selected flag and the optional navigation actions.
                LibrarySelectionBar(count, onSelectionDone, onSelectAll, onClearSelection, onResetSelection,
                    pagingAction as Function0<*>, barModifier, isAllSelected, goPrevious, goNext, composer, 196608)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1299937779)
                composer.endReplaceGroup()
            }

            // The second bar appears when the bar is requested while not in selection mode.
            if (showSelectionBar.value as Boolean && !inSelection) {
                composer.startReplaceGroup(1300500956)
                // Aligned to the top end of the box and stretched across the full width.
                val topEndBarModifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }.fillMaxWidth()
                val densityChanged = composer.changed(density)
                var sizeObserver = composer.rememberedValue()
                if (densityChanged || sizeObserver === empty) {
                    sizeObserver = SelectionRowSizeObserver(density, barSize)
                    composer.updateRememberedValue(sizeObserver)
                }
                // onSizeChanged comes before background and padding in the chain, so the size it
                // reports is the outer one, with the 4dp horizontal padding included.
                val clearBarModifier = topEndBarModifier
                    .onSizeChanged(sizeObserver as (IntSize) -> Unit)
                    .background((composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).secondaryContainer,
                        RectangleShape)
                    .padding(horizontal = 4.dp)
                // The row lays out its children from the start and centers them vertically.
                val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = ComposedModifierKt.materializeModifier(composer, clearBarModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier()
                }
                // The row's layout node is created on first insertion and reused on later passes.
                // Each set_impl writes its value to the node only when it differs from the
                // previous pass.
                composer.startReusableNode()
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater.set_impl(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater.set_impl(composer, rowLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater.set_impl(composer, rowKeyHash, setKeyHash)
                val onDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                // For a reused node, reconcile runs the check that the node is not deactivated
                // before its properties are applied.
                Updater.reconcile_impl(composer, onDeactivated)
                val setModifier = ComposeUiNode.SetModifier
                // The row node stays open until the endNode after the popup and the edit icon, so
                // everything emitted in between becomes its children.
                Updater.set_impl(composer, rowModifier, setModifier)

                val doneText = StringResources_androidKt.stringResource(R.string.archive_selection_done, composer)
                val doneChanged = composer.changedInstance(selection) or composer.changed(showSelectionBar) or
                        composer.changed(onSelectionChanged)
                var doneAction = composer.rememberedValue()
                if (doneChanged || doneAction === empty) {
                    // The done action closes the bar through showSelectionBar and reports through
                    // onSelectionChanged. It is shown as a close icon labelled with the done
                    // string.
                    doneAction = SelectionRowDoneAction(selection, selectionAnchor, showSelectionBar, onSelectionChanged)
                    composer.updateRememberedValue(doneAction)
                }
                SelectionIconAction(0, 4, composer, Icons.Filled.Close, doneText, doneAction as Function0<*>, false)
                // The selected-count text has weight 1 with fill, so it takes all the width left
                // over and pushes the later icons to the end of the row.
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.archive_selected_count,
                        arrayOf<Any>(selection.size), composer),
                    LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyKt.LocalTypography) as Typography).titleSmall, composer, 0, 0, 131068)
                // The label flips when every episode is selected. For example, 3 selected of 3
                // shows bulk_select_none; 2 of 3 shows archive_select_all.
                val selectAllText = StringResources_androidKt.stringResource(
                    if (selection.size == episodes.size) R.string.bulk_select_none else R.string.archive_select_all,
                    composer)
                val selectAllChanged = composer.changedInstance(selection) or composer.changedInstance(episodes) or
                        composer.changedInstance(scope)
                var selectAllAction = composer.rememberedValue()
                if (selectAllChanged || selectAllAction === empty) {
                    selectAllAction = SelectionRowSelectAllAction(selection, selectionAnchor, episodes, scope)
                    composer.updateRememberedValue(selectAllAction)
                }
                SelectionIconAction(0, 4, composer, Icons.Filled.Check, selectAllText, selectAllAction as Function0<*>,
                    false)
                // The overflow menu's open flag starts false and is remembered without keys, so it
                // survives recompositions while this row stays in composition.
                var moreMenuState = composer.rememberedValue()
                if (moreMenuState === empty) {
                    moreMenuState = mutableStateOf(false)
                    composer.updateRememberedValue(moreMenuState)
                }
                val showMoreMenu = moreMenuState as MutableState<Boolean>

                // A Box node wraps the overflow button and its dropdown, so the menu is placed
                // relative to the button. It reuses the node factory and setters from the row and
                // closes at the endNode after the menu.
                val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, boxMeasurePolicy, setMeasurePolicy)
                Updater.set_impl(composer, boxLocalMap, setLocals)
                Updater.set_impl(composer, boxKeyHash, setKeyHash)
                Updater.reconcile_impl(composer, onDeactivated)
                Updater.set_impl(composer, boxModifier, setModifier)
                val moreText = StringResources_androidKt.stringResource(R.string.bulk_selection_options, composer)
                // The show action only sets showMoreMenu, so one remembered instance is enough.
                var showMenuAction = composer.rememberedValue()
                if (showMenuAction === empty) {
                    showMenuAction = ShowMoreMenuAction(showMoreMenu)
                    composer.updateRememberedValue(showMenuAction)
                }
                SelectionIconAction(3072, 4, composer, Icons.Filled.MoreVert, moreText, showMenuAction as Function0<*>,
                    false)
                // The menu is open while showMoreMenu is true. The hide action clears it when the
                // menu is dismissed.
                val menuExpanded = showMoreMenu.value
                var hideMenuAction = composer.rememberedValue()
                if (hideMenuAction === empty) {
                    hideMenuAction = HideMoreMenuAction(showMoreMenu)
                    composer.updateRememberedValue(hideMenuAction)
                }
                AndroidMenu_androidKt.DropdownMenu_IlH_yew(menuExpanded, hideMenuAction as Function0<*>, null, 0L, null,
                    null, null, 0L, 0.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(1575042254, true,
                        SelectionMoreMenuContent(selection, inSelection, selectionAnchor, showMoreMenu, selectionState,
                            pagingState, selectedIndex, episodes, scope), composer),
                    composer, 48, 2044)
                // Closes the Box node, so the following items belong to the row again.
                composer.endNode()

                // Each bulk-action item is indented 16dp at the start.
                val itemModifier = Modifier.padding(start = 16.dp)
                // The bulk-actions popup's visibility starts false and is shared with every item,
                // so an item can close the popup after acting.
                var bulkActionsState = composer.rememberedValue()
                if (bulkActionsState === empty) {
                    bulkActionsState = mutableStateOf(false)
                    composer.updateRememberedValue(bulkActionsState)
                }
                val showBulkActions = bulkActionsState as MutableState<Boolean>
                // Nine items are always present. The list itself is created anew on every pass,
                // but each lambda is remembered under its own key, so the item instances persist.
                val bulkActions = mutableListOf<Function2<*, *, *>>(
                    ComposableLambdaKt.rememberComposableLambda(1083064810, true,
                        ExpandedStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            expandedState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(678234219, true,
                        SortStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            sortState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(273403628, true,
                        PagingStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            pagingState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(-131426963, true,
                        FilterStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            filterState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(-536257554, true,
                        DisplayStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            selection, displayState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(-941088145, true,
                        SelectionActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            selection, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(-1345918736, true,
                        PlayerStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            selection, playerState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(-1750749327, true,
                        PopupStateActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            popupState, showBulkActions), composer),
                    ComposableLambdaKt.rememberComposableLambda(2139387378, true,
                        SelectionExtraActionItem(hideActions, itemModifier, onSelectionChanged, showSelectionBar,
                            selection, showBulkActions), composer)
                )
                // The extra items are appended only when something is selected, and the order of
                // appends fixes their order in the popup. For example, with hideActions false, a
                // queue, showCurrentEntry false and no feed, queue, edit, trailing and info are
                // added, giving 13 items.
                if (!selection.isEmpty()) {
                    composer.startReplaceGroup(-134959729)
                    if (queue != null && !hideActions) {
                        composer.startReplaceGroup(-135083915)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(-1357494404, true,
                            QueueActionItem(itemModifier, onSelectionChanged, showSelectionBar, selection, queue,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-134379502)
                        composer.endReplaceGroup()
                    }
                    if (!hideActions && showCurrentEntry) {
                        composer.startReplaceGroup(-1389804522)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(-1392336397, true,
                            CurrentEntryActionItem(itemModifier, onSelectionChanged, showSelectionBar, selection,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-133092878)
                        composer.endReplaceGroup()
                    }
                    if (!hideActions) {
                        composer.startReplaceGroup(-1389764555)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(1810258100, true,
                            EditStateActionItem(itemModifier, onSelectionChanged, showSelectionBar, editState,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-132562158)
                        composer.endReplaceGroup()
                    }
                    // The tags item is the only extra one added when hideActions is true. Every
                    // other extra item requires hideActions to be false.
                    if (hideActions) {
                        composer.startReplaceGroup(-1389745804)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(717885301, true,
                            TagsActionItem(itemModifier, onSelectionChanged, showSelectionBar, tags, selection,
                                countState, showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-131243790)
                        composer.endReplaceGroup()
                    }
                    if (!hideActions) {
                        composer.startReplaceGroup(-1389703940)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(-374487498, true,
                            SelectionTrailingActionItem(itemModifier, onSelectionChanged, showSelectionBar, selection,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-129753806)
                        composer.endReplaceGroup()
                    }
                    // The feed item requires a feed, so list screens without one never show it.
                    if (feed != null && !hideActions) {
                        composer.startReplaceGroup(-129675500)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(-1466860297, true,
                            FeedStateActionItem(itemModifier, onSelectionChanged, showSelectionBar, feedState,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-129031630)
                        composer.endReplaceGroup()
                    }
                    if (!hideActions) {
                        composer.startReplaceGroup(-1389633536)
                        bulkActions.add(ComposableLambdaKt.rememberComposableLambda(1735734200, true,
                            InfoStateActionItem(itemModifier, onSelectionChanged, showSelectionBar, infoState,
                                showBulkActions), composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-128489998)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-128468174)
                    composer.endReplaceGroup()
                }
                // The popup is drawn only while showBulkActions is true. Its dismiss action is
                // remembered once and clears that flag.
                if (showBulkActions.value) {
                    composer.startReplaceGroup(-1389616029)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = BulkActionsDismissAction(showBulkActions, 0.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    // BulkActionsPopupContent receives the list built on this pass, so an item
                    // added or dropped above shows up at once.
                    CommonPopupCard(dismissAction as Function0<*>, null,
                        ComposableLambdaKt.rememberComposableLambda(-31774970, true,
                            BulkActionsPopupContent(bulkActions), composer), composer, 390)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-128190414)
                    composer.endReplaceGroup()
                }
                // The edit icon opens the bulk-actions popup. Whether the selection is non-empty
                // is passed as its last argument.
                val actionsText = StringResources_androidKt.stringResource(R.string.ux_selection_actions, composer)
                val hasSelection = !selection.isEmpty()
                var showActionsAction = composer.rememberedValue()
                if (showActionsAction === empty) {
                    showActionsAction = ShowBulkActionsAction(showBulkActions)
                    composer.updateRememberedValue(showActionsAction)
                }
                SelectionIconAction(3072, 0, composer, Icons.Filled.Edit, actionsText,
                    showActionsAction as Function0<*>, hasSelection)
                // Closes the row node opened for this bar; the replace group closes right after
                // it.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1316544851)
                composer.endReplaceGroup()
            }
        } else {
            // Skipping keeps every node and remembered value from the previous pass unchanged.
            composer.skipToGroupEnd()
        }
    }
}
