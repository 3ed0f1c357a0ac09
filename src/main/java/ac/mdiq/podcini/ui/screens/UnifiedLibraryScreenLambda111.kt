/*
 * Holds the text, icon, click handler and modifier for one browse action, and when invoked in
 * composition passes them unchanged to BrowseActionRow.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

internal class UnifiedLibraryScreenLambda111(
    private val text: String,
    private val icon: ImageVector,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
     @Composable
    operator fun invoke() { BrowseActionRow(text, icon, onClick, modifier) }
}
