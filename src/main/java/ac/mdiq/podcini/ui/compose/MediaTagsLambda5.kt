/*
 * Handles a two-argument callback chosen by a byte selector. Selector 0 draws the captured string
 * as Material text inside a composable group. Any other selector stores the chosen video mode into
 * the app preferences read from the captured state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda56
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class MediaTagsLambda5(private val f0: Any?, private val classId: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            0 -> {
                val s = f0 as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two change bits equal exactly 2, so
                // flags of 3 or 0 give true and 2 gives false; when shouldExecute returns false
                // the group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextKt.Text_Nvy7gAk(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = f0 as State<*>
                val mode = p1 as VideoMode
                // The Boolean argument is only cast and never read, and a non-Boolean value throws
                // ClassCastException.
                p2 as Boolean
                upsertBlk(state.value as AppPrefs, PlaybackLambda56(mode))
            }
        }
    }
}
