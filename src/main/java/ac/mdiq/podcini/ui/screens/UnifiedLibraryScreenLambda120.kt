/*
 * Increments counterState by one, then sets flagState to true; for example, a counter at 3 ends at
 * 4 with the flag raised.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda120(val counterState: MutableIntState, val flagState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        counterState.intValue = counterState.intValue + 1
        flagState.value = true
    }
}
