/*
 * Runs one of two bodies, chosen by the byte given at construction. Byte 0 saves a clickable link
 * annotation, and any other byte shows the tag colour hint text.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class SaversKtExternalSyntheticLambda3(id: Byte) : Function2<Any?, Any?, Any?> {
    val classId: Byte

    init {
        classId = id
    }
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when(classId.toInt()) {
            0 -> {
                val scope = p0 as SaverScope
                val clickable = p1 as LinkAnnotation.Clickable

                // The saved form is a two-item list: the tag first, then the styles as saved by
                // TextLinkStylesSaver in the same scope. Anything that restores it must read the
                // items in that order.
                return arrayListOf(clickable.tag, save(clickable.styles, TextLinkStylesSaver, scope))
            }
            else -> {
                val composer = p0 as Composer
                val i = p1 as Int
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    Text(stringResource(R.string.tag_color_hex_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return kotlin.Unit
    }
}
