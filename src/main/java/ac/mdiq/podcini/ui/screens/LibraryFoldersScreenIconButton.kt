/*
 * Shows an icon button only while the query text in state is non-empty, with a click handler built
 * from that same state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.Unit

/** Icon button shown only while the text held by [state] is not empty. */
class LibraryFoldersScreenIconButton(
    private val state: MutableState<String>,
): Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        if (state.value.isNotEmpty()) {
            // Keyed on state, so the handler is rebuilt only when a different state object is
            // passed in.
            val onClick = remember(state) { ClearQueryClick(state) }
            IconButton(
                onClick = onClick,
                content = LibraryFoldersScreenComposables.iconButtonContent
            )
        }
    }
}
