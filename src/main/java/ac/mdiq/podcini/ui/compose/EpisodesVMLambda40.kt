/*
 * LazyListScope content that declares the items of the episode LazyColumn: an optional header
 * first, then one row per entry of list. Each row takes its key from EpisodesVMLambda77 in kind 0,
 * which maps an index to episodeIdAt(list, index). Its content type "episode" comes from
 * EpisodesVMLambda78 in kind 0, and its body from EpisodesVMLambda79, which receives every field
 * except function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref

/**
 * This class reads only function and list itself. All other fields pass straight through to
 * EpisodesVMLambda79 in the same order.
 */
internal class EpisodesVMLambda40(private val function: Function2<Composer?, Int, Unit>?,
                                  private val list: List<EpisodePosition>,
                                  private val items: LazyPagingItems<EpisodePosition>?,
                                  private val map: Map<Long, EpisodeState>,
                                  private val map1: MutableMap<String, Boolean>,
                                  private val z: Boolean,
                                  private val types: ButtonTypes,
                                  private val selection: EpisodeSelection,
                                  private val actions: SwipeActions,
                                  private val state: State<EpisodePosition?>?,
                                  private val state1: State<EpisodePosition?>,
                                  private val feed: Feed?,
                                  private val state2: MutableState<EpisodePosition?>,
                                  private val ref: Ref.ObjectRef<PlayState?>,
                                  private val ref1: Ref.ObjectRef<EpisodeTaskTarget?>,
                                  private val z1: Boolean,
                                  private val mode: StatusRowMode,
                                  private val z2: Boolean,
                                  private val function1: (EpisodePosition) -> Boolean,
                                  private val function2: (List<EpisodePosition>, () -> Unit, String, () -> Unit) -> Unit,
                                  private val queue: PlayQueue,
                                  private val z3: Boolean,
                                  private val z4: Boolean,
                                  private val z5: Boolean,
                                  private val state3: State<EpisodePosition?>?,
                                  private val state4: State<EpisodePosition?>,
                                  private val state5: State<EpisodePosition?>,
                                  private val state6: MutableIntState) : LazyListScope.() -> Unit {

    override fun invoke(p: LazyListScope) {
        // Without a header composable, the list starts directly with episode rows. With a header
        // and an empty list, only the header is shown.
        if (function != null) {
            // The key "library-header" must not equal any key episodeIdAt returns, because keys
            // within one lazy list must be unique.
            p.item("library-header", "header", EpisodesVMLambda76(function))
        }
        // The row count comes from list alone, and items is only forwarded. For a list of 3
        // entries, rows 0, 1 and 2 are requested.
        val n = list.size
        // The separate content types "header" and "episode" let the lazy list reuse a row's
        // composition only for items of the same type.
        p.items(n, EpisodesVMLambda77(list, 0), EpisodesVMLambda78(0), EpisodesVMLambda79(items, list, map, map1, z, types, selection, actions, state, state1, feed, state2, ref, ref1, z1, mode, z2, function1, function2, queue, z3, z4, z5, state3, state4, state5, state6))
    }

}
