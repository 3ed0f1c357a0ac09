/*
 * Composable content that shows the error message captured at construction as plain text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

class FeedSettingsLambda97(private val `$errMessage`: String) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips the text when the composer reports no change
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) TextKt.Text_Nvy7gAk(`$errMessage`, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142)
        else p1.skipToGroupEnd()
    }
}
