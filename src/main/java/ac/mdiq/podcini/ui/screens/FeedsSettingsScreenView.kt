/*
 * The settings page of a set of subscribed feeds (route FeedsSettings): whoever opens it first puts
 * the feeds in feedsToSet. The page lists their titles and a switch for each per-feed setting it
 * offers (automatic download, counting played episodes for it, streaming over downloading); a
 * switch shows the first feed's stored value, and a change is written to every feed of the set in
 * one database write. FeedDetails shows the same rows for a single local feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/** The feeds the FeedsSettings page edits; set before navigating there. */
var feedsToSet: List<Feed> = listOf()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsSettingsScreen() {
    val feeds = remember { feedsToSet }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.settings)) },
            navigationIcon = { IconButton(onClick = { navBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        Text(feeds.joinToString(", ") { it.title ?: "" }, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium)
        FeedSettingsRows(feeds)
    }
}

/** The switches of the per-feed settings, writing each change to all of feeds. */
@Composable
internal fun FeedSettingsRows(feeds: List<Feed>) {
    if (feeds.isEmpty()) return
    val scope = rememberCoroutineScope()
    // The first feed's stored values, as the database holds them now.
    val first = remember(feeds) { feeds.first().let { realm.query(Feed::class).query("id == $0", it.id).first().find() ?: it } }
    fun write(change: Feed.() -> Unit) {
        scope.launch { realm.write { for (f in feeds) findLatest(f)?.change() } }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingSwitch(stringResource(R.string.pref_automatic_download_title), first.autoDownload) { v -> write { autoDownload = v } }
        SettingSwitch(stringResource(R.string.pref_auto_download_counting_played_title), first.countingPlayed) { v -> write { countingPlayed = v } }
        SettingSwitch(stringResource(R.string.pref_stream_over_download_title), first.prefStreamOverDownload) { v -> write { prefStreamOverDownload = v } }
    }
}

@Composable
private fun SettingSwitch(title: String, stored: Boolean, onChange: (Boolean) -> Unit) {
    var checked by remember(stored) { mutableStateOf(stored) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = { checked = it; onChange(it) })
    }
}
