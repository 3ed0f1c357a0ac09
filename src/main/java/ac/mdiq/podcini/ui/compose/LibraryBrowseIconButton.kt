/*
 * Renders an icon button that calls the held onClick. Its content is LibraryBrowseIconContent,
 * which gets the icon, the content description and the flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class LibraryBrowseIconButton(
    private val onClick: () -> Unit,
    private val flag: Boolean,
    private val icon: ImageVector,
    private val contentDescription: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onClick,
            content = LibraryBrowseIconContent(icon, contentDescription, flag),
        )
    }
}
