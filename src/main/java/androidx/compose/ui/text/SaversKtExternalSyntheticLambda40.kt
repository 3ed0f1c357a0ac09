/*
 * Pairs a saver step for TextUnitType with a composable that shows the tag colour hex label. The
 * byte from the constructor picks which one invoke runs.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnitType
import studio.beldavan.podcini.R

class SaversKtExternalSyntheticLambda40(id: Byte) : Function2<Any?, Any?, Any?> {
    val classId: Byte

    init {
        classId = id
    }

    /**
     * The return type is Any because the saver branch yields an Int or a Boolean, while the
     * composable branch yields Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        when(classId.toInt()) {
            0 -> {
                var scope = p0 as SaverScope
                var type = (p1 as TextUnitType).type
                // Saved form of the unit type: 0, 1, or false for any other type
                return if (type == 8589934592L) {
                    0
                } else {
                    // A type that matches neither constant falls through to false, so this branch
                    // never returns null.
                    if (type == 4294967296L) 1 else false
                }
            }
            else -> {
                var composer = p0 as Composer
                var i = p1 as Int
                if (composer.shouldExecute(i and 3 != 2,  i and 1)) {
                    Text(stringResource(R.string.tag_color_hex, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return kotlin.Unit
    }
}
