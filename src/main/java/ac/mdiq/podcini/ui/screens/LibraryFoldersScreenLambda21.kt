/*
 * Composable content that draws a text button whose click handler is created once, remembered
 * across recompositions and bound to folderState.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda5`

internal class LibraryFoldersScreenLambda21 (private val folderState: MutableState<Boolean>) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // shouldExecute, fed from the low bits of p2, decides whether this pass draws the button
        // or skips the whole group.
        if (p1!!.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            var onClick = p1.rememberedValue()
            // Nothing is keyed on folderState, so the handler is built only on first composition
            // and reused afterwards.
            if (onClick === Composer.Companion.Empty) {
                onClick = `WorkDatabase_Impl$$ExternalSyntheticLambda5`(folderState, 1)
                p1.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null, ComposableSingletonsLibraryFoldersScreenKt.lambda487070962, p1, 805306374, 510)
        } else p1.skipToGroupEnd()
    }
}
