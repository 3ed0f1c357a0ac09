/*
 * Composable that shows a location's name as text inside a row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LocationNameText(private val entry: LibraryLocation) {

    /**
     * Declared on RowScope, so it can only be called within a Row's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(entry.name)
    }

}
