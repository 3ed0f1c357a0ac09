/*
 * Supplies three composable label contents chosen by kind. Kinds 0 and 1 draw a String as Text,
 * through tagLabel or through a string resource. The last kind returns a context menu item's label
 * as its result instead of Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

class MediaTagsKtExternalSyntheticLambda17(private val target: Any, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val s = target as String
                val composer = p0 as Composer
                val changed = p1 as Int
                // The body runs only when the composer asks for it; otherwise skipToGroupEnd keeps
                // the output from the previous composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextKt.Text_Nvy7gAk(tagLabel(s, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val s = target as String
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // "Auto" maps to the automatic-archive string; any other value must be an
                    // exact ButtonTypes constant name, or valueOf throws IllegalArgumentException.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(if (s == "Auto")
                        studio.beldavan.podcini.R.string.archive_automatic else ButtonTypes.valueOf(s).labelRes,
                        composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val item = target as TextContextMenuItem
                val composer = p0 as Composer
                // The label read is wrapped in its own replace group, and the composer is used
                // only for that group.
                composer.startReplaceGroup(666084174)
                val label = item.label
                composer.endReplaceGroup()
                return label
            }
        }
    }
}
