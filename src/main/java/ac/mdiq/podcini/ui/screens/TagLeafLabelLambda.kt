/*
 * Draws a tag-style label as a medium title-style Text inside a composable lambda that takes a
 * Composer and a changed-bit mask.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class TagLeafLabelLambda(private val label: String) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // The body runs unless the low two bits of p2 equal 2, which lets the composer skip. For
        // example, p2 = 2 passes false, so skipToGroupEnd can keep the previous Text.
        if (p1!!.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            Text(
                text = tagLeafLabel(label),
                style = MaterialTheme.typography.titleMedium
                )
        } else p1.skipToGroupEnd()
    }
}
