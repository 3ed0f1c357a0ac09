/*
 * With `$r8$classId` 0 this clears the Boolean state in f$0; otherwise it reads f$0's value as a
 * Function0 and invokes it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda49(val `f$0`: MutableState<*>, val `$r8$classId`: Byte) : Function0<Unit> {
    override fun invoke() {
        when (this.`$r8$classId`.toInt()) {
            0 -> { (this.`f$0` as MutableState<Boolean>).value = false }
            else -> { (this.`f$0`.value as Function0<*>).invoke() }
        }
    }
}
