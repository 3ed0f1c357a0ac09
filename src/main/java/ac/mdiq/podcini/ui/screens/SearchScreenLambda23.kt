package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SearchScreenLambda23(val showTopBar: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { showTopBar.value = true }
}
