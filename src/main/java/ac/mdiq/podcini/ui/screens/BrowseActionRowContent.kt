/*
 * Packs text, icon, click handler and modifier into an object usable wherever a composable lambda
 * is expected, drawing them with BrowseActionRow.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class BrowseActionRowContent(private val text: String, private val icon: ImageVector, private val onClick: () -> Unit, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BrowseActionRow(text, icon, onClick, modifier)
    }
}
