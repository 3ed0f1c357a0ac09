/*
 * The list of podcast directories to search (route PodcastDirectories): all directories at once
 * and each built-in one, under the query to search (searchText). Picking a directory sets up the
 * search there (searchFeedsOnline) and opens the find-podcasts page, which runs it (or, with no
 * query yet, offers its search field).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun PodcastDirectoriesScreen() {
    Scaffold(topBar = { ArchiveTopBar(stringResource(R.string.search_directories), showBack = true) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (searchText.isNotBlank()) Text(searchText, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                items(builtInSearchProviders.size) { i ->
                    val provider = builtInSearchProviders[i]
                    Text(provider.name, style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth().clickable {
                            searchFeedsOnline(provider.id, searchText)
                            navTo(FindFeeds)
                        }.padding(horizontal = 16.dp, vertical = 14.dp))
                    HorizontalDivider()
                }
            }
        }
    }
}
