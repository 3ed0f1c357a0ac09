/*
 * Draws the trailing clear button for a destination's filter field. When the filter text is
 * non-empty, an IconButton appears whose click persists a copy of the destination with a fresh
 * FilterState, keeping every other field; otherwise nothing is drawn. The click lambda is
 * remembered against both persistDestination and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class UnifiedLibraryScreenLambda131(val destination: LibraryDestination, val persistDestination: (LibraryDestination) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Clear button is only shown while a filter text is set
            if (destination.filter.text.isNotEmpty()) {
                // Each branch opens its own replace group, and the shared endReplaceGroup below
                // closes it, so the button's remembered slots are dropped once the filter text
                // becomes empty.
                composer.startReplaceGroup(1070033310)
                val inputsChanged = composer.changed(persistDestination) or composer.changedInstance(destination)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick == Composer.Empty) {
                    onClick = {
                        persistDestination.invoke(destination.copy(filter = FilterState()))
                        Unit
                    }
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick as () -> Unit, null, false, null, null, `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_483900180`, composer, 0x180000, 62)
            } else {
                composer.startReplaceGroup(-1188541425)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
