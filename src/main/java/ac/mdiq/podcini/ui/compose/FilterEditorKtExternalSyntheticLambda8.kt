/*
 * Supplies the safe-drawing window insets as a function of the composer, reading them from the
 * current WindowInsetsHolder inside a replaceable group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.UnionInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer

class FilterEditorKtExternalSyntheticLambda8 : Function2<Composer, Int, UnionInsets> {
    override fun invoke(composer: Composer, changed: Int): UnionInsets {
        composer.startReplaceGroup(-1366391730)
        val safeDrawing = WindowInsetsHolder.current(composer).safeDrawing
        composer.endReplaceGroup()
        return safeDrawing
    }
}
