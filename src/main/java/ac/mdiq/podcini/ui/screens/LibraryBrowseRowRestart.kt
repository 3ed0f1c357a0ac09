/*
 * Keeps every argument of a LibraryBrowseRow call and passes them on unchanged when invoked in
 * composition. The values are fixed at construction, so changed arguments need a new instance.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class LibraryBrowseRowRestart(
    private val title: String,
    private val subtitle: String?,
    private val enabled: Boolean,
    private val icon: ImageVector?,
    private val destination: LibraryDestination?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        LibraryBrowseRow(title, subtitle, enabled, icon, destination, onClick)
    }
}
