/*
 * Clears the update flag by setting it to false, whatever it held before.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private fun resetUpdateQueue(updateQueue: MutableState<Boolean>): Unit {
    updateQueue.value = false
}
