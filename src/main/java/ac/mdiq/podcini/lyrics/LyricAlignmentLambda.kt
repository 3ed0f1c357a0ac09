/*
 * One-argument function switching on classId: 0 yields a LyricLine's text, and any other id yields
 * a ColorPickerController's brightness as a Float.
 */
package ac.mdiq.podcini.lyrics

import com.github.skydoves.colorpicker.compose.ColorPickerController

class LyricAlignmentLambda(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> (p1 as LyricLine).text
        else -> (p1 as ColorPickerController).brightness.value.toFloat()
    }
}
