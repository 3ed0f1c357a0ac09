/*
 * Returns a lambda that empties the given string state when invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

fun clearText(text: MutableState<String>): () -> Unit = {
    text.value = ""
}
