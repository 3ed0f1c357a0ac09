/*
 * Picks one of two bodies by a byte id and gives both the same captured value. With id 0, the
 * value is read as query text and drawn in a row with a search icon. With any other id, it is read
 * as a long holder, and its current element is copied into the given Episode's size.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

private class UnifiedLibraryScreenLambda(
    private val classId: Byte,
    private val captured: Any,
) {
    @Composable
    operator fun invoke(realm: Any?, episode: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // The captured value must be a String when the id is 0; any other type throws
                // ClassCastException here.
                val queryText = captured as String
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                    Text(
                        queryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            else -> {
                // The holder's element is read when the call runs, not when the object is built,
                // so the last value written into it is the one stored; a non-Episode argument
                // throws ClassCastException.
                val finalChunkMax = captured as Ref.LongRef
                (episode as Episode).size = finalChunkMax.element
            }
        }
        // Both branches end here, so callers always get Unit back.
        return Unit
    }
}
