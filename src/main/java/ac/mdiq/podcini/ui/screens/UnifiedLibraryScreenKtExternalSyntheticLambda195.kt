/*
 * Guards the wrapped composable lambda: it runs only when the composer's shouldExecute check
 * passes, and otherwise skipToGroupEnd leaves the earlier output in place. Unit is returned in
 * both cases.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class UnifiedLibraryScreenKtExternalSyntheticLambda195(val content: ComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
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
