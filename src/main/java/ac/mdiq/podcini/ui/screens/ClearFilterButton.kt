/*
 * Returns a composable that shows a delete icon button only while the destination's filter has
 * text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import studio.beldavan.podcini.R

private fun ClearFilterButton(destination: LibraryDestination, function: (Any) -> Unit): @Composable () -> Unit = {
    if (destination.filter.text.isNotEmpty()) {
        // Replaces the filter with a copy whose text is empty, then notifies the caller with
        // function(Unit).
        IconButton({ destination.filter = destination.filter.copy(text = ""); function(Unit) }) { Icon(painterResource(R.drawable.ic_delete), contentDescription = "") }
    }
}
