/*
 * Backs two actions that take no arguments, chosen by classId: branch 0 sets a captured state to
 * false, and every other id navigates to DownloadTransfers and then closes the drawer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.DownloadTransfers
import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.MutableState

class ComposablesKtExternalSyntheticLambda69(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Any?>).value = false
                return Unit
            }
            else -> {
                // The controller may be null, and in that case navigation still runs and only the
                // drawer close is skipped.
                val drawerController = captured as DrawerController?
                navTo(DownloadTransfers)
                drawerController?.close()
                return Unit
            }
        }
    }
}
