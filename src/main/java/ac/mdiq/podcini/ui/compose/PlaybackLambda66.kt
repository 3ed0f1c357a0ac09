/*
 * With classId 0, the shrinkSets flag is stored in the captured state and in the persisted app
 * prefs. Other ids react to a focus change on a text field decorator node. Gaining focus starts an
 * input session. Losing focus ends the session and makes a final user commit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.platform.LocalInputModeManager

class PlaybackLambda66(private val captured: Any, private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val b = p1 as Boolean
                state.value = b
                upsertBlk(appPrefsFlow.value) { it.shrinkSets = b }
                Unit
            }
            else -> {
                with(captured as TextFieldDecoratorModifierNode) {
                    (p1 as Boolean).apply {
                        var showFocusIndication = this@with.enabled
                        if (this) {
                            // When focus arrives from non-touch input, the selection state's touch
                            // mode is turned off. A disabled node gets no input session.
                            if (currentValueOf(LocalInputModeManager).inputMode != InputMode.Touch) textFieldSelectionState.inTouchMode = false
                            if (showFocusIndication) this@with.startInputSession(false)
                        } else {
                            this@with.disposeInputSession()
                            // commit the pending composition as a user edit
                            val untransformedState = textFieldState.textFieldState
                            // Tracked changes are cleared and the composition is dropped before
                            // the commit, so the committed edit has no composing region. Its undo
                            // entry may merge with the previous one.
                            untransformedState.mainBuffer.changeTracker.clearChanges()
                            untransformedState.mainBuffer.setComposition(null)
                            textFieldState.updateWedgeAffinity(untransformedState.mainBuffer)
                            untransformedState.commitEditAsUser(true, TextFieldEditUndoBehavior.MergeIfPossible)
                            untransformedState.userCommit = true
                            untransformedState.suggestionSelected = untransformedState.mainBuffer.suggestionSelected
                            // The selection collapses to its maximum end, which leaves the cursor
                            // after any selected text.
                            textFieldState.collapseSelectionToMax()
                        }
                    }
                    observeReads { Unit }
                }
                Unit
            }
        }
    }
}
