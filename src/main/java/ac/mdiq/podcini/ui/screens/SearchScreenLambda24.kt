/*
 * Callback that clears the mediaInfo flag by setting it to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SearchScreenLambda24(val mediaInfo: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { mediaInfo.value = false }
}
