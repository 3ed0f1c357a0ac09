/*
 * Holds a text field selection state so its selection handles can be drawn later as a composable.
 * The suppressions give access to Compose's internal selection API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.TextFieldSelectionHandles
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composable

internal class TextFieldSelectionHandlesLambda(private val state: TextFieldSelectionState) {
    @Composable
    operator fun invoke() {
        TextFieldSelectionHandles(state)
    }
}
