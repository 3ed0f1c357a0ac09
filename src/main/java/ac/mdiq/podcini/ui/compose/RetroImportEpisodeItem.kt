/*
 * Renders one row of a lazy episode list as a clickable ListItem. It does this as the item-content
 * function, which receives the list scope, the item position, the composer and a changed-flags
 * int. Change flags for the scope and the position are folded into that int, and the composer then
 * either skips the group or draws the row. The click handler is cached in the composer's
 * remembered slot. Headline and supporting content come from lambdas bound to the episode at that
 * position.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.RetroImportSession
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4

class RetroImportEpisodeItem(private val items: ArrayList<Episode>, private val session: MutableState<RetroImportSession>,
                             private val onChange: (Long) -> Unit, private val index: Int, private val pick: MutableState<Boolean>):
        Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, i: Int, composer: Composer, value: Int) {
        var value = value
        // Each flag pair the caller left unset is filled from the composer: 4 if scope changed,
        // otherwise 2. The next line does the same for i, with 32 or 16. An incoming 0 with
        // nothing changed becomes 18.
        if ((value and 6) == 0) value = value or (if (composer.changed(scope)) 4 else 2)
        if ((value and 48) == 0) value = value or (if (composer.changed(i)) 32 else 16)
        if (composer.shouldExecute((value and 147) != 146, value and 1)) {
            val episode = items[i]
            composer.startReplaceGroup(1014468457)
            val localRetroImportEpisodeClick = composer.changed(session) or composer.changed(
                onChange
            ) or composer.changed(index) or composer.changedInstance(episode)
            var rememberedValue = composer.rememberedValue()
            // The handler is rebuilt when session, onChange, index or the episode instance
            // changed, or when nothing was remembered yet, so the remembered click lambda does not
            // keep earlier captures.
            if (localRetroImportEpisodeClick || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = RetroImportEpisodeClick(index, episode, session, onChange, pick)
                composer.updateRememberedValue(rememberedValue)
            }
            val altModifier = Modifier.clickable(onClick = rememberedValue as () -> Unit)
            ListItem(headlineContent = rememberComposableLambda(-265143879, true, RetroImportEpisodeHeadline(episode), composer),
                modifier = altModifier, supportingContent = rememberComposableLambda(1616577622, true, RetroImportEpisodeSupporting(episode), composer), leadingContent = null, overlineContent = null, trailingContent = null, composer = composer, changed = 3078, flags = 500)
            composer.endReplaceGroup()
        } else composer.skipToGroupEnd()
    }
}
