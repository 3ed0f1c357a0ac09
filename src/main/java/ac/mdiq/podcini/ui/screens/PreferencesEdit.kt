/*
 * Wraps a preferences update so callers get a flag instead of an exception; the edit is passed as
 * a function from the current preferences to the new ones.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

import androidx.compose.runtime.MutableState

/**
 * Applies a browse-preferences edit via [updateLibraryPreferences].
 * Any failure sets [error].
 */
internal suspend fun preferencesEdit(
    change: (LibraryBrowsePreferences) -> LibraryBrowsePreferences,
    error: MutableState<Boolean>,
) {
    try {
        updateLibraryPreferences(change)
    } catch (e: Exception) {
        error.value = true
    }
}
