/*
 * Callback that invokes ArchiveUiKt.PagedEpisodeRow again with exactly the arguments captured from
 * the earlier call, supplying only a fresh Composer taken from p0. The captured fields map in
 * order onto the composable's parameters, so adding or reordering a parameter means changing both
 * the constructor and this call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveUiKtExternalSyntheticLambda44(val `f$0`: EpisodeRow, val `f$1`: Function0<Unit>, val `f$2`: Function0<Unit>, val `f$3`: Boolean, val `f$4`: Boolean, val `f$5`: Boolean, val `f$6`: Boolean, val `f$7`: Boolean, val `f$8`: StatusRowMode, val `f$9`: Boolean, val `f$10`: Int?, val `f$11`: Function0<Unit>, val `f$12`: Function0<Unit>, val `f$13`: Function3<Any?, Any?, Any?, Unit>, val `f$14`: Boolean, val `f$15`: Boolean, val `f$16`: Boolean, val `f$17`: PlayQueue?, val `f$18`: Int, val `f$19`: Boolean, val `f$20`: Unit, val `f$21`: Long?, val `f$22`: Function1<Any?, Unit>, val `f$23`: Int, val `f$24`: Int, val `f$26`: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Setting bit 1 on f$23 forces the call to recompose, while f$24 passes through unchanged;
        // p1 is not read, and f$26 goes last as a plain Int.
        ArchiveUiKt.PagedEpisodeRow(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, this.`f$19`, this.`f$20`, this.`f$21`, this.`f$22`, p0 as Composer, updateChangedFlags(this.`f$23` or 1), updateChangedFlags(this.`f$24`), this.`f$26`);
        return Unit;
    }
}
