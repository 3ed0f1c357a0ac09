/*
 * Draws a small body-style caption that is either a tag label or a pluralised media count, chosen
 * by useTag when the lambda is built.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLabel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import studio.beldavan.podcini.R

private class TagOrPluralLabelLambda(private val useTag: Boolean, private val label: String, private val count:Int) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        if (p1!!.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            // When useTag is false, count is passed to pluralStringResource twice: once to pick
            // the plural form and once as the format argument. So count = 1 and count = 5 can use
            // different wording, each showing its own number.
            val small = if (useTag) tagLabel(label)
            else pluralStringResource(R.plurals.browse_media_count, count, count)
            Text(small, style = MaterialTheme.typography.bodySmall)
        } else p1.skipToGroupEnd()
    }
}
