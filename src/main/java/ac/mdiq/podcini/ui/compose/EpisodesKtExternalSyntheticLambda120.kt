/*
 * A no-argument function that copies the captured value into the captured MutableIntState each
 * time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class EpisodesKtExternalSyntheticLambda120(private val value: Int, private val state: MutableIntState) : () -> Any? {
    override fun invoke(): Any? {
        state.intValue = value
        return Unit
    }
}
