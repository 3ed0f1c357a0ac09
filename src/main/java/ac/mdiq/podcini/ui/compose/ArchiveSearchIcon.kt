/*
 * Draws a clickable search icon with the same 40 dp size and tint; a tap passes the query text to
 * onSearch.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class ArchiveSearchIcon(private val query: MutableState<String>, private val onSearch: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // query.value is read inside the click lambda, not during composition, so a tap always
        // searches with the latest text, even if this icon has not recomposed since.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_search), contentDescription = stringResource(R.string.archive_search), tint = buttonColor,
            modifier = Modifier.width(40.dp).height(40.dp).padding(start = 5.dp).clickable(onClick = { onSearch(query.value) }))
    }
}
