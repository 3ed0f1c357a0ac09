/*
 * Two small function objects. One reads a RemoteAction's title as a String when invoked with a
 * Composer. The other appends the comment field's text to an episode during a realm write.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import android.app.RemoteAction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import io.github.zentelin.krdb.MutableRealm

import kotlin.jvm.functions.Function2

internal class ArchivePlayerToolsLambda(private val remoteAction: RemoteAction) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-1376593684)
        // getTitle returns a CharSequence, and toString turns it into the String this function
        // returns.
        val title = this.remoteAction.getTitle().toString()
        composer.endReplaceGroup()
        return title
    }
}

/** Adds the text typed into the comment field to the episode inside a realm write. */
internal class ArchivePlayerToolsCommentLambda(private val commentState: MutableState<TextFieldValue>) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        // Reads the field's text at call time, so the latest typed text is saved.
        episode.addComment(commentState.value.text)
    }
}
