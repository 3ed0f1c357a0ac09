/*
 * Dispatches on a stored byte to one of three bodies: a saver that turns a TextDirection into its
 * value, a composable that shows one string resource, or a composable that shows the navigation
 * drawer screen.
 */
package androidx.compose.ui.text

import ac.mdiq.podcini.ui.screens.NavDrawerScreen
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import studio.beldavan.podcini.R

// Several merged lambda bodies; classId selects the one to run.
class SaversKtExternalSyntheticLambda29 : Function2<Any?, Any?, Any?> {
    val classId: Byte

    /**
     * Whatever Int is given, classId becomes 2, which selects the drawer branch. The Byte
     * constructor picks the branch directly.
     */
    constructor(id: Int) {
        classId = 2
    }

    constructor(id: Byte) {
        classId = id
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when(classId.toInt()) {
            0 -> {
                val scope = p0 as SaverScope
                return (p1 as TextDirection).value
            }
            1 -> {
                val composer = p0 as Composer
                val i = p1 as Int
                // For i = 3 the call gets 1 and true, and for i = 2 it gets 0 and false. When
                // shouldExecute declines, skipToGroupEnd is used instead of drawing.
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    Text(stringResource(R.string.media_available_from, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                NavDrawerScreen(updateChangedFlags(1), composer)
            }
        }
        return kotlin.Unit
    }
}
