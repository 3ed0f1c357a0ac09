/*
 * Renders one icon button; remember keeps a single click handler instance across recompositions
 * instead of allocating one per pass.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferencesLambda4
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val searchScreenLambda1: @Composable () -> Unit = {
    IconButton(onClick = remember { LibraryBrowsePreferencesLambda4(1) }, content = searchScreenIconContent)
}
