/*
 * A no-argument function that sets the held MutableIntState to 5 and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class EpisodesKtExternalSyntheticLambda118(private val state: MutableIntState) : () -> Any? {
    override fun invoke(): Any? {
        state.intValue = 5
        return Unit
    }
}
