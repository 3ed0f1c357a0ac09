/*
 * The constructor used picks the action: with a color picker controller it clears the wheel
 * bitmap, otherwise it sets s to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import com.github.skydoves.colorpicker.compose.ColorPickerController

private class ResetStateOrWheelBitmap(private val s: MutableState<Boolean>?) :  () -> Unit {
    private var cpC: ColorPickerController? = null

    constructor(cp: ColorPickerController): this(null) {
        cpC = cp
    }

    override fun invoke() {
        // The local copy lets the null check smart-cast the mutable field.
        val cp = cpC
        if (cp != null) cp._wheelBitmap.value = null
        else s!!.value = false
    }
}
