/*
 * A composable callback that either shows a string as text or runs a navigation scene's content,
 * depending on kind, and skips the work when Compose reports that nothing changed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.navigation3.scene.Scene

/**
 * Shared body of two composable lambdas, chosen by [kind]:
 * 0 shows [target] as text, any other value renders the content of the [Scene] in [target].
 */
class MediaTagsKtExternalSyntheticLambda2(val target: Any?, val kind: Byte) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> {
                val text = target as String
                // With changed = 2, (changed and 3) != 2 is false, so skipping is allowed and the
                // composer jumps to the group end instead of drawing.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scene = target as Scene<*>
                // The scene's content is called with a changed mask of 0, so it makes its own skip
                // decision.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    (scene.content as Function2<Composer, Int, Any?>).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
