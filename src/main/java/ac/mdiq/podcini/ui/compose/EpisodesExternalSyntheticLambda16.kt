/*
 * Wraps a call to ConfirmAddToFeed as composable content, carrying the action, the inner content
 * and the caller's change flags into recomposition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesExternalSyntheticLambda16(private val action: () -> Unit, private val content: (Composer, Int) -> Unit, changed: Int) : (Composer, Int) -> Unit {
    /**
     * Only the low eight bits of changed are kept, and any higher flag bits are dropped.
     */
    private val changedFlags: Byte = changed.toByte()

    override fun invoke(composer: Composer, changed: Int): Unit
        = ConfirmAddToFeed(action, content, composer, updateChangedFlags(changedFlags.toInt() or 1))
}
