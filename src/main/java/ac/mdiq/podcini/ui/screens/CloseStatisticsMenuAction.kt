/*
 * Click handler that closes the shared dropdown by setting menuExpanded to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CloseStatisticsMenuAction(private val menuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}
