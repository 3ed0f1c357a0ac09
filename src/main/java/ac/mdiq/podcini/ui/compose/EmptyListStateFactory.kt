/*
 * Each call returns a new mutable state holding an empty string list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

private class EmptyListStateFactory: () -> Any {
    override fun invoke(): Any = mutableStateOf(emptyList<String>())
}
