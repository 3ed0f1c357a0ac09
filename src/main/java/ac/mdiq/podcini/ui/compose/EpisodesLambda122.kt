/*
 * Draws one filter chip per receiver held in a captured state whenever composition does not skip.
 * The list is read from rec.value on each call, so the chips follow the state's current contents,
 * and an empty list draws none. p1 is ignored.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.CatalogPackageLambda0
import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

private val receiverChips: @Composable (List<DiscoveredReceiver>) -> Unit = { receivers ->
    for (receiver in receivers) {
        // Every chip is unselected. Its click handler is remembered without keys, so it is created
        // once and reused on recomposition.
        FilterChip(false, onClick = remember { CatalogPackageLambda0(1.toByte()) as () -> Unit },
            label = { EpisodesLambda164(receiver).invoke(currentComposer, 0) })
    }
}

class EpisodesLambda122 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // This skip test masks 0x11, and the first argument is false only when those bits equal
        // 16, for example changed 16.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Composables compile to functions taking the composer and the change flags.
            (receiverChips as Function3<List<DiscoveredReceiver>, Composer, Int, Unit>)(rec.value, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private val rec: MutableState<List<DiscoveredReceiver>>
    constructor(rec: MutableState<List<DiscoveredReceiver>>) {
        this.rec = rec
    }
}
