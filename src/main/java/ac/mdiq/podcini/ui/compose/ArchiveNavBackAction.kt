/*
 * A no-argument callback that navigates back through navBack for kind 0; the archive back button
 * uses it as its handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.navBack

/** Kind 0 navigates back; any other kind does nothing. */
class ArchiveNavBackAction(private val classId: Byte) : Function0<Unit> {
    override fun invoke(): Unit {
        when (classId.toInt()) {
            0 -> navBack()
            else -> {}
        }
        return Unit
    }
}
