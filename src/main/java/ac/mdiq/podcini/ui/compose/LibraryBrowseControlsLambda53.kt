/*
 * Returns a new text state holding the empty string on every call, so each caller starts with its
 * own blank value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a text state that starts empty.
 */
class LibraryBrowseControlsLambda53 : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
