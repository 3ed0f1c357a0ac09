/*
 * A zero-argument callback chosen by classId. With 0 it passes an empty set to the captured
 * callback, clearing its selection. With any other value it flips the captured Boolean state, so
 * false becomes true and true becomes false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class FilterEditorKtExternalSyntheticLambda4(private val captured: Any, private val classId: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val onChange = this.captured as Function1<Set<String?>?, Unit?>
                onChange.invoke(setOf<String>())
                return Unit
            }
            else -> {
                val mutableState = this.captured as MutableState<Boolean>
                mutableState.value = mutableState.value xor true
                return Unit
            }
        }
    }
}
