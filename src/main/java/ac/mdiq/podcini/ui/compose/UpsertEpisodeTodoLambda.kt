package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo

class UpsertEpisodeTodoLambda(private val episode: Episode, private val todo: Todo): () -> Unit  {
    override fun invoke() {
        upsertBlk(episode) { it.todos.add(todo) }
    }
}
