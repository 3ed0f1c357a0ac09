/*
 * Renders a confirm text button whose click passes id and the page flag to onConfirmClick.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun confirmTextButton(id: Long, page: MutableState<Boolean>): Unit {
    TextButton(onClick = { onConfirmClick(id, page) },
        content = { ConfirmButtonText() })
}
