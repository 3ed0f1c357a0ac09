/*
 * Shows a library location's name as plain text; invoke takes the row scope but does not use it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EntryNameLambda(
    private val entry: LibraryLocation,
) {
    @Composable
    fun invoke(col: RowScope) {
        Text(entry.name)
    }
}
