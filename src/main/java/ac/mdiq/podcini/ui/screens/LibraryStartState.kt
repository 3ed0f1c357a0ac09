/*
 * Builds the initial Library navigation state: a new MutableState holding the JSON encoding of a
 * one-element LibraryDestination list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.serializer

private class LibraryStartState(
    private val preferences: LibraryBrowsePreferences,
    private val startOverride: String?
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf(
        libraryJson.encodeToString(
            serializer<List<LibraryDestination>>(),
            listOf(
                LibraryDestination(
                    section = startOverride ?: preferences.start,
                )
            )
        )
    )
}
