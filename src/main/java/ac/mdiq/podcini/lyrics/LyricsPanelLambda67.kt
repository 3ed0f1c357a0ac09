/*
 * A composable function object with two bodies, chosen by the constructor used. The Lyrics
 * constructor draws a one-line summary of the track: artist, album, duration, source name and a
 * label for the lyrics kind. These parts are joined by middle dots, with blank parts dropped. The
 * other constructor passes a predicate to ReportDrawnWhen, so fully drawn is reported once that
 * predicate returns true.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ReportDrawnKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.res.StringResources_androidKt
import studio.beldavan.podcini.R

@Suppress("UNCHECKED_CAST")
class LyricsPanelLambda67 private constructor(
    // Selects which of the bodies in invoke runs.
    val classId: Byte,
    val captured: Any,
) : Function2<Composer, Int, Unit> {
    constructor(flags: Int, predicate: Function0<*>) : this(1.toByte(), predicate)

    constructor(lyrics: Lyrics) : this(0.toByte(), lyrics)

    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            0 -> {
                val lyrics = captured as Lyrics
                if (composer.shouldExecute(changed and 3 != 2, 1 and changed)) {
                    val track = lyrics.track
                    val artist = track.artist
                    val album = track.album
                    val duration = track.duration
                    // A zero or negative duration counts as unknown and gets no label. For
                    // example, duration 0 becomes null here, then an empty string in the list,
                    // which the blank filter removes.
                    val seconds: Int? = if (duration <= 0) null else duration
                    val durationLabel = if (seconds != null) timeLabel(seconds) else null
                    // Every entry is later cast to String, so artist, album and the source name
                    // must all be strings.
                    val listOf = listOf(
                        artist,
                        album,
                        durationLabel ?: "",
                        sourceName(lyrics.source, composer),
                        StringResources_androidKt.stringResource(
                            if (lyrics.instrumental) {
                                // The kind label follows a fixed precedence: instrumental beats
                                // word timing, which beats line timing. Only lyrics with none of
                                // these flags get the plain label.
                                R.string.lyrics_instrumental
                            } else if (lyrics.wordTimed) {
                                R.string.lyrics_word
                            } else if (lyrics.timed) {
                                R.string.lyrics_line
                            } else {
                                R.string.lyrics_plain
                            },
                            composer
                        )
                    )
                    val arrayList = ArrayList<Any?>()
                    for (obj in listOf) {
                        // Blank entries are skipped so that no doubled separators appear. For
                        // example, artist A, a blank album and a duration label L give "A · L · …"
                        // rather than "A ·  · L".
                        if (!(obj as String).isBlank()) {
                            arrayList.add(obj)
                        }
                    }
                    TextKt.Text_Nvy7gAk(arrayList.joinToString(" · "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val predicate = captured as Function0<Boolean>
                ReportDrawnKt.ReportDrawnWhen(predicate, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
    }
}
