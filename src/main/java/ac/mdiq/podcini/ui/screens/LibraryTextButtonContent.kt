/*
 * Composable body that draws a TextButton with a shared label and an onClick built from
 * IntStateClickAction(state, 1). When the composer allows skipping, the earlier output is kept
 * instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.IntStateClickAction
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

internal class LibraryTextButtonContent(private val state: MutableIntState) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
            // The handler is rebuilt only when a different state object is passed, so
            // recompositions with the same state reuse one instance.
            val changed = p0.changed(state)
            var onClick = p0.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = IntStateClickAction(state, 1)
                p0.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.textButtonLabel,
                p0,
                805306368,
                510
            )
        } else {
            p0.skipToGroupEnd()
        }
    }
}
