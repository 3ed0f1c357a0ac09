/*
 * Returns a callback that writes "fileTags" into the given state whenever it is called.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

fun SelectFileTags(state: MutableState<String>): () -> Unit = { state.value = "fileTags" }
