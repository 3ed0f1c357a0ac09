/*
 * Composable content that shows the string resource labelRes as plain text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import kotlin.Unit

// Label of a home view mode segment
class SegmentLabel(
    private val labelRes: Int,
    value: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * The string is looked up through the composer on every run, and Text always receives 0 as its
     * flags, not the incoming changed value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Text(stringResource(labelRes, composer), composer, 0)
    }
}
