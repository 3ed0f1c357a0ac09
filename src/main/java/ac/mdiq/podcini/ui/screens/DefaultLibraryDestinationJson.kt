/*
 * Supplies the starting value for Compose state that holds the library navigation stack as a JSON
 * string. Because it is a no-argument function type, an instance can be passed wherever such a
 * state factory is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.ListSerializer

/** Initial navigation stack: a single destination, encoded as JSON. */
internal class DefaultLibraryDestinationJson(
    val preferences: LibraryBrowsePreferences,
    val startSection: String?
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // startSection takes precedence over preferences.start, which is used only when
        // startSection is null. The encoded value is a JSON array with one element, not a bare
        // object.
        return mutableStateOf(
            libraryJson.encodeToString(
                ListSerializer(LibraryDestination.serializer()),
                listOf(LibraryDestination(startSection ?: preferences.start))
            )
        )
    }
}
