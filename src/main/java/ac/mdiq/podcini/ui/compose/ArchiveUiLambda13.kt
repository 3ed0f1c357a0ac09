package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavEntry
import studio.beldavan.podcini.R

/** Close icon of a filter chip, described as removing the filter [filterName]. */
internal fun removeFilterIcon(filterName: String): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.archive_remove_filter, filterName),
        modifier = Modifier.size(18.dp),
    )
}

/** Renders the content of [entry]. */
internal fun <T : Any> navEntryContent(entry: NavEntry<T>): @Composable () -> Unit = {
    entry.Content()
}
