/*
 * Creates a new mutable integer state initialised to 0 on every call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableIntStateOf

class UnifiedLibraryScreenExternalSyntheticLambda32 : Function0<Any?> {
    override fun invoke(): Any {
        return mutableIntStateOf(0)
    }
}
