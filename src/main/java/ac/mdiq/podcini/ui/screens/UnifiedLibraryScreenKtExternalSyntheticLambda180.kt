/*
 * Returns a lazy-list item that puts content built from onOpenDestination inside a
 * BoxWithConstraints filling the width less 16dp side insets, so that content can read the width
 * it is given.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda180(onOpenDestination: (LibraryDestination) -> Unit): @Composable LazyItemScope.() -> Unit = {
    BoxWithConstraints(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        content = UnifiedLibraryScreenKtExternalSyntheticLambda212(onOpenDestination),
    )
}
