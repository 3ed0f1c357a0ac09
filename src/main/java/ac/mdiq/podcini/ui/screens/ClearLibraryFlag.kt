/*
 * Resets a Boolean Compose state to false, notifying composables that read it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal fun MutableState<Boolean>.clearFlag() {
    value = false
}
