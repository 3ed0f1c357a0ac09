/*
 * Returns a new Boolean state starting at false on every call, so each call yields an independent
 * flag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class UnifiedLibraryScreenLambda126 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
