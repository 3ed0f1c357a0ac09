/*
 * Composable wrapper that passes the episode and its completion callback directly to
 * FileTagSaveControls.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

@Composable
fun MediaTagsLambda97(episode: Episode, onDone: () -> Unit) { FileTagSaveControls(episode, onDone) }
