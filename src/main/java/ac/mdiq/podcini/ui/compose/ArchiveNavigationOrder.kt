/*
 * Saves the primary bar's entry order after a drag: the order ends up in the library browse
 * preferences, and a failed save is reported as a user error as the bar's other edits are.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import ac.mdiq.podcini.utils.UserError
import java.util.concurrent.CancellationException

/**
 * Stores order (entry ids such as "listen" or "pin:<id>") as the drawer order.
 */
suspend fun archiveNavigationEdit(order: List<String>) {
    try {
        updateLibraryPreferences { it.copy(drawerOrder = order) }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        UserError.Save.report("Drawer", error)
    }
}
