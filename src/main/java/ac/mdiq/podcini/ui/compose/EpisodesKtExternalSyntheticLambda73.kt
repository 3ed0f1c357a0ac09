/*
 * Performs one of two unrelated actions on two captures, chosen by classId. Case 0 draws a
 * TextButton whose content comes from a shared composable and whose click handler is built from
 * the episode and a Boolean state. Any other classId is called with a slot index and a slot value,
 * and releases that value as its slot is removed. Lifecycle callbacks are queued as leaving.
 * Remember observers are removed from the slot and then reported as forgotten. Recompose scopes
 * are removed and then released.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableGapRememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.remember
import androidx.compose.runtime.removeData

class `EpisodesKt$$ExternalSyntheticLambda73`(
    val first: Any?,
    val second: Any?,
    val classId: Byte,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val episode = first as Episode
                val mutableState = second as MutableState<Boolean>
                val composer = p1 as Composer
                val intValue = p2 as Int
                invokeComposable(composer, intValue) {
                    TextButton(
                        onClick = remember(episode) { `EpisodesKt$$ExternalSyntheticLambda126`(episode, mutableState) as () -> Unit },
                        content = `ComposableSingletons$EpisodesKt`.`_lambda$_589948423` as @Composable RowScope.() -> Unit
                    )
                }
            }
            else -> {
                val rememberEventDispatcher = first as RememberEventDispatcher
                val slotWriter = second as SlotWriter
                // In this case p1 is the slot index, which removeData needs together with the
                // value being dropped.
                val intValue = p1 as Int
                // Releases the data held in a slot that is being removed
                when (p2) {
                    is ComposeNodeLifecycleCallback -> rememberEventDispatcher.leaving.add(p2)
                    is ReusableGapRememberObserverHolder -> {}
                    is RememberObserverHolder -> {
                        slotWriter.removeData(intValue, p2)
                        // The value is removed from the slot before it is reported as forgotten,
                        // so the slot no longer refers to it when it is forgotten.
                        rememberEventDispatcher.forgetting(p2)
                    }
                    is RecomposeScopeImpl -> {
                        slotWriter.removeData(intValue, p2)
                        // The scope is released only after its slot entry is cleared.
                        p2.release()
                    }
                    else -> {}
                }
            }
        }
        return Unit
    }
}
