/*
 * Draws a text button in a lazy list whose clicks go to the supplied onPick callback. The click
 * wrapper is kept in the composer and reused across recompositions. Its label comes from a shared
 * singleton composable.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.PlayerUIActivityExternalSyntheticLambda0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

class LibraryFoldersButtonLambda(private val onPick: (Any?) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // If shouldExecute returns false, the group is skipped and the earlier button stays.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // The click handler is only rebuilt when the callback changes
            val invalid = composer.changed(onPick)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no wrapper has been stored yet.
            if (invalid || onClick == Composer.Empty) {
                onClick = PlayerUIActivityExternalSyntheticLambda0(onPick, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick as () -> Unit, null, false, null, null, null,
                ComposableSingletons.LibraryFoldersScreenKt.buttonLabel, composer, 805306368, 510)
        } else
            composer.skipToGroupEnd()
    }
}
