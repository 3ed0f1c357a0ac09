/*
 * This refresh callback increments dataVersion, giving observers a new value to react to, and
 * marks refreshing as true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class RefreshLibraryAction(
    private val dataVersion: MutableIntState,
    private val refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dataVersion.intValue++
        refreshing.value = true
    }
}
