/*
 * Draws the library list's search entry: a full-width padded row holding one rounded surface. The
 * surface uses the theme's extra-large shape and high container colour, and its semantics and
 * content both depend on the current query. Its semantics block and click action are kept in the
 * composer's remembered slots, so recomposition reuses them instead of allocating new lambdas.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.FeedAssistantLambda0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Surface_o_FOJdg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class UnifiedLibraryScreenLambda191(
    private val `$query`: String) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // The body runs unless Compose reports that this call can be skipped. In that case the
        // else branch calls skipToGroupEnd, which keeps the composer's group structure aligned.
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically, { rowScope: RowScope, composer: Composer, _: Int ->
                val extraLarge = composer.consume(LocalShapes).extraLarge
                val surfaceContainerHigh = composer.consume(LocalColorScheme).surfaceContainerHigh
                // weight(1f) needs the RowScope receiver. It lets the surface take all the width
                // the padded row has left.
                val weighted = with(rowScope) { Modifier.weight(1f) }
                // The semantics block captures the query, so it is rebuilt on first composition or
                // when the query changes. Otherwise the cached instance is reused.
                val queryChanged = composer.changed(`$query`)
                var properties = composer.rememberedValue()
                if (queryChanged || properties == Composer.Empty) {
                    properties = UnifiedLibraryScreenLambda212(`$query`)
                    composer.updateRememberedValue(properties)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = weighted.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
                var onClick = composer.rememberedValue()
                // The click action captures nothing, so it is created once on first composition
                // and then reused from the same slot.
                if (onClick == Composer.Empty) {
                    onClick = UnifiedLibraryScreenLambda213()
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                Surface_o_FOJdg(onClick as () -> Unit, semanticsModifier, false, extraLarge, surfaceContainerHigh, 0L, 0f, null, null,
                    rememberComposableLambda(-1620993812, true, FeedAssistantLambda0(`$query`, 1), composer), composer, 6, 996)
            }, `$composer`, 432, 0)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
