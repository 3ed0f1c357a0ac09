/*
 * Stores each received Long into the captured state, replacing any earlier value or null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchivePlayerKtExternalSyntheticLambda43(private val state: MutableState<Long?>) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        state.value = value
    }
}
