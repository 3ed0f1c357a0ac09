/*
 * Draws one of two composables depending on id, and captured must have the matching type. Id 0
 * lays out a list of dialog parts, and any other id draws a text button bound to a state. invoke
 * passes the given Composer and flags into that body.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.ComposableSingletonsUnifiedLibraryScreenKt
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenKtExternalSyntheticLambda40

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EpisodesVMKtExternalSyntheticLambda57(private val captured: Any, private val id: Byte) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        when (id.toInt()) {
            0 -> {
                // Parts are drawn top to bottom in list order, 10dp apart inside 8dp padding; an
                // empty list yields an empty column.
                val dialogUI = captured as ArrayList<@Composable () -> Unit>
                Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    dialogUI.forEachIndexed { _, item -> item() }
                }
            }
            else -> {
                val ytStr = captured as MutableState<*>
                // The handler is recreated only when the ytStr state object itself changes, not
                // when its value does.
                val onClick = remember(ytStr) {
                    UnifiedLibraryScreenKtExternalSyntheticLambda40(ytStr, 0.toByte())
                } as () -> Unit
                TextButton(onClick = onClick, content = ComposableSingletonsUnifiedLibraryScreenKt.textButtonContent)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Runs the composable body with the composer and change flags passed in
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
        return Unit
    }
}
