/*
 * Draws the header, then an empty-library message when the results hold no media. The composer's
 * change flags decide whether the body runs at all.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda122(results: LibraryResults, impl: ComposableLambdaImpl) : Function2<Any?, Any?, Any?> {
    val header: ComposableLambdaImpl = impl
    val results: LibraryResults = results

    public override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        // When the composer reports no relevant change, the body is skipped with skipToGroupEnd,
        // and the header is not drawn again.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            header.invoke(composer, 6)
            if (results.media.isEmpty()) {
                // The two branches open replace groups with different keys, so the composer tells
                // the empty and non-empty layouts apart. Both groups are closed by the single
                // endReplaceGroup below.
                composer.startReplaceGroup(-1898310480)
                LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint, composer, 0)
            } else {
                composer.startReplaceGroup(1281993185)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
