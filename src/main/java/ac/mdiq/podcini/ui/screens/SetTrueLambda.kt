/*
 * No-argument callback that sets the held showSearch state to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetTrueLambda(
    val showSearch: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showSearch.value = true
    }
}
