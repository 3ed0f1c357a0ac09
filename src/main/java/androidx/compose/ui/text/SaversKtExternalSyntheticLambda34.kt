/*
 * With byte 0, invoke reduces a FontStyle to its value for saving. With any other byte, it shows
 * the playlist name label, skipping its group when shouldExecute declines.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import studio.beldavan.podcini.R

class SaversKtExternalSyntheticLambda34(id: Byte): Function2<Any?, Any?, Any?> {
    val classId: Byte

    init {
        classId = id
    }
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when(classId.toInt()) {
            0-> {
                var scope = p0 as SaverScope
                var fontStyle = p1 as FontStyle
                return fontStyle.value
            }
            else -> {
                val composer = p0 as Composer
                val i = p1 as Int
                // The second argument is the low bit of i, and the first tells whether the two low
                // bits differ from 2. For example, i = 6 gives 0 and false.
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    Text(stringResource(R.string.playlist_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return kotlin.Unit
    }
}
