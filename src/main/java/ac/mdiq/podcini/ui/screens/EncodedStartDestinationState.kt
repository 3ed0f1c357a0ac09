/*
 * Lazily creates the state that holds the encoded back stack, seeded from the saved start
 * preference.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.encodeToString

internal class EncodedStartDestinationState(private val preferences: LibraryBrowsePreferences): () -> MutableState<String> {
    /**
     * The stack starts as a JSON list with one destination built from preferences.start.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(libraryJson.encodeToString(listOf(LibraryDestination(preferences.start))))
}
