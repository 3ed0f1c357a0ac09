/*
 * The shortcut configurator: the launcher starts it through one of three activity aliases
 * (FeedAlias, QueueAlias, FacetAlias), and the alias's name picks what is pinned. onCreate hands
 * over to UserErrorsAction's set-up branch, which reads the alias, sets ShortcutsScreen as content
 * and loads the feeds or queues to pick from into feedItems or queueList. The list contents and
 * click objects here fill the picker of ShortcutsColumnContent: a podcast pins a shortcut opening
 * MainActivity on that feed (feed_id), a queue one on that queue (QueueShortcutClick), a facet one
 * on that facet (shortcut_route).
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.compose.PodciniTheme
import ac.mdiq.podcini.ui.screens.QuickAccess
import ac.mdiq.podcini.utils.UserErrorsAction
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

class ShortcutsActivity : ComponentActivity() {
    /** Feeds offered by the podcast picker; state, so the list shows once it is loaded. */
    var feedItems by mutableStateOf<List<Feed>>(listOf())

    /** Queues offered by the queue picker. */
    var queueList by mutableStateOf<List<PlayQueue>>(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserErrorsAction(this, savedInstanceState).invoke()
    }
}

/** The picker of the mode the alias chose, in the app theme. */
@Composable
fun ShortcutsScreen(showSelectPodcast: Boolean, activity: ShortcutsActivity, showSelectQueue: Boolean, showSelectFacet: Boolean) {
    PodciniTheme {
        Surface(Modifier.fillMaxSize()) { ShortcutsColumnContent(activity, showSelectPodcast, showSelectQueue, showSelectFacet) }
    }
}

/** One radio row a feed; tapping a row stores its position. */
class PodcastItemsContent(private val activity: ShortcutsActivity, private val selected: MutableIntState) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(activity.feedItems) { index, feed ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected.intValue == index, onClick = { selected.intValue = index })
                Text(feed.title ?: "")
            }
        }
    }
}

/** One radio row a queue, under its display name. */
class QueueItemsContent(private val activity: ShortcutsActivity, private val selected: MutableIntState) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(activity.queueList) { index, queue ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected.intValue == index, onClick = { selected.intValue = index })
                Text(getDisplayName(queue))
            }
        }
    }
}

/**
 * One radio row a QuickAccess facet, checked when its name is the stored one; tapping a row stores
 * its name. (The list branch of ShortcutsCallback, whose other branches use Compose internals.)
 */
class FacetItemsContent(private val selected: MutableState<String>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(QuickAccess.entries) { _, entry ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected.value == entry.name, onClick = { selected.value = entry.name })
                Text(entry.name)
            }
        }
    }
}

/**
 * Pins a shortcut for the picked feed (createFeedShortcutJob), opening MainActivity with the
 * feed's id, then closes the configurator. kind is kept as the picker passes it (1: pin).
 */
class SelectPodcastClick(private val activity: ShortcutsActivity, private val selected: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (selected.intValue < 0) return
        val feed = activity.feedItems[selected.intValue]
        val intent = Intent(activity, MainActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("feed_id", feed.id)
        activity.lifecycleScope.launch {
            createFeedShortcutJob(activity, feed, intent)
            activity.finish()
        }
    }
}

/** Pins a shortcut opening MainActivity at the picked facet (the shortcut_route extra). */
class FacetButtonClick(private val activity: ShortcutsActivity, private val selected: MutableState<String>) : () -> Unit {
    override fun invoke() {
        val facet = selected.value
        if (TextUtils.isEmpty(facet)) return
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) return
        val intent = Intent(activity, MainActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("shortcut_route", facet)
        val info = ShortcutInfoCompat.Builder(activity, "facet_$facet").setShortLabel(facet)
            .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_playlist_shortcut)).setIntent(intent).build()
        ShortcutManagerCompat.requestPinShortcut(activity, info, null)
        activity.finish()
    }
}
