/*
 * Selector 0 returns without doing anything. Any other value pushes the licenses entry onto the
 * preferences back stack.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack

class QueuePickerActivityExternalSyntheticLambda3(private val classId: Byte) : () -> Unit {
    override fun invoke(){
        when (classId.toInt()) {
            // Dismissing the dialog does nothing
            0 -> return
            else -> pfBackStack.add(PFNav.Licenses)
        }
    }
}
