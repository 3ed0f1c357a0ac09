/*
 * Fills a FlowRow with one chip per clip string of an episode and reports taps through two shared
 * states. Tapping a chip body stores that clip string in the first state. Tapping its close icon
 * stores the same string in the second, and whoever observes each state acts on it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ClipChipRow(private val episode: Episode, private val tappedClip: MutableState<Any?>, private val clipToRemove: MutableState<Any?>):  @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        for (c in episode.clips) {
            // selected is always false, so no chip shows as checked. The label is the text after
            // the first "|", so "12|Intro" shows "Intro", and a string with no "|" shows whole.
            FilterChip(selected = false,
                onClick = { tappedClip.value = c },
                label = { Text(c.substringAfter("|"), lineHeight = 12.sp, overflow = TextOverflow.Clip) },
                trailingIcon = { IconButton(onClick = { clipToRemove.value = c }, modifier = Modifier.padding(start = 0.dp).size(20.dp)) { Icon(Icons.Default.Close, contentDescription = "clear") } }
            )
        }
    }
}
