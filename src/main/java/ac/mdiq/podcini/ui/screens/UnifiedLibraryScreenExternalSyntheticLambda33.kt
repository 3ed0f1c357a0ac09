/*
 * Creates a new mutable string state holding an empty string.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

class UnifiedLibraryScreenExternalSyntheticLambda33 : Function0<Any?> {
    override fun invoke(): Any {
        return mutableStateOf("")
    }
}
