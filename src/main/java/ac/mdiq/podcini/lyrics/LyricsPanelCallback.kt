/*
 * Builds callbacks that clear a text state or raise a flag.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

fun clearTextAction(text: MutableState<String>): () -> Unit = { text.value = "" }

fun raiseFlagAction(flag: MutableState<Boolean>): () -> Unit = { flag.value = true }
