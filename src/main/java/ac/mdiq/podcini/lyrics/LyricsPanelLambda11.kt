/*
 * Composable content whose classId picks one of two UIs: 0 shows a one-line summary of the
 * captured Lyrics, and any other value shows an edit text button that sets the captured Boolean
 * state to true. In both branches, when the composer says nothing needs to run, the whole group is
 * skipped.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LyricsPanelLambda11(val captured: Any, val classId: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            0x0 -> {
                // When the change bits equal 2 and skipping is allowed, the previous output is
                // kept through skipToGroupEnd.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // A duration of 0 or less becomes an empty string, and the blank filter drops
                    // it, so no stray separator appears. For example, an empty album and a zero
                    // duration leave artist · source · kind.
                    val l = captured as Lyrics
                    // Summary line: artist, album, duration, source and timing kind, blanks skipped
                    val meta = listOf(
                        l.track.artist, l.track.album,
                        (l.track.duration.takeIf { it > 0 })?.let { timeLabel(it) } ?: "",
                        sourceName(l.source),
                        stringResource(when {
                            // The first match wins: an instrumental track gets that label even if
                            // it is timed, and word timing outranks line timing.
                            l.instrumental -> R.string.lyrics_instrumental
                            l.wordTimed -> R.string.lyrics_word
                            l.timed -> R.string.lyrics_line
                            else -> R.string.lyrics_plain
                        }),
                    ).filter { it.isNotBlank() }.joinToString(" · ")
                    Text(meta)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val showEdit = captured as MutableState<Boolean>
                    // The click only sets the flag; this branch never sets it back to false.
                    TextButton(onClick = { showEdit.value = true }) {
                        Text(stringResource(R.string.lyrics_edit))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }

}
