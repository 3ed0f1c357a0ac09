/*
 * Passes its title, icon, click handler and modifier straight through to BrowseActionRow in the
 * same order and adds no behavior of its own.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun UnifiedLibraryScreenKtExternalSyntheticLambda108(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier
) {
    BrowseActionRow(title, icon, onClick, modifier)
}
