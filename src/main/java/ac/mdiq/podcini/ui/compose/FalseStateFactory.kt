/*
 * Each call returns a new mutable Boolean state that starts as false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

private class FalseStateFactory: () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
