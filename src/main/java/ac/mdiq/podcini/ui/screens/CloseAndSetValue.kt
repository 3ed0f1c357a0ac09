/*
 * Click handler that sets visible to false and then stores the captured value into target, so one
 * call makes both state changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CloseAndSetValue(private val visible: MutableState<Boolean>, private val target: MutableState<String>, private val value: String) : () -> Unit {

    override fun invoke() {
        visible.value = false
        target.value = value
    }
}
