/*
 * Renders a button label inside a RowScope slot. It casts its three untyped arguments to scope,
 * composer and change flags. It then either emits Text with a localized string or skips the group.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// classId picks the label: 0 shows "cancel", any other value shows "undo"
class ComposableSingletonsMainActivityLambda1(val classId: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any classId other than 0 skips this when and reaches the undo branch below, so values
        // such as 1 or 5 behave alike.
        when (this.classId) {
            0.toByte() -> {
                var scope = p1 as RowScope
                var composer = p2 as Composer
                var changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Text_Nvy7gAk(stringResource(R.string.cancel_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {}
        }
        var scope = p1 as RowScope
        var composer = p2 as Composer
        var changed = p3 as Int
        // The skip test matches the cancel branch: the text is drawn unless the masked flags equal
        // 16 and bit 0 is clear.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            Text_Nvy7gAk(stringResource(R.string.file_tags_undo, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
