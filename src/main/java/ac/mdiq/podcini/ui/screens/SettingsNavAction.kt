/*
 * Zero-argument action that, for classId 0, resets the preference back stack to its Portal entry
 * and then navigates to the Settings screen.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack
import androidx.compose.ui.platform.noLocalProvidedFor

// classId selects which of the two merged actions this instance performs
class SettingsNavAction(private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            CLASS_ID_1 -> {
                val backStack = pfBackStack
                // Clearing before adding leaves Portal as the only entry on the back stack when
                // Settings opens.
                backStack.clear()
                backStack.add(PFNav.Portal)
                navTo(Settings)
            }
            else -> noLocalProvidedFor("LocalProvidableLocaleList")
        }
    }

    companion object {
        private const val CLASS_ID_1: Byte = 0
    }
}
