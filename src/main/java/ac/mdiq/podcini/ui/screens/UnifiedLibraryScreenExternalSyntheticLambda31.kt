/*
 * Supplies a fresh integer state starting at 0 each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableIntStateOf

class UnifiedLibraryScreenExternalSyntheticLambda31 : Function0<Any?> {
    override fun invoke(): Any {
        return mutableIntStateOf(0)
    }
}
