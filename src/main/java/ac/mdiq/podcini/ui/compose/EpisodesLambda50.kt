/*
 * Restart lambda that re-runs MulticastDialog with the captured list and callback when its scope
 * recomposes. The changed flags it passes come from updateChangedFlags applied to a fixed value,
 * not from the incoming argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesLambda50(pSetName: List<*>, function: () -> Unit, i: Int) :
    Function2<Composer, Int, Unit> {
    private val list: List<*> = pSetName
    private val function: () -> Unit = function
    override fun invoke(composer: Composer, i: Int) {
        val i = updateChangedFlags(57)
        MulticastDialog(
            list,
            function,
            composer,
            i
        )
    }
}
