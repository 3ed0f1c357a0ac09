/*
 * Produces a lazy-list item holding one outlined button that opens the folder-management
 * destination through the caller's onOpen callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal fun UnifiedLibraryBoxItem(onOpen: (LibraryDestination) -> Unit): @Composable LazyItemScope.() -> Unit = {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // maxWidth comes from BoxWithConstraints after the padding is applied, so on a 360 dp wide
        // item the button is 360 - 2 × 16 = 328 dp wide.
        OutlinedButton(
            onClick = { onOpen(LibraryDestination(section = "folderManage")) },
            modifier = Modifier.width(maxWidth),
        ) {
            // The label is looked up with the same "folderManage" key used for the destination
            // section, so text and target stay matched.
            Text(stringResource(librarySectionLabel("folderManage")))
        }
    }
}
