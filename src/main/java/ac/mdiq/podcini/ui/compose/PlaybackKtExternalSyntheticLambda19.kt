/*
 * A one-argument callback with two behaviours, fixed by the public constructor that built it. Kind
 * 0 handles a checked change for a quality option: it stores the option's tag in a string state,
 * logs when the option is checked and diagnostics are on, then reports the matching quality and
 * calls the done action. Kind 1 runs a text context menu action, closes the session when allowed
 * and puts the toolbar state back on the selection state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableState

/**
 * The fields are shared slots whose meaning depends on kind. The public constructors reorder their
 * arguments into them, so kind 1 keeps shouldClose in first and the menu action in action.
 */
class PlaybackKtExternalSyntheticLambda19 private constructor(
        private val kind: Byte,
        private val first: Any?,
        private val second: Any?,
        private val action: () -> Any?,
        private val fourth: Any?
) : (Any?) -> Any? {
    constructor(quality: AVQuality, onSelected: (AVQuality) -> Any?, onDone: () -> Any?, state: MutableState<String>) :
            this(0, quality, onSelected, onDone, state)

    constructor(action: () -> Any?, shouldClose: (() -> Any?)?, selectionState: TextFieldSelectionState, toolbarState: TextToolbarState) :
            this(1, shouldClose, selectionState, action, toolbarState)

    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val quality = first as AVQuality
                val onSelected = second as (AVQuality) -> Any?
                val state = fourth as MutableState<String>
                val checked = value as Boolean
                state.value = quality.tag
                if (checked) {
                    if (AppDiagnostics.debugEnabled) {
                        AppDiagnostics.record("Debug", "Playback", "$quality is checked", null)
                    }
                }
                // Looks the quality up by the stored tag, falling back to GLOBAL
                val tag = state.value
                // The state was just set to quality.tag, so this returns the first entry carrying
                // that tag.
                val found = AVQuality.entries.firstOrNull { it.tag == tag }
                onSelected(found ?: AVQuality.GLOBAL)
                action()
                return Unit
            }
            else -> {
                val shouldClose = first as (() -> Any?)?
                val selectionState = second as TextFieldSelectionState
                val toolbarState = fourth as TextToolbarState
                val session = value as TextContextMenuSession
                action()
                // A null shouldClose always closes the session. Otherwise its result, cast to
                // Boolean, decides whether the session closes.
                if (shouldClose == null || shouldClose() as Boolean) {
                    session.close()
                }
                selectionState.textToolbarState = toolbarState
                return Unit
            }
        }
    }
}
