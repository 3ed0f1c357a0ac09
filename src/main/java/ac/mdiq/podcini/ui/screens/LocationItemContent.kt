/*
 * Draws one location of a lazy list as a text button labelled by LocationButtonLabel. All rows
 * share the destination passed in, and a click runs LocationButtonAction with visit, this location
 * and that destination. Rows skip when the scope and index are unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

internal class LocationItemContent(
    private val destination: LibraryDestination,
    private val items: kotlin.collections.List<LibraryLocation>,
    private val visit: (LibraryDestination) -> kotlin.Unit,
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, kotlin.Int, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: kotlin.Int, composer: androidx.compose.runtime.Composer, changed: kotlin.Int) {
        @kotlin.Suppress("NAME_SHADOWING") var changed = changed
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer.changed(itemScope))) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if ((composer.changed(index))) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            val location = items[index]
            composer.startReplaceGroup(-57005185)
            val visitAction = visit
            // The remembered click handler is replaced when visit, the location instance or the
            // destination instance differs from the last recorded one. The two instance checks
            // compare by identity, not equals.
            val visitOrLocationChanged = composer.changed(visitAction) or composer.changedInstance(location)
            val invalid = visitOrLocationChanged or composer.changedInstance(destination)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.Empty) {
              onClick = LocationButtonAction(visitAction, location, destination)
              composer.updateRememberedValue(onClick)
            }
            TextButton(
              onClick as () -> Unit,
              null,
              false,
              null,
              null,
              null,
              rememberComposableLambda(
                -1131047512,
                true,
                LocationButtonLabel(location),
                composer,
              ),
              composer,
              805306368,
              510,
            )
            // Closes the group opened for this row, so each executing call opens and closes
            // exactly one replace group.
            composer.endReplaceGroup()
        } else { composer.skipToGroupEnd() }
    }
}
