/*
 * Draws the color dot for one tag from the given colors map. The call is skipped when the composer
 * allows it and nothing has changed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer

class TagDotContent(
    private val tag: String,
    private val colors: Map<String, Int>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        TagColorDot(tag, colors, null, composer, 0, 4)
    }
}
