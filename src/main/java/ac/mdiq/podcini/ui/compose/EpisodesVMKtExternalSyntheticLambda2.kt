/*
 * When Compose re-runs this group, it calls EpisodeLazyColumn again with the 25 captured
 * arguments, the new Composer and the saved flag words.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesVMKtExternalSyntheticLambda2(val `f$0`: List<Episode>, val `f$1`: Feed?, val `f$2`: Boolean, val `f$3`: PlayQueue?, val `f$4`: LazyListState?, val `f$5`: Int, val `f$6`: Int, val `f$7`: Boolean, val `f$8`: Boolean, val `f$9`: Boolean, val `f$10`: StatusRowMode?, val `f$11`: SwipeActions, val `f$12`: Function0<Unit>, val `f$13`: Function1<Episode, Unit>, val `f$14`: Boolean, val `f$15`: Boolean, val `f$16`: Boolean, val `f$17`: ButtonTypes?, val `f$18`: Function3<Episode, Int, List<Episode>, Unit>, val `f$19`: Boolean, val `f$20`: Boolean, val `f$21`: Any?, val `f$22`: List<Episode>?, val `f$23`: Function2<String, Int, Unit>?, val `f$24`: Function0<Unit>?, val `f$25`: Int, val `f$26`: Int, val `f$27`: Int, val `f$28`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Only the first flag word gets its low bit set, which marks a forced recomposition. The
        // next two words pass through updateChangedFlags unchanged in value. f$28 is passed as it
        // is.
        EpisodeLazyColumn(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, p0, updateChangedFlags(`f$25` or 1), updateChangedFlags(`f$26`), updateChangedFlags(`f$27`), `f$28`)
    }
}
