/*
 * Button content that clears the destination's library filters. It wires its states into
 * ClearLibraryFilterAction and skips its group when the composer allows.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.Unit

class LibraryClearButton(
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<String>,
    private val state2: MutableState<Boolean>,
    private val list: List<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The composer decides from the low bits of intValue. When it declines, skipToGroupEnd
        // keeps the earlier output instead of rebuilding the button.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // The argument order differs from the fields: the Boolean state2 fills the action's
            // second Boolean slot, and the String state1 fills its text slot.
            TextButton(
                ClearLibraryFilterAction(destination, state, state2, state1, list),
                null, false, null, null, null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1524999588`,
                composer, 805306368, 510,
            )
        } else composer.skipToGroupEnd()
    }
}
