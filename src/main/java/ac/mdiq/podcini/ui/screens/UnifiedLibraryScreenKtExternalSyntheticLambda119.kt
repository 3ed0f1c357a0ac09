/*
 * Opens the menu by setting its flag to true. Repeated calls leave it open.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda119(private val menuState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menuState.value = true
    }
}
