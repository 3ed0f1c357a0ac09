/*
 * Creates a new observable Boolean Compose state that starts as false each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class UnifiedLibraryScreenKtLambda113 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
