/*
 * Supplies the label content for a row-scoped button slot as a plain three-argument function. The
 * scope, composer and change flags arrive untyped and are cast before use. It then either emits a
 * localized Text or skips the group.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// classId picks the label: 0 shows "OK", any other value shows "save copy"
class ComposableSingletonsMainActivityLambda0(val classId: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only classId 0 takes the early branch and returns; every other value falls through to
        // the code after the when.
        when (this.classId) {
            0.toByte() -> {
                var scope = p1 as RowScope
                var composer = p2 as Composer
                var changed = p3 as Int
                // Example: changed 16 gives 16 and 17 = 16 with bit 0 clear, so the composer may
                // skip and skipToGroupEnd runs; changed 17 makes the test true and the text is
                // drawn.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Text_Nvy7gAk(stringResource(R.string.OK, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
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
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            Text_Nvy7gAk(stringResource(R.string.file_tags_save_copy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
