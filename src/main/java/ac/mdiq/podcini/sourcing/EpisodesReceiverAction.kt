/*
 * Backs two callbacks in one class, chosen by the byte given at construction. Id 0 returns Unit
 * and ignores both arguments. Any other id draws the language tracks hint as a composable body.
 */
package ac.mdiq.podcini.sourcing

import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import studio.beldavan.podcini.R

class EpisodesReceiverAction(private val classId: Byte) : Function2<Any?,Any?,Any> {
    override fun invoke(p1: Any?, p2: Any?) : Any {
        when (classId.toInt()) {
            // Realm/feed callback that does nothing
            0 -> return Unit
            else -> {
                // Throws ClassCastException unless the first argument is a Composer and the second
                // an Int.
                val composer = p1 as Composer
                // With intValue 2 the check below passes 0 and false; with 3 it passes 1 and true.
                val intValue = p2 as Int
                // Skips the text when recomposition is not needed
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Only the string and the theme's bodySmall style are set; the other arguments
                    // are nulls and zeros.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.ui_language_tracks_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
