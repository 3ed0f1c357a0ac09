/*
 * Serves two one-argument callbacks selected by classId, each reading target, state and state1 as
 * different types. classId 0 is the value-change handler of the numeric library text field: it
 * writes the raw input and an encoded copy of the filter. Any other classId fills a context menu
 * scope from a text context menu's components, turning plain items, text classification items and
 * separators into entries in list order. Fields are typed Any and cast per branch, so a classId
 * that does not match the arguments throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportLabelLambda
import android.content.Context
import android.os.Build
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.contextmenu.internal.`DefaultTextContextMenuDropdownProvider_androidKt$$ExternalSyntheticLambda8`
import androidx.compose.foundation.text.contextmenu.internal.`DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$2`
import androidx.compose.foundation.text.contextmenu.internal.`TextContextMenuHelperApi28$$ExternalSyntheticLambda2`
import androidx.compose.foundation.text.contextmenu.internal.`TextContextMenuHelperApi28$$ExternalSyntheticLambda4`
import androidx.compose.foundation.text.contextmenu.internal.`TextContextMenuHelperApi28$textClassificationItem$2$1`
import androidx.compose.foundation.text.contextmenu.internal.`TextContextMenuHelperApi28$textClassificationItem$5$1`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

class LibraryBrowseControlsMenuLambda(
    private val target: Any,
    private val state: Any?,
    private val state1: Any,
    private val classId: Byte
) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            // For input "12", state becomes "12" and state1 gets the filter encoded with ringSize
            // 12. For input "" or "1a", state is still updated but the stored ringSize is 0.
            0 -> {
                // Keeps the typed text and stores the filter with the parsed number, 0 when not a number
                val text = p1 as String
                (state as MutableState<String?>).value = text
                (state1 as MutableState<String?>).value = (target as LibraryFilter).copy(ringSize = text.toIntOrNull() ?: 0).encode()
                Unit
            }
            else -> {
                // Fills the context menu scope from the text context menu components
                val data = target as TextContextMenuData
                val context = state as Context?
                val session = state1 as TextContextMenuSession
                val scope = p1 as ContextMenuScope
                val components = data.components
                val size = components.size
                // Components are read by index in list order, so menu entries follow the same
                // order; components of any type other than the three handled ones add nothing.
                for (i in 0 until size) {
                    val component = components.get(i)
                    if (component is TextContextMenuItem) {
                        // A leading icon is given only when the item's leadingIcon is not 0; the
                        // click callback receives both the component and the session.
                        scope.item(
                            label = AppThemeLabelLambda(component, 1),
                            leadingIcon = if (component.leadingIcon != 0) ComposableLambdaImpl(-1930700965, true, `DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$2`(component)) else null,
                            onClick = `DefaultTextContextMenuDropdownProvider_androidKt$$ExternalSyntheticLambda8`(component, session))
                    } else if (component is TextContextMenuTextClassificationItem) {
                        // Classification items need API 28 or higher and a non-null context;
                        // otherwise they are dropped with no menu entry.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val textClassificationIndex = component.index
                                val textClassification = component.textClassification
                                val icon = component.icon
                                // A negative index makes one entry for the classification as a
                                // whole, labelled through ImportExportLabelLambda; a non-negative
                                // index picks that remote action instead.
                                if (textClassificationIndex < 0) {
                                    scope.item(
                                        label = ImportExportLabelLambda(textClassification, 1),
                                        leadingIcon = if (icon != null) ComposableLambdaImpl(-1123224187, true, `TextContextMenuHelperApi28$textClassificationItem$2$1`(icon)) else null,
                                        onClick = `TextContextMenuHelperApi28$$ExternalSyntheticLambda2`(context, textClassification))
                                } else {
                                    // The index must be below the size of the actions list, or get
                                    // throws. The entry's label is the action's title, supplied by
                                    // LibraryBrowseControlsButtonLambda with classId 1.
                                    val remoteAction = textClassification.actions.get(textClassificationIndex)
                                    scope.item(
                                        label = LibraryBrowseControlsButtonLambda(remoteAction, 1),
                                        leadingIcon = if (icon != null) ComposableLambdaImpl(1106162332, true, `TextContextMenuHelperApi28$textClassificationItem$5$1`(icon)) else null,
                                        onClick = `TextContextMenuHelperApi28$$ExternalSyntheticLambda4`(remoteAction))
                                }
                            }
                        }
                    } else if (component is TextContextMenuSeparator) {
                        // Separators add a shared composable straight to the scope's list instead
                        // of going through item.
                        scope.composables.add(`ComposableSingletons$ContextMenuUiKt`.`_lambda$_1455401925`)
                    }
                }
                Unit
            }
        }
    }
}
