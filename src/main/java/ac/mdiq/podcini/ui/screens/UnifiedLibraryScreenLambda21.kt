/*
 * Builds the initial value of a string state holding a JSON-encoded list of library destinations,
 * which always starts with exactly one entry.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.builtins.ListSerializer

internal class UnifiedLibraryScreenLambda21(private val preferences: LibraryBrowsePreferences, private val start: String?) : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        // An explicit start wins; when start is null, preferences.start is used, and the
        // one-element list is encoded with libraryJson.
        return mutableStateOf(value = libraryJson.encodeToString(ListSerializer(LibraryDestination.serializer()), listOf(LibraryDestination(start ?: preferences.start))))
    }
}
