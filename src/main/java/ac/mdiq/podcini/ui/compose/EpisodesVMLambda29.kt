/*
 * Composable that shows an episode list as a LazyColumn filling the available space, with 8 dp
 * horizontal padding and 4 dp between rows. The only input it uses itself is the LazyListState.
 * Every other field is handed unchanged to EpisodesVMLambda40, which declares the header and rows.
 * Because the list state comes from the caller, the scroll position is owned by whoever created
 * that state, not by this object.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref

/**
 * Arguments reach EpisodesVMLambda40 by position, not by name, so the names shift: state1 here
 * becomes state there, state2 becomes state1, and so on, with state7 becoming state6. Reordering
 * either constructor without the other can pair a field with the wrong slot wherever the types
 * still match. The MutableState, MutableIntState and Ref.ObjectRef fields are shared holders, so
 * any write made through them further down is seen by the code that created them.
 */
internal class EpisodesVMLambda29(private val state: LazyListState,
                                  private val function: Function2<Composer?, Int, Unit>?,
                                  private val list: List<EpisodePosition>,
                                  private val items: LazyPagingItems<EpisodePosition>?,
                                  private val map: Map<Long, EpisodeState>,
                                  private val map1: MutableMap<String, Boolean>,
                                  private val z: Boolean,
                                  private val types: ButtonTypes,
                                  private val selection: EpisodeSelection,
                                  private val actions: SwipeActions,
                                  private val state1: MutableState<EpisodePosition?>,
                                  private val state2: MutableState<PlayState?>,
                                  private val feed: Feed?,
                                  private val state3: MutableState<EpisodePosition?>,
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
                                  private val state4: State<EpisodePosition?>?,
                                  private val state5: MutableState<EpisodePosition?>,
                                  private val state6: MutableState<EpisodePosition?>,
                                  private val state7: MutableIntState) {

    @Composable
    operator fun invoke() {
        // Each call builds a new EpisodesVMLambda40 carrying the current field values. LazyColumn
        // runs it as its LazyListScope content to declare the items.
        LazyColumn(modifier =  Modifier.fillMaxSize().padding(horizontal = 8.dp), state = state, verticalArrangement =  Arrangement.spacedBy(4.dp), content = EpisodesVMLambda40(function, list, items, map, map1, z, types, selection, actions, state1, state2, feed, state3, ref, ref1, z1, mode, z2, function1, function2, queue, z3, z4, z5, state4, state5, state6, state7))
    }
}
