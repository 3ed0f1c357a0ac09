/*
 * Applies a change to the stored library preferences and reports any failure as a save error
 * instead of throwing it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import ac.mdiq.podcini.storage.model.LibraryPreferences
import ac.mdiq.podcini.utils.UserError
import java.util.concurrent.CancellationException

suspend fun editLibraryPreferences(change: (LibraryPreferences) -> LibraryPreferences) {
    try {
        updateLibraryPreferences(change)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UserError.report(UserError.Save, "LibraryDestinationActions", e)
    }
}
