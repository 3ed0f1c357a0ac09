/*
 * Serves two roles, chosen by classId. With 0 it is a composable that shows target, cast to
 * String, as Text. With any other id it is a menu callback that takes target as a
 * SelectionManager, the first argument as a TextContextMenuBuilderScope and the second as an
 * Android Context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import android.content.Context

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager_androidKt$$ExternalSyntheticLambda8`
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// classId 0 shows the target text; any other id adds the platform items to a text context menu
class TextOrContextMenuLambda(private val target: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?>  {
    private val textContent: @Composable () -> Unit = {
        Text(target as String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Arguments that do not match the role chosen by classId throw ClassCastException.
        when(classId.toInt()) {
            0x00 -> {
                (textContent as (Composer, Int) -> Unit)(first as Composer, second as Int) }
            else -> { val state = target as SelectionManager
                val scope: TextContextMenuBuilderScope? = first as TextContextMenuBuilderScope
                val context: Context? = second as Context
                // If contextTextAndSelection is null, null text and null selection are passed on.
                val contextText = state.contextTextAndSelection
                // The non-null assertions make a missing scope or context throw instead of adding
                // items.
                addPlatformTextContextMenuItems(scope!!, context!!, false, contextText?.first, contextText?.second,
                    state.platformSelectionBehaviors, `SelectionManager_androidKt$$ExternalSyntheticLambda8`(state, context)) }
        }
        // Both branches return Unit, so callers that read the result always get Unit.
        return Unit
    }
}
