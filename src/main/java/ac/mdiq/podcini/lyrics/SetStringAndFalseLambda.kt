/*
 * Callback that stores the received string in stateA and then sets the boolean stateB to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class SetStringAndFalseLambda(private val stateA: MutableState<String>, private val stateB: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(p1: String) {
        stateA.value = p1
        stateB.value = false
    }
}
