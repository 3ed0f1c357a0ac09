/*
 * Calls EpisodeLazyColumn again with every argument captured in this object, taking only the
 * composer from its caller. The stored change masks go through updateChangedFlags before they are
 * passed on, and defaults is passed unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The fields follow EpisodeLazyColumn's parameters in call order, so any added, removed or
 * reordered parameter there needs the same change in this constructor and in the call below.
 */
class EpisodesVMKtExternalSyntheticLambda3(
    val episodes: List<Episode>,
    val feed: Feed?,
    val firstFlag: Boolean,
    val queue: PlayQueue?,
    val listState: LazyListState,
    val firstInt: Int,
    val secondInt: Int,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val statusRowMode: StatusRowMode,
    val swipeActions: SwipeActions,
    val firstAction: () -> Unit,
    val firstCallback: (Boolean?) -> Unit,
    val fifthFlag: Boolean,
    val sixthFlag: Boolean,
    val seventhFlag: Boolean,
    val buttonTypes: ButtonTypes,
    val threeArgCallback: Function3<*, *, *, *>,
    val eighthFlag: Boolean,
    val ninthFlag: Boolean,
    val item: Any?,
    val thirdInt: Int,
    val tenthFlag: Boolean,
    val secondAction: () -> Unit,
    val episodeList: List<Episode>,
    val secondCallback: Function1<*, *>,
    val floatValue: Float,
    val twoArgCallback: Function2<*, *, *>,
    val thirdAction: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        // The expression changed or 1 forces the lowest bit of the first change mask on before
        // updateChangedFlags adjusts it. For example, a stored changed of 4 goes in as 5, while
        // changed1 and changed2 keep their stored bits.
        EpisodeLazyColumn(
            episodes,
            feed,
            firstFlag,
            queue,
            listState,
            firstInt,
            secondInt,
            secondFlag,
            thirdFlag,
            fourthFlag,
            statusRowMode,
            swipeActions,
            firstAction,
            firstCallback,
            fifthFlag,
            sixthFlag,
            seventhFlag,
            buttonTypes,
            threeArgCallback,
            eighthFlag,
            ninthFlag,
            item,
            thirdInt,
            tenthFlag,
            secondAction,
            episodeList,
            secondCallback,
            floatValue,
            twoArgCallback,
            thirdAction,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaults
        )
        return Unit
    }

}
