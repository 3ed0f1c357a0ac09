/*
 * Runs the wrapped composable lambda only when the composer's shouldExecute check passes.
 * Otherwise skipToGroupEnd keeps what was composed before. The scope argument is unused and Unit
 * is returned.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class UnifiedLibraryScreenKtExternalSyntheticLambda189(val content: ComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
