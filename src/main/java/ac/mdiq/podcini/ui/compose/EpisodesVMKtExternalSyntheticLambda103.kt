/*
 * Turns selection on, calls the optional callback with true, adds the row's episode when its id is
 * not yet selected, and stores the row index in f$7; the Lazy episode is resolved only when the id
 * is missing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda103(val `f$0`: Function1<Boolean, Unit>?, val `f$1`: EpisodeSelection, val `f$2`: EpisodeRow, val `f$3`: List<Episode>, val `f$4`: Int, val `f$5`: MutableState<Boolean>, val `f$6`: Lazy<Episode>, val `f$7`: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        `f$5`.value = true
        `f$0`?.invoke(true)
        if (!`f$1`.containsId(`f$2`.id)) `f$1`.add(`f$6`.value, `f$3`, `f$4`)
        `f$7`.intValue = `f$4`
    }
}
