/*
 * Renders one library section as a full-width row, at least 80 dp tall with 16 dp padding, holding
 * a primary-tinted 28 dp icon and a title. Both the icon and the title are looked up from
 * sectionKey. The ColumnScope argument is not used; the title's weight(1f) applies inside the Row,
 * so it takes the width left after the icon and the 12 dp gap.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class UnifiedLibraryScreenLambda10(
    private val sectionKey: String
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Mask 17 keeps bit 1 and bit 16. When changed is 16, the masked value is 16, so
        // shouldExecute may skip the row. When changed is 17, the masked value is 17, which is not
        // 16, so the row is recomposed.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 80.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so the title text is the only spoken name
                // of the row.
                Icon(
                    imageVector = librarySectionIcon(sectionKey),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(id = librarySectionLabel(sectionKey)),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
