/*
 * Picks its work from classId: 0 resolves a lazily created ActionButton, and any other value
 * switches the captured flag off and opens the import/export page in settings.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.screens.Settings
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda101(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            // Reading value creates the ActionButton on the first call, and every later call
            // returns that same instance.
            0 -> return (captured as Lazy<ActionButton>).value
            else -> {
                (captured as MutableState<Boolean>).value = false
                // Open the import/export page inside the settings screen
                pfBackStack.clear()
                // The back stack is rebuilt from empty, so the page always opens with Portal
                // beneath ImportExport, whatever was stacked before.
                pfBackStack.add(PFNav.Portal)
                pfBackStack.add(PFNav.ImportExport)
                navTo(Settings)
                return Unit
            }
        }
    }
}
