/*
 * Runs one of two button actions, chosen by which public constructor built the object. The lyrics
 * constructor clears a message and, if lyrics exist, resets progress and starts an online lyrics
 * fetch in the given coroutine scope. The filter constructor applies a duration preset to an
 * EpisodeFilterDraft state and mirrors its bounds into the floor and ceiling text fields. Both
 * constructors fill the private constructor's shared slots, and invoke casts each slot back to the
 * type its constructor stored there.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelSuggestAction private constructor(private val classId: Byte, private val subject: Any?, private val resultState: MutableState<*>, private val scopeOrSelection: Any?, private val targetState: MutableState<*>, private val contextOrFloor: Any?, private val songOrCeiling: Any?) : Function0<Unit> {
    /**
     * Slot order: lyrics goes to subject, message to resultState, scope to scopeOrSelection and
     * progress to targetState. Context and song fill the last two slots.
     */
    constructor(lyrics: Lyrics?, song: Song, context: Context, progress: MutableIntState, message: MutableState<*>, scope: CoroutineScope) : this(0, lyrics, message, scope, progress, context, song)
    /**
     * Here choice goes to subject, customState to resultState, the selected set to
     * scopeOrSelection and the draft to targetState. The floor and ceiling texts fill the last two
     * slots.
     */
    constructor(customState: MutableState<*>, draftState: MutableState<*>, floorText: MutableState<*>, ceilingText: MutableState<*>, choice: String, selected: Set<*>) : this(1, choice, customState, selected, draftState, floorText, ceilingText)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val lyrics = subject as Lyrics?
                val scope = scopeOrSelection as CoroutineScope
                val progress = targetState as MutableIntState
                val context = contextOrFloor as Context
                val song = songOrCeiling as Song
                val message = resultState as MutableState<String?>
                message.value = ""
                // With null lyrics, only the message is cleared and no fetch starts.
                if (lyrics != null)  {
                    // Progress is reset to 0 before the coroutine is launched and the fetch
                    // receives it.
                    progress.intValue = 0
                    scope.launch { fetchOnlineLyrics(context, song, lyrics, show = true, progress = progress) }
                }
                return Unit
            }
            else -> {
                val choice = subject as String
                val selected = scopeOrSelection as Set<*>
                val customState = resultState as MutableState<Boolean>
                val draftState = targetState as MutableState<EpisodeFilterDraft>
                val floorText = contextOrFloor as MutableState<String>
                val ceilingText = songOrCeiling as MutableState<String>
                // The custom flag is true only for the "custom" choice, and every other choice
                // turns it off.
                customState.value = choice == "custom"
                val group = EpisodeFilter.EpisodesFilterGroup.DURATION
                when (choice) {
                    "short" -> {
                        floorText.value = "1800"
                        ceilingText.value = ""
                        // The text fields hold seconds while the draft holds milliseconds, so 1800
                        // becomes 1800000. The ceiling is set to Int.MAX_VALUE, which the ceiling
                        // text shows as empty.
                        draftState.value = draftState.value.select(group, setOf("lower")).copy(durationFloor = 1800000, durationCeiling = Int.MAX_VALUE)
                        return
                    }
                    "any" -> {
                        // "any" clears the duration selection and leaves the text fields and the
                        // bounds untouched.
                        draftState.value = draftState.value.select(group, emptySet())
                        return
                    }
                    "medium" -> {
                        floorText.value = "1800"
                        ceilingText.value = "3600"
                        // Medium spans 1800 to 3600 seconds, stored as 1800000 to 3600000 ms.
                        draftState.value = draftState.value.select(group, setOf("middle")).copy(durationFloor = 1800000, durationCeiling = 3600000)
                        return
                    }
                }
                // Without any duration selection the middle range is used
                if (selected.isEmpty()) {
                    draftState.value = draftState.value.select(group, setOf("middle"))
                }
                return
            }
        }
    }
}
