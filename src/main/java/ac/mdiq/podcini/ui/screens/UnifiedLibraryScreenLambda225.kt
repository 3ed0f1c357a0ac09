/*
 * Draws one header row of a library list. The row holds the title, an optional reset button that
 * removes this id's entry from feedsFilterMap, a refresh button and a filter button. The filter
 * button opens a dialog by setting showFilterDialog to true. The class is invoked like a
 * composable function with the row's modifier. Its only shared state is feedsFilterMap and
 * showFilterDialog.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/**
 * Only the emptiness of pairsMap is used, to choose the filter icon. The id selects which
 * feedsFilterMap entry the reset button checks and removes.
 */
class UnifiedLibraryScreenLambda225(  // @Composable ((Modifier) -> Unit)
    private val title: String,
    private val hasMenu: Boolean,
    private val id: Int,
    private val pairsMap: Map<Int, Pair<String,String?>>,
    private val showFilterDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // heightIn(min = 72.dp) keeps the row at least 72 dp tall even when the supporting content
        // is absent.
        ListItem(
            modifier = modifier.fillMaxWidth().heightIn(min = 72.dp),
            headlineContent = { Text(title, color = buttonAltColor, style = CustomTextStyles.titleCustom) },
            supportingContent = {
                if (hasMenu && feedsFilterMap[id] != null) IconButton(onClick = { feedsFilterMap.remove(id) }) {
                    // The reset icon appears only when hasMenu is true and feedsFilterMap holds an
                    // entry for id. Clicking it removes that entry.
                    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_settings_delete), tint = textColor,
                        contentDescription = "reset", modifier = Modifier.size(24.dp))
                }
            },
            leadingContent = {
                IconButton(onClick = {  }) {
                    Icon(imageVector = ImageVector.vectorResource(R.drawable.refresh), tint = textColor, contentDescription = "feed_refresh_button")
                }
            },
            trailingContent = {
                val feedsFiltered = remember(pairsMap.size) { pairsMap.isNotEmpty() }
                IconButton(onClick = { showFilterDialog.value = true }) {
                    // feedsFiltered is recomputed by remember whenever the size of pairsMap changes.
                    // The icon is red when pairsMap is non-empty.
                    Icon(imageVector = ImageVector.vectorResource(if (feedsFiltered) R.drawable.ic_filter_red else R.drawable.ic_filter),
                        tint = buttonAltColor, contentDescription = "filter_button", modifier = Modifier.size(24.dp).width(20.dp))
                }
            }
        )
    }
}
