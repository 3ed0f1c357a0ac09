/*
 * Row content that labels a dropdown with the display name of the option whose key matches
 * selectedKey. Each option pairs a key with a number that is used as a string resource id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class SelectedOptionLabel(
    private val selectedKey: String,
    private val options: ArrayList<Pair<String, Number>>
) {
    // Shows the label of the selected option, or the default label when none matches.
    @Composable
    operator fun RowScope.invoke() {
        // find returns the first pair whose key equals selectedKey. Its number is narrowed with
        // toInt to a resource id. Example: if no key matches, find gives null and
        // R.string.library_items supplies the label.
        Text(stringResource(options.find { it.first == selectedKey }?.second?.toInt() ?: R.string.library_items))
    }
}
