/*
 * Renders a confirm button whose click reports a start/end range and then closes the dialog. The
 * click handler is cached in the composer's remembered slot. It is rebuilt only when onConfirm or
 * onDismiss differ from the previous composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class EpisodesLambda1(
    val onConfirm: (Long, Long) -> Unit,
    val onDismiss: () -> Unit,
    val enabled: MutableState<Boolean>,
    val startValue: MutableLongState,
    val endValue: MutableLongState
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bits of p2 carry the change flags. When they allow skipping, the whole group is
        // skipped instead of re-emitting the button.
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            val changed = p1.changed(onConfirm) or p1.changed(onDismiss)
            var confirm = p1.rememberedValue()
            if (changed || confirm === Composer.Empty) {
                confirm = {
                    if (enabled.value) {
                        startValue.longValue = 0; endValue.longValue = Long.MAX_VALUE
                    }
                    onConfirm(startValue.longValue, endValue.longValue)
                    onDismiss()
                }
                p1.updateRememberedValue(confirm)
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = confirm as () -> Unit, content = `ComposableSingletons$EpisodesKt`.`lambda$82731755`)
        } else p1.skipToGroupEnd()
    }
}
