/*
 * Suspend wrapper around back; it runs on whatever dispatcher its caller uses.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal suspend fun backOnMain(stack: List<LibraryDestination>, stackJson: MutableState<String>) {
    back(stack, stackJson)
}
