/*
 * Invoking with classId 0 clears the state to an empty string. Any other classId flips the stored
 * Boolean, which throws if the value is not a Boolean.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

// The state holds a String for classId 0 and a Boolean otherwise.
internal class LyricsPanelKtExternalSyntheticLambda52(private val valueState: MutableState<*>,private val classId:Byte) : () -> Unit {
    override fun invoke() {
        when(classId){
            (0).toByte()-> {
                (valueState as MutableState<Any?>).value = ""
            }
            else-> {
                (valueState as MutableState<Any?>).value = !(valueState.value as Boolean)
            }
        }
    }
}
