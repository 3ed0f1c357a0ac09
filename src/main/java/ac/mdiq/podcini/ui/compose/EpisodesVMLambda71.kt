/*
 * Two no-argument actions share one class, chosen by the public constructor. The speed-dial form
 * sets classId 0, and the library-destination form sets classId 1. The shared fields flag,
 * payload, state and target hold different types per id, so invoke casts them back before use. Id
 * 0 sets the flag to true and then runs the speed-dial selection helper. Id 1 passes the flag and
 * false to UnifiedLibraryScreen$lambda$29, then visits a new tags destination. Both paths return
 * Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.`UnifiedLibraryScreen$lambda$29`
import ac.mdiq.podcini.ui.screens.`UnifiedLibraryScreen$visit`

import androidx.compose.runtime.MutableState

class EpisodesVMLambda71 private constructor(
    private val classId: Byte,
    private val flag: MutableState<Boolean>,
    private val payload: Any?,
    private val state: MutableState<Any?>,
    private val target: Any?
): Function0<Any?> {
    constructor(visit: LibraryDestination, useFilter: MutableState<Boolean>, tempFilter: MutableState<Any?>, tags: List<String>) : this(
        classId = 1,
        flag = useFilter,
        payload = tags,
        state = tempFilter,
        target = visit
    )

    constructor(
        tempSpeedVal: MutableState<Boolean>,
        tempSlider: MutableState<Any?>,
        visit: MutableState<Any?>,
        onSelected: (Float) -> Unit
    ) : this(
        classId = 0,
        flag = tempSpeedVal,
        payload = onSelected,
        state = tempSlider,
        target = visit
    )

    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val onSelected = payload as (Float) -> Unit
                val visit = target as MutableState<Any?>
                // The flag is set before the helper runs, so the helper already sees it as true.
                flag.value = true
                `EpisodeLazyColumn$lambda$92$29$EpisodeSpeedDial$onSelected`(state, visit, onSelected)
            }
            else -> {
                val destination = target as LibraryDestination
                val tags = payload as List<String>
                `UnifiedLibraryScreen$lambda$29`(flag, false)
                val section = destination.section
                // The new destination is named "tags" and copies the current section into two
                // Booleans: "music" sets the first, "podcasts" the second, and any other section
                // sets neither.
                `UnifiedLibraryScreen$visit`(tags, state,
                    LibraryDestination("tags", null, null, null, null, null, false,
                        section == "music", section == "podcasts", 4094))
            }
        }
        return Unit
    }
}
