/*
 * Supplies a new MutableState<Boolean> starting at false each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

private class BooleanStateInitializer : () -> Any {
    /**
     * Each call makes a separate state object, so callers never share one.
     */
    override fun invoke(): Any = mutableStateOf(false)
}
