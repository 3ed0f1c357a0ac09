/*
 * A two-argument callback whose action depends on id. With id 0 it renders a text button for the
 * CommonMessageAttrib in f, and its click handler is built from that attribute. With any other id,
 * p1 must be a MutableRealm and p2 an AppAttribs, and the Timer in f is appended to that
 * AppAttribs' timetable.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.spatial.`RectManager$$ExternalSyntheticLambda0`
import io.github.zentelin.krdb.MutableRealm

class ComposablesLambda20(private val f: Any?, private val id: Byte): Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (id.toInt()) {
            // Text button acting on the message attribute
            0 -> {
                val attrib = f as CommonMessageAttrib
                // Keying remember on attrib rebuilds the click handler only when a different
                // attribute instance arrives, not on every recomposition.
                return TextButton(
                    onClick = remember(attrib) { `RectManager$$ExternalSyntheticLambda0`(attrib, 1) as () -> Unit },
                    content = rememberComposableLambda(-2098144564, true, ComposablesLambda54()) as @Composable RowScope.() -> Unit
                )
            }
            // Adds the timer to the timetable within a realm write
            else -> {
                (f as Timer).apply { (p1 as MutableRealm).also { val value = (p2 as AppAttribs)
                // The realm in p1 is only cast and never used. The change is the add to the
                // timetable of the AppAttribs passed as p2.
                value.timetable.add(this)}}
                return
            }
        }
    }
}
