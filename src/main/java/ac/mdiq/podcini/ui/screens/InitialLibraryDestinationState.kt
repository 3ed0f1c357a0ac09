/*
 * Builds the starting navigation state as a MutableState holding the JSON form of a one-element
 * LibraryDestination list, encoded with libraryJson.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.ListSerializer

internal class InitialLibraryDestinationState(
    private val preferences: LibraryBrowsePreferences,
    private val start: String?
) : () -> MutableState<String> {
    /**
     * An explicit start wins, and only when start is null is the saved preferences.start used
     * instead.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(libraryJson.encodeToString(ListSerializer(LibraryDestination.serializer()), listOf(LibraryDestination(
        start ?: preferences.start))))
}
