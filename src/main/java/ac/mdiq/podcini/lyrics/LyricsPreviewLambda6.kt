/*
 * Small callback whose tag chooses the action: tag 0 sets a boolean state true, tag 1 sets it
 * false, and any other tag returns a new BaseInputConnection, with fullEditor false, for the view
 * held by a TextInputServiceAndroid.
 */
package ac.mdiq.podcini.lyrics

import android.view.inputmethod.BaseInputConnection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

class LyricsPreviewLambda6 private constructor(@JvmField val classId: Byte, @JvmField val `value`: Any?) : () -> Any? {
    constructor(o: Any?, `$id`: Byte) : this(`$id`, o)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (this.`value` as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (this.`value` as MutableState<Boolean>).value = false
                return Unit
            }
            else -> return BaseInputConnection((this.`value` as TextInputServiceAndroid).view, false)
        }
    }
}
