/*
 * When Compose re-runs this group, it calls InforBar again with the captured SwipeActions and
 * content lambda.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambdaImpl

class EpisodesVMKtExternalSyntheticLambda14(val `f$0`: SwipeActions, val `f$1`: ComposableLambdaImpl, val `f$2`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The saved flags get their low bit set, which marks this call as a forced recomposition.
        InforBar(`f$0`, `f$1`, p0, updateChangedFlags(`f$2` or 1))
    }
}
