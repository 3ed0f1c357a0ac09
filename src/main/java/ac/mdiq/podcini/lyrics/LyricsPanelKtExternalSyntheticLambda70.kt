/*
 * classId 0 clears the editing flag and sets the mode to the string "edit". Any other classId sets
 * the editing flag and sets the Boolean mode to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

// The second state holds a String for classId 0 and a Boolean otherwise.
internal class LyricsPanelKtExternalSyntheticLambda70(private val editingState: MutableState<Boolean>,private val modeState: MutableState<*>,private val classId:Byte) : () -> Unit {
    override fun invoke() {
        when(classId){
            (0).toByte()-> {
                editingState.value = false; (modeState as MutableState<Any?>).value = "edit"
            }
            else-> {
                editingState.value = true; (modeState as MutableState<Any?>).value = false
            }
        }
    }
}
