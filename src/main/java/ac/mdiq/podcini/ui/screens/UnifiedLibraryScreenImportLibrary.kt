/*
 * Rebuilds the settings back stack from scratch before navigating to Settings, so no earlier
 * settings pages remain.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack

// Opens the import/export settings page with the settings portal beneath it in the back stack.
fun importLibrary() {
    pfBackStack.clear()
    pfBackStack.add(PFNav.Portal)
    pfBackStack.add(PFNav.ImportExport)
    navTo(Settings)
}
