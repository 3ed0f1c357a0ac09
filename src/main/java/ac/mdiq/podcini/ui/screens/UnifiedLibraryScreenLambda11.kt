/*
 * Builds the initial state holding the JSON text of a one-entry destination list that starts at
 * preferences.start.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.builtins.ListSerializer

internal class UnifiedLibraryScreenLambda11(
    private val preferences: LibraryBrowsePreferences
) : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> {
        // The list is encoded with libraryJson and a list serializer for LibraryDestination. The
        // stored value is never null here, although the state type allows null.
        return mutableStateOf<String?>(
            value = libraryJson.encodeToString(
                serializer = ListSerializer(elementSerializer = LibraryDestination.serializer()),
                value = listOf<LibraryDestination>(element = LibraryDestination(preferences.start))
            )
        )
    }
}
