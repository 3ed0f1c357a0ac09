/*
 * Draws an empty text button whose click handler is built from the given Boolean state and the
 * constant 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda6`

class LibraryFoldersScreenButton18(private val state: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Click handler is recreated only when the state instance changes
        val onClick = remember(state) { `WorkDatabase_Impl$$ExternalSyntheticLambda6`(state, 1) }
        // The cached handler is cast to a no-argument function, so it must implement one or the
        // cast fails at composition.
        TextButton(onClick = onClick as () -> Unit) {}
    }
}
