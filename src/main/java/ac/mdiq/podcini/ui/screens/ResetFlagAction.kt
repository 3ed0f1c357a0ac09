/*
 * Invoking it clears the wrapped Boolean state by setting it to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val StateBool: MutableState<Boolean>) { operator fun invoke() { StateBool.value = false } }
