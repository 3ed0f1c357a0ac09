/*
 * Dispatches on classId as a two-argument function: 0 draws text in a vertically scrolling column,
 * 1 draws a check icon, and any other value stores text as the backstack of the AppAttribs passed
 * second. In the composable branches, p1 must be the Composer and p2 the changed-flags Int.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class ComposablesLambda9(
        val classId: Byte,
        val text: String
    ) : Function2<Any?, Any?, Any?> {

    /**
     * rememberScrollState keeps the scroll position across recompositions.
     */
    private val scrollableText: @Composable () -> Unit = {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text)
        }
    }

    /**
     * text doubles as the content description, so accessibility services announce the same string.
     */
    private val checkIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Check, contentDescription = text)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // For example, classId 2 ignores p1 and casts p2 to AppAttribs, so any other p2 throws
        // ClassCastException.
        when (classId) {
            // Composable content is called with the composer and the changed flags it receives
            @Suppress("UNCHECKED_CAST")
            0.toByte() -> (scrollableText as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            @Suppress("UNCHECKED_CAST")
            1.toByte() -> (checkIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            else -> {
                (p2 as AppAttribs).backstack = text
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
