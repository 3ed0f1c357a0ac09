/*
 * A no-argument callback holding one mutable state. When invoked, it clears that state to an empty
 * string or sets it to true, depending on the byte given at construction.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda11 : Function0<Any> {

    val state: MutableState<Any?>

    // selects which of the merged lambda bodies runs
    val classId: Byte

    constructor(mutableState: MutableState<Any?>, classId: Byte) {
        this.classId = classId
        this.state = mutableState
    }

    override fun invoke(): Any {
        // Only 0 selects the clearing branch; every other byte value, including negatives, takes
        // the true branch.
        when (this.classId.toInt()) {
            0 -> {
                state.value = ""
            }

            else -> {
                state.value = true
            }
        }
        return Unit
    }

}
