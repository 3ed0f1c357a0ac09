/*
 * Shows a text button whose click handler is built from the passed state and whose content is
 * mediaTagsButtonContent.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun MediaTagsTextButton(state: MutableState<Any>) {
    // Without keys, remember builds the handler once and keeps it across recompositions, so it
    // holds the first state passed.
    val onClick = remember { mediaTagsOnClick(state) }
    TextButton(onClick = onClick,
            content = mediaTagsButtonContent)
}
