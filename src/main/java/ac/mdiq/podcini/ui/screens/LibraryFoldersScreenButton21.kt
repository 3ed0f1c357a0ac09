/*
 * Draws an empty text button whose click handler is built from the state and the constant 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda2`

class LibraryFoldersScreenButton21(private val state: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Click handler is created once and kept across recompositions
        val onClick = remember { `WorkDatabase_Impl$$ExternalSyntheticLambda2`(state, 1) }
        // Because remember has no key, a later different state instance still reaches the handler
        // made with the first one.
        TextButton(onClick = onClick as () -> Unit) {}
    }
}
