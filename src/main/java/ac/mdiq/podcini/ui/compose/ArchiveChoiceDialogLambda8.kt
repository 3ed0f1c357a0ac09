/*
 * Wraps one of two composable bodies behind one (Composer, Int) function, picked by classId at
 * construction. The String-and-callback constructor gives an icon button that appears only for a
 * non-empty string and uses a remembered click handler built from the callback. The
 * SelectionManager constructor gives a ContextMenuArea around the stored composable lambda. The
 * generic invoke casts its arguments, so callers must pass a Composer and an Int.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class ArchiveChoiceDialogLambda8 : Function2<Any?, Any?, Any?> {
        /**
         * 0 selects the icon-button body and 1 the context-menu body; first and second hold that
         * body's inputs.
         */
        private val classId: Byte
        private val first: Any?
        private val second: Any?

        constructor(s: String, function: Function1<*, *>) {
                this.classId = 0
                this.first = s
                this.second = function
        }

        constructor(manager: SelectionManager, impl: ComposableLambdaImpl, i: Int) {
                this.classId = 1
                this.first = manager
                this.second = impl
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
                return invoke((p1 as Composer), (p2 as Int))
        }

        fun invoke(composer: Composer, intVal: Int) : Unit {
                when(this.classId) {
                        0.toByte() -> {
                                val s = this.first as String
                                val function1 = this.second as Function1<String, Unit>
                                // The low bits of intVal carry change flags. When they read 2
                                // (intVal = 2 gives 2 and 3 = 2), the composer may skip, and
                                // skipToGroupEnd then keeps the earlier output.
                                if (composer.shouldExecute((intVal and 0x3) != 0x2, intVal and 1)) {
                                        if (s.length > 0) {
                                                composer.startReplaceGroup(1711457354)
                                                val changed = composer.changed(function1)
                                                var rememberedVal = composer.rememberedValue()
                                                // The handler is rebuilt only when function1 changed
                                                // or nothing was stored yet, so IconButton gets the
                                                // same onClick instance across recompositions.
                                                if (changed || rememberedVal === Composer.Companion.Empty) {
                                                        rememberedVal = ArchiveChoiceDialogLambda10(function1)
                                                        composer.updateRememberedValue(rememberedVal)
                                                }
                                                IconButton(rememberedVal as Function0<Unit>, null, false, null, null, `ComposableSingletons$ArchiveChoiceDialogKt`.`_lambda$_477560711`, composer, 1572864, 62)
                                                composer.endReplaceGroup()
                                        } else {
                                                // An empty group with its own key keeps this
                                                // branch's slots apart from the non-empty branch, so
                                                // changing between an empty and a non-empty string
                                                // replaces the group.
                                                composer.startReplaceGroup(1515703042)
                                                composer.endReplaceGroup()
                                        }
                                } else {
                                        composer.skipToGroupEnd()
                                }
                        }
                        else -> {
                                val manager = this.first as SelectionManager
                                val impl = this.second as ComposableLambdaImpl
                                ContextMenuArea(manager, impl, composer, updateChangedFlags(49))
                        }
                }
        }
}
