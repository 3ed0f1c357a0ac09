/*
 * Each call yields a separate mutable state that starts with an empty string list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

private class EmptyListStateFactory2 : () -> Any {
    override fun invoke(): Any = mutableStateOf(emptyList<String>())
}
