/*
 * Shows a text button that sets the shared boolean state to false when clicked; its label comes
 * from a composable content lambda defined elsewhere.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class LibraryFoldersButton(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // remember keeps one click lambda across recompositions, so the button gets the same
        // callback each time.
        TextButton(
            onClick = remember { { state.value = false } },
            content = `ComposableSingletons$LibraryFoldersScreenKt`.`lambda$487070962`
        )
    }
}
