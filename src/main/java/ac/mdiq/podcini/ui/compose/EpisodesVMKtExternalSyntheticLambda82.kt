/*
 * Renders one item of a paged episode list. Given the item scope, the index and the Composer, it
 * either emits a 100dp placeholder or builds a swipeable episode row. On the loaded path it picks
 * the episode by id from two observed states, keeps a lazily built ActionButton, looks up a
 * download entry and passes everything to EpisodeSwipeRow. The two rememberedValue reads must stay
 * in this order, because Compose matches remembered slots by their position within the group.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.internal.Ref

/**
 * Holds everything one list item needs. Most fields are passed through unchanged, while episodes
 * and the two episode states also decide which Episode is shown.
 */
class EpisodesVMKtExternalSyntheticLambda82(
    private val items: LazyPagingItems<EpisodeRow>,
    private val episodes: List<Episode>,
    private val queueEntryIds: List<Long>?,
    private val downloadsById: Map<Long, DownloadQueue.Entry>,
    private val downloadsByUrl: Map<String, DownloadQueue.Entry>,
    private val actionFlag: Boolean,
    private val actionButtonType: ButtonTypes?,
    private val selection: EpisodeSelection,
    private val swipeActions: SwipeActions?,
    private val episodeState: State<Episode?>,
    private val otherEpisodeState: State<Episode?>,
    private val feed: Feed?,
    private val selectModeState: MutableState<Boolean>,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val firstRowFlag: Boolean,
    private val statusRowMode: StatusRowMode,
    private val secondRowFlag: Boolean,
    private val rowCallback: (Long) -> Unit,
    private val rowTripleCallback: Function3<*, *, *, *>,
    private val playQueue: PlayQueue?,
    private val thirdRowFlag: Boolean,
    private val fourthRowFlag: Boolean,
    private val fifthRowFlag: Boolean,
    private val firstExtraState: State<*>,
    private val secondExtraState: State<*>,
    private val thirdExtraState: State<*>,
    private val fourthExtraState: State<*>,
    private val textState: MutableState<String?>,
    private val intState: MutableIntState
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * This generic entry point casts its arguments to the item scope, the index, the Composer and
     * the changed flags, so arguments of any other type throw ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p0 as LazyItemScope, p1 as Int, p2 as Composer, p3 as Int)
    }

    operator fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int): Any {
        var changed = changed
        // When the caller has not said whether index changed, the composer is asked and 32
        // (changed) or 16 (same) is recorded. For example, changed 0 with a new index becomes 32.
        if ((changed and 48) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs unless (changed and 145) equals 144, which requires the 16 and 128 bits to
        // be set and the 1 bit to be clear.
        if (composer.shouldExecute((changed and 145) != 144, changed and 1)) {
            // The size check keeps items[index] in range. Reading items[index] also reports the
            // access to paging, which can start a load, and it yields null for an item that is not
            // loaded yet.
            val size = items.itemSnapshotList.size
            val row = if (index < size) items[index] else null
            // A row that is not loaded yet, or no longer matches the episode list, is shown as an empty placeholder
            if (row == null) {
                composer.startReplaceGroup(600870565)
                Spacer(composer, Modifier.fillMaxWidth().height(100.dp))
                composer.endReplaceGroup()
                return Unit
            } else if (row.id != episodeIdAt(episodes, index)) {
                composer.startReplaceGroup(600870565)
                Spacer(composer, Modifier.fillMaxWidth().height(100.dp))
                composer.endReplaceGroup()
                return Unit
            } else {
                val id = row.id
                // This empty group under a different key marks the loaded branch, which keeps it
                // apart from the placeholder group.
                composer.startReplaceGroup(600984924)
                composer.endReplaceGroup()
                // getOrNull yields null when queueEntryIds is null or is shorter than index + 1.
                val queueEntryId = queueEntryIds?.getOrNull(index)
                var episode: Episode? = null
                // episodeState wins when its id matches the row, and otherEpisodeState is used
                // next. If neither matches, episode stays null and the initializer falls back to
                // episodes[index].
                val value = episodeState.value
                if (value != null && id == value.id) {
                    episode = episodeState.value
                } else {
                    val value2 = otherEpisodeState.value
                    if (value2 != null && id == value2.id) {
                        episode = otherEpisodeState.value
                    }
                }
                // The initializer is replaced when index changed ((changed and 112) == 32) or when
                // episode or episodes is a new instance. Otherwise the one from the last pass is
                // reused.
                val z = ((changed and 112) == 32) or (composer.changedInstance(episode) or composer.changedInstance(episodes))
                var rememberedValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (z || rememberedValue === empty) {
                    rememberedValue = EpisodesVMKtExternalSyntheticLambda93(episode, episodes, index)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The remembered initializer is wrapped in a fresh lazy on every pass
                @Suppress("UNCHECKED_CAST")
                val episodeLazy: Lazy<Episode> = lazy(rememberedValue as Function0<Episode>)
                // A download entry is looked up by episode id first, and by the row's download URL
                // only when no id match exists.
                var entry = downloadsById[id]
                if (entry == null) {
                    entry = downloadsByUrl[row.downloadUrl]
                }
                // Only id, queueEntryId, actionFlag and the button type ordinal (-1 for null) key
                // the remembered button, so a change to the episode alone reuses it.
                val z2 = ((composer.changed(id) or composer.changed(queueEntryId)) or composer.changed(actionFlag)) or composer.changed(if (actionButtonType == null) -1 else actionButtonType.ordinal)
                var rememberedValue2 = composer.rememberedValue()
                if (z2 || rememberedValue2 === empty) {
                    // Wrapping the builder in lazy defers building the button, and reading the
                    // episode, until the button is first read.
                    rememberedValue2 = lazy(EpisodesVMKtExternalSyntheticLambda94(feed, actionFlag, actionButtonType, episodeLazy, queueEntryId))
                    composer.updateRememberedValue(rememberedValue2)
                }
                @Suppress("UNCHECKED_CAST")
                val actionButton = rememberedValue2 as Lazy<ActionButton>
                // selected is true only in select mode and only for ids the selection holds.
                // rememberComposableLambda keeps one content lambda across passes and updates it
                // with the new captured values.
                val selected = selectModeState.value && selection.containsId(id)
                // Swiping is only available outside of select mode
                EpisodeSwipeRow(
                    swipeActions != null && !selectModeState.value,
                    EpisodesVMKtExternalSyntheticLambda95(firstRef, secondRef, episodeLazy),
                    rememberComposableLambda(257834744, true, EpisodesVMKtExternalSyntheticLambda96(
                        episode,
                        row,
                        queueEntryId,
                        entry,
                        episodeLazy,
                        actionButton,
                        selected,
                        firstRowFlag,
                        statusRowMode,
                        secondRowFlag,
                        selectModeState,
                        selection,
                        episodes,
                        index,
                        rowCallback,
                        rowTripleCallback,
                        playQueue,
                        thirdRowFlag,
                        fourthRowFlag,
                        fifthRowFlag,
                        firstExtraState,
                        secondExtraState,
                        episodeState,
                        thirdExtraState,
                        otherEpisodeState,
                        fourthExtraState,
                        textState,
                        intState
                    ), composer),
                    composer,
                    384
                )
                return Unit
            }
        } else {
            // Nothing this item depends on has changed, so the previous output is kept.
            composer.skipToGroupEnd()
            return Unit
        }
    }
}
