/*
 * Returns a lazy-list item showing the library destination actions for the fixed "tags"
 * destination, labelled from librarySectionLabel("tags") and inset 16dp on each side; the same
 * label is passed both as the label and into the content block.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda179(onOpenDestination: (LibraryDestination) -> Unit): @Composable LazyItemScope.() -> Unit = {
    val destination = LibraryDestination("tags")
    val label = stringResource(librarySectionLabel("tags"))
    val onClick = remember(onOpenDestination, destination) {
        // Keyed on onOpenDestination and destination, so a new caller callback yields a new
        // handler; destination is rebuilt on every composition, so the cache holds only while two
        // LibraryDestination("tags") values are equal.
        UnifiedLibraryScreenKtExternalSyntheticLambda213(destination, onOpenDestination)
    }
    LibraryDestinationActions(
        destination,
        label,
        onClick,
        Modifier.padding(horizontal = 16.dp),
        content = UnifiedLibraryScreenKtExternalSyntheticLambda214(label),
    )
}
