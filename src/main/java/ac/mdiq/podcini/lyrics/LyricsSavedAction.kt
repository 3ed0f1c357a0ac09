/*
 * Clears the query, ends editing by setting it to null, and sets the message to the lyrics_saved
 * resource id.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

private class LyricsSavedAction(private val query: MutableState<String>, private val editing: MutableState<Any?>, private val message: MutableIntState) : () -> Unit {
    override fun invoke() {
        query.value = ""
        editing.value = null
        message.intValue = R.string.lyrics_saved
    }
}
