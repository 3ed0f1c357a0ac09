package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

import net.dankito.readability4j.Article

// Holds either a todo's completion state or an article whose content becomes the episode's transcript.
class TodoAndTranscriptLambda(
    private val completedState: MutableState<Boolean>?,
    private val article: Article?
) : (MutableRealm, Any) -> Unit {
    override fun invoke(realm: MutableRealm, it: Any) {
        if (article != null) {
            (it as Episode).setTranscriptIfLonger(article.contentWithDocumentsCharsetOrUtf8)
            return
        }
        val todo = it as Todo
        todo.completed = completedState!!.value
    }
}
