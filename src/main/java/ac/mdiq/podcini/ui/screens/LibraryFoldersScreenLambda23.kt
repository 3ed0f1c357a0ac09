/*
 * Shows a text button whose label is a shared singleton composable and whose click callback is
 * built from query.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import okhttp3.internal.ws.`RealWebSocket$$ExternalSyntheticLambda0`

class LibraryFoldersScreenLambda23(val query: MutableState<String>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            // The callback is created only on first composition and reused afterwards, so it keeps
            // the query state object it captured then, even if a different one is passed later.
            var remembered = p1.rememberedValue()
            if (remembered === Composer.Companion.Empty) {
                remembered = `RealWebSocket$$ExternalSyntheticLambda0`(query, 1)
                p1.updateRememberedValue(remembered)
            }
            TextButton(remembered as Function0<Unit>, null, false, null, null, null, `ComposableSingletons$LibraryFoldersScreenKt`.`lambda$487070962`, p1, 805306374, 510)
        } else p1.skipToGroupEnd()
    }
}
