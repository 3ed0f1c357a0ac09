/*
 * Runs one of three no-argument bodies chosen by classId. Id 0 asks the captured MainActivity to
 * check background activity, id 1 calls a captured function, and any other id ends a selection
 * gesture on a captured SelectionManager. That last body resets drag state. Then, for a non-empty
 * long-press or click selection, it picks the text and range to pass to a suggestion step launched
 * on the manager's coroutine scope.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MainActivityLambda17(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val activity = captured as MainActivity
                activity.checkAndRequestUnrestrictedBackgroundActivity()
                return Unit
            }
            1.toByte() -> {
                val block = captured as () -> Any?
                block.invoke()
                return Unit
            }
            else -> {
                val manager = captured as SelectionManager
                return run {
                    // These resets come before the selection test, so they happen on every call,
                    // whichever way the test goes.
                    manager.showToolbar = true
                    manager.draggingHandle = null
                    manager.currentDragPosition = null
                    manager.previousSelectionLayout = null
                    if (manager.isLongPressOrClickSelection && manager.isNonEmptySelection()) {
                        val trigger = Ref.ObjectRef<AnnotatedString>()
                        val triggerSelection = Ref.ObjectRef<TextRange>()
                        val triggerSelectableId = Ref.LongRef()
                        val registrar = manager.selectionRegistrar
                        val sorted = registrar.sort(manager.requireContainerCoordinates())
                        // Gives the last selectable in sorted order whose subselection has
                        // distinct start and end offsets, or -1 when every range is collapsed or
                        // absent.
                        val selectedIndex = sorted.indexOfLast {
                            val range = registrar.subselections[it.selectableId]
                            range != null && range.start.offset != range.end.offset
                        }
                        if (selectedIndex != -1) {
                            // The loop stops at the first selectable that has any subselection,
                            // and uses it only if its index is at or after selectedIndex. With
                            // sorted [A, B] and only B ranged, selectedIndex is 1 and B at index 1
                            // becomes the trigger.
                            for ((i, selectable) in sorted.withIndex()) {
                                val range = registrar.subselections[selectable.selectableId]
                                if (range != null) {
                                    val selectableText = selectable.text
                                    val rangeWithinSelectable = TextRange(range.start.offset, range.end.offset)
                                    val inSelection = i >= selectedIndex
                                    if (inSelection) {
                                        trigger.element = selectableText
                                        triggerSelection.element = rangeWithinSelectable
                                        triggerSelectableId.element = selectable.selectableId
                                    }
                                    break
                                }
                            }
                        }
                        // An id of 0 or empty text counts as no trigger, so no suggestion is
                        // launched.
                        if (trigger.element != null && triggerSelection.element != null &&
                            triggerSelectableId.element != 0L && trigger.element!!.isNotEmpty()) {
                            manager.coroutineScope?.launch {
                                suggestSelectionForLongPressOrDoubleClick(manager, trigger, triggerSelection, triggerSelectableId)
                            }
                        }
                    }
                    // Cleared on every path, whether or not a suggestion was launched.
                    manager.isLongPressOrClickSelection = false
                }
            }
        }
    }
}
