/*
 * Serves two roles chosen by a kind byte. Kind 0 renders the lyrics suggestion text as composable
 * content. Any other kind takes a realm and feed pair and casts both without writing anything.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm

internal class ComposableSingletonsLyricsPanelLambda2(private val kind: Byte) : Function2<Any?, Any?, Unit> {
    /**
     * Built once per instance; calling kind 0 requires a Composer first and an Int change mask
     * second.
     */
    private val suggestText: @Composable () -> Unit = { Text(stringResource(studio.beldavan.podcini.R.string.lyrics_suggest)) }

    override operator fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            // the composable content does its own skip check against the composer
            0.toByte() -> (suggestText as (Composer, Int) -> Unit)(first as Composer, second as Int)
            else -> {
                // leaves the feed unchanged inside the write transaction
                val realm = first as MutableRealm?
                val feed = second as Feed?
            }
        }
    }
}
