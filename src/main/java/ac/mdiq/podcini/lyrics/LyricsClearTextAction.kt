/*
 * Builds a deferred callback; the state is emptied only when it runs.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

fun clearTextAction(text: MutableState<String>): () -> Unit = {
    text.value = ""
}
