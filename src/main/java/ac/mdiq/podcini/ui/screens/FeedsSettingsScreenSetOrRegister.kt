/*
 * Kind 0 picks one feed by the integer argument, hands it to a release picker dialog state, then
 * hides the dialog. Any other kind binds a navigation event state to a handler, registers that
 * handler with a dispatcher and returns a dispose object. The three captured values mean different
 * things in each branch, so callers must pass them in the order the chosen branch casts them.
 * uncheckedCast lets the one-element list be assigned to feedsToSet whatever its declared type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.ComposeNavigationEventHandler
import androidx.navigationevent.compose.`NavigationEventHandlerKt$NavigationEventHandler$lambda$7$0$$inlined$onDispose$1`
import androidx.navigationevent.compose.NavigationEventState
import androidx.work.impl.`WorkManagerImplExtKt$$ExternalSyntheticBUOutline0`

/** Shared function object; [kind] selects which action runs on the captured values. */
internal class FeedsSettingsScreenSetOrRegister(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Byte
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // In this branch, first is the feed list, second the dialog's feed state and third
                // its visibility flag.
                val feeds = first as List<*>
                val releasePickerDialogFeeds = second as MutableState<Any?>
                val releasePickerDialogVisible = third as MutableState<Boolean>
                // arg is an index into feeds. With three feeds and arg 1, the list holds only the
                // second feed. An index outside 0 until size throws before any state changes.
                feedsToSet = uncheckedCast(listOf(feeds[arg as Int]))
                // The dialog state gets the same list object just stored in feedsToSet.
                releasePickerDialogFeeds.value = feedsToSet
                releasePickerDialogVisible.value = false
                Unit
            }
            else -> {
                // In this branch, first is the event state, second the handler and third the
                // dispatcher.
                val state = first as NavigationEventState<NavigationEventInfo>
                val handler = second as ComposeNavigationEventHandler<NavigationEventInfo>
                val dispatcher = third as NavigationEventDispatcher
                val disposeResult: `NavigationEventHandlerKt$NavigationEventHandler$lambda$7$0$$inlined$onDispose$1`?
                // A state may only be bound to a single handler
                if (state.sourceHandler == null) {
                    // Binding and registration happen only while the state has no source handler.
                    // The returned object is built from both the handler and the state.
                    state.sourceHandler = handler
                    dispatcher.addHandler(handler)
                    disposeResult = `NavigationEventHandlerKt$NavigationEventHandler$lambda$7$0$$inlined$onDispose$1`(handler, state)
                } else {
                    // A state that is already bound leaves the dispatcher and sourceHandler
                    // unchanged. The message pieces name both the state and the handler.
                    throw IllegalArgumentException(
                        `WorkManagerImplExtKt$$ExternalSyntheticBUOutline0`.m(
                            "NavigationEventState '", state,
                            "' is already registered with a NavigationEventHandler '", handler, "'."
                        )
                    )
                    // In this case the call fails with the message above and returns no dispose object.
                    disposeResult = null
                }
                disposeResult
            }
        }
    }
}

/** Casts to the type expected at the call site. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
