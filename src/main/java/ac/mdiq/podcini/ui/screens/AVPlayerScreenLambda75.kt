/*
 * A one-argument callback with three captured values whose roles depend on kind. Kind 0 attaches a
 * new observer to a lifecycle owner and returns a dispose handle that also carries two
 * focus-related states. Any other kind fills the given RecordingLyrics with timing fields drawn
 * from a work request, the earlier lyrics and the current song.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.lyrics.Lyrics
import ac.mdiq.podcini.lyrics.RecordingLyrics
import ac.mdiq.podcini.lyrics.Song
import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest

class AVPlayerScreenLambda75(
    private val f0: Any,
    private val f1: Any,
    private val f2: Any,
    private val kind: Byte,
) : (Any) -> Any {
    override fun invoke(p0: Any): Any = when (kind.toInt()) {
        0 -> { val lifecycle = (f0 as LifecycleOwner)
            val edTabFocused = (f1 as MutableState<*>)
            val edTabRequester = (f2 as MutableState<*>)
            val observer = AVPlayerScreenLambda112()
            lifecycle.lifecycle.addObserver(observer)
            AVPlayerScreenDetailOnDispose(lifecycle, observer, edTabFocused, edTabRequester) }
        else -> {
            val workRequest = f0 as OneTimeWorkRequest
            val oldLyrics = f1 as Lyrics
            val curSong = f2 as Song
            (p0 as RecordingLyrics).apply {
            // The work request's id is stored as text, linking the recording to that request.
            setTimingId(workRequest.id.toString())
            // The earlier lyrics are encoded with the shared libraryJson and Lyrics.serializer(),
            // so the same pair can decode the stored input.
            setTimingInput(libraryJson.encodeToString(Lyrics.serializer(), oldLyrics))
            setTimingLocation(curSong.location)
            setTimingProposal("") }
            // Unit is returned explicitly, so this branch yields Unit rather than the
            // RecordingLyrics that apply returns.
            Unit
        }
    }
}
