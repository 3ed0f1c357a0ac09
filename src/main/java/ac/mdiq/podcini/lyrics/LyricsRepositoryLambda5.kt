/*
 * Callback that either stores lyrics as a recording's manual text or places a list of placeables
 * at the origin, with the kind byte choosing which.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList

class LyricsRepositoryLambda5(private val captured: Any, private val kind: Byte) : kotlin.jvm.functions.Function1<Any, Unit> {
 override fun invoke(p1: Any) {
  when (kind) {
   0.toByte() -> run {
    val value: Lyrics = this.captured as Lyrics
    val recording: RecordingLyrics = p1 as RecordingLyrics
    // The lyrics are serialized to JSON into manual, and the four timing fields are cleared to
    // empty strings, so no earlier timing data stays beside the new manual text.
    recording.manual = libraryJson.encodeToString(Lyrics.serializer(), value)
    recording.timingProposal = ""
    recording.timingId = ""
    recording.timingInput = ""
    recording.timingLocation = ""
   }
   else -> run {
    @Suppress("UNCHECKED_CAST")
    val placeables: ArrayList<Placeable> = this.captured as ArrayList<Placeable>
    val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
    val size: Int = placeables.size
    // Every placeable goes to position 0,0, so they overlap; placeRelative mirrors the position in
    // right-to-left layouts.
    for (i in 0 until size) {
     with(scope) { placeables[i].placeRelative(0, 0) }
    }
   }
  }
 }
}
