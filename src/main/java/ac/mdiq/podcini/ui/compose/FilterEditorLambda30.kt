/*
 * A factory chosen by kind: 0 returns a new mutable string state on every call, and other kinds
 * return a set of the two Devanagari Unicode blocks.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class FilterEditorLambda30(private val kind: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> return mutableStateOf("")
            else -> return setOf(Character.UnicodeBlock.DEVANAGARI, Character.UnicodeBlock.DEVANAGARI_EXTENDED)
        }
    }
}
