/*
 * Sets the captured boolean state when invoked: classId 0 sets it to true, and any other classId
 * sets it to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelKtExternalSyntheticLambda35(private val state: MutableState<Boolean>,private val classId:Byte) : () -> Unit {
    override fun invoke() {
        when(classId){
            (0).toByte()-> {
                state.value = true
            }
            else-> {
                state.value = false
            }
        }
    }
}
