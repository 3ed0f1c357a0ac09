package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo
import androidx.compose.runtime.Composable

internal class ShowTodoDialog(private val episode: Episode,
                                private val todo: Todo,
                                private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        TodoDialog(episode, todo, onDismiss)
    }
}
