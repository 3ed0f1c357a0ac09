/*
 * Gives either a no-op callback or a back-navigation callback through one class, selected by
 * classId.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.navBack

// classId 0 does nothing, otherwise navigates back.
class EmptyOrNavBack(val classId: Byte): Function0<Unit> {
    override fun invoke(): Unit {
        when (this.classId.toInt()) {
        0 -> return run {
        }
        else -> return navBack()
    }
    }
}
