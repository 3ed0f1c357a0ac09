package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.DialogLayout

/** Shared function object; [classId] selects which behaviour [invoke] runs on [captured]. */
class EpisodesLambda123 : Function2<Any?, Any?, Any?> {
    val classId: Byte
    val captured: Any?

    /** Removes [todo] from the episode passed to [invoke] (realm, episode). */
    constructor(todo: Todo) {
        classId = 0
        captured = todo
    }

    /** Renders the content of [layout] with the composer passed to [invoke]. */
    constructor(layout: DialogLayout, flags: Int) {
        classId = 1
        captured = layout
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val todo = captured as Todo
                val episode = p2 as Episode
                // On this path the first argument is never read.
                episode.todos.remove(todo)
            }
            else -> {
                // On this path the second argument is never read.
                val composer = p1 as Composer
                (captured as DialogLayout).Content(composer, updateChangedFlags(0x0001))
            }
        }
        return Unit
    }
}
