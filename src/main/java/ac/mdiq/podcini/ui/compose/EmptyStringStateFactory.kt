/*
 * Each call returns a new mutable state holding an empty string.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

private class EmptyStringStateFactory: () -> Any {
    override fun invoke(): Any = mutableStateOf("")
}
