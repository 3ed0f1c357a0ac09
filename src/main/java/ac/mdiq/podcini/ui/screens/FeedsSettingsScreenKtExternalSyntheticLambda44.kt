/*
 * Variant 0 stores a Boolean into the captured state and then starts a job through runOnIOScope
 * with that value. Any other variant places the captured Placeable at the origin of the given
 * placement scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

class FeedsSettingsScreenKtExternalSyntheticLambda44(private val captured: Any?, private val variant: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val state = captured as MutableState<Any?>
                val value = p1 as Boolean
                // The state is set before the job is launched, so the UI reflects the new value
                // without waiting for background work.
                state.value = value
                runOnIOScope(`FeedsSettingsScreenKt$FeedSettingsContent$5$1$1$25$1$1`(value, null))
            }
            else -> {
                val placeable = captured as Placeable
                with(p1 as Placeable.PlacementScope) {
                    placeable.place(0, 0)
                }
            }
        }
        return Unit
    }
}
