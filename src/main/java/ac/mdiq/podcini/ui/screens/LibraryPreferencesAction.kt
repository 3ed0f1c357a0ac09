/*
 * Hides the menu, then runs preferencesEditAction for the useCarousel preference on the IO scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

private class LibraryPreferencesAction(
    private val menuVisible: MutableState<Boolean>,
    private val preferences: MutableState<PodPrefs?>
) : () -> Unit {
    override fun invoke() {
        // The menu is closed on the calling thread before the background edit is launched.
        setMenuVisible(menuVisible, false)
        runOnIOScope { preferencesEditAction(PodPrefs::useCarousel, preferences) }
    }
}
