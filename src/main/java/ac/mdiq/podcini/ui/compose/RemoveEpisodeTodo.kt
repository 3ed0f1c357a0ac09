package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo

import io.github.zentelin.krdb.MutableRealm

class RemoveEpisodeTodo(private val todo: Todo) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as MutableRealm
        val episode = p2 as Episode
        episode.todos.remove(todo)
        return Unit
    }
}
