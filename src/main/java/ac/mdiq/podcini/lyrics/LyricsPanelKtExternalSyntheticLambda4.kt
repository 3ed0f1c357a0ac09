/*
 * Supplies composable content chosen by syntheticClassId. Id 0 draws a cancel Action wired to the
 * captured click handler. Any other id draws the captured episode list as a column that is not
 * draggable and has no action buttons.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.EpisodeVM
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda4(val captured: Any, val syntheticClassId: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (syntheticClassId.toInt()) {
            0 -> {
                // The first argument is true unless the low two bits of changed equal 2. When
                // shouldExecute returns false, the previous output is kept via skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Action(R.string.cancel_label, onClick = captured as Function0<Unit>)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The episode list is read from the State's value while composing, so each
                    // recomposition shows its current contents.
                    EpisodeLazyColumn((captured as State<List<EpisodeVM>>).value, isDraggable = false, showActionButtons = false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
