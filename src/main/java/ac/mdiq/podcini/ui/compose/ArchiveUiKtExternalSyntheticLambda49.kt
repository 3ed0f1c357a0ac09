/*
 * With classId 0 this clears the Boolean state; otherwise it reads the state's value as a
 * Function0 and invokes it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda49(val state: MutableState<*>, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (this.classId.toInt()) {
            0 -> { (this.state as MutableState<Boolean>).value = false }
            else -> { (this.state.value as Function0<*>).invoke() }
        }
    }
}
