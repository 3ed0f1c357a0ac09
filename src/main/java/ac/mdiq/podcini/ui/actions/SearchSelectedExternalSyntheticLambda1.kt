/*
 * Runs one of two composable bodies, chosen by classId, when called with a Composer and a
 * changed-flags Int. Branch 0 shows a top-padded Button only when transformedText is non-empty,
 * and remembers its click handler per text and action. Branch 1 wraps content in a context menu
 * area driven by selectionManager. Each constructor fixes classId, so an instance always runs the
 * same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.CommonContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SearchSelectedExternalSyntheticLambda1 : Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies invoke() runs
    val classId: Byte
    val first: Any
    val second: Any

    constructor(transformedText: String, action: SearchSelected) {
        this.classId = 0
        first = transformedText
        second = action
    }

    constructor(selectionManager: SelectionManager, content: ComposableLambdaImpl, unusedFlags: Int) {
        this.classId = 1
        first = selectionManager
        second = content
    }

    override fun invoke(p: Any?, p1: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val transformedText = first as String
                val action = second as SearchSelected
                val composer = p as Composer
                val changed = p1 as Int
                // When shouldExecute reports that no work is needed, skipToGroupEnd keeps what
                // this group emitted last time instead of composing it again.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (transformedText.length > 0) {
                        composer.startReplaceGroup(-1985555754)
                        val modifier = Modifier.padding(top = 8.dp)
                        // onClick is rebuilt only on first composition, when the slot holds
                        // Composer.Empty, or when transformedText or action differ from the last
                        // composition; otherwise the same instance is reused.
                        val invalid = composer.changed(transformedText) or composer.changed(action)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = SearchSelectedExternalSyntheticLambda4(transformedText, action)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        Button(onClick as Function0<Unit>, modifier, false, null, null, null, null, null, `ComposableSingletons$EpisodeActionsKt`.`lambda$65799413`, composer, 805306416, 508)
                        composer.endReplaceGroup()
                    } else {
                        // The empty branch still opens its own group with a different key, so
                        // switching between empty and non-empty text is treated as a different
                        // group rather than a mismatched one.
                        composer.startReplaceGroup(-1985255240)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val selectionManager = first as SelectionManager
                val content = second as ComposableLambdaImpl
                val composer = p as Composer
                // p1 is not read in this branch; the changed flags passed on come from
                // updateChangedFlags applied to a fixed value.
                CommonContextMenuArea(selectionManager, content, composer, updateChangedFlags(49))
                return Unit
            }
        }
    }
}
