/*
 * Renders tag editing blocks for a list of episode ids. Each id is looked up in the database, and
 * every episode found gets save controls and a compact list of its feed's tags. Every branch opens
 * and closes its own replace group with a distinct key, which keeps the group structure consistent
 * when an episode appears, disappears, or switches between showing and hiding its title. Callbacks
 * live in remembered slots and are rebuilt only when the value they capture changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.google.android.datatransport.runtime.`TransportImpl$$ExternalSyntheticLambda0`
import io.github.zentelin.krdb.internal.RealmImpl
import studio.beldavan.podcini.R

/** Shows the tag save controls for each episode id, with the tags inherited from its feed. */
class MediaTagsKtExternalSyntheticLambda60(
    val episodeIds: List<*>,
    val saveCounter: MutableIntState,
    val onInheritedTagClick: Function0<*>
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skippable when (changed and 3) equals 2. In that case the whole loop is
        // skipped and the earlier output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            for (item in episodeIds) {
                val args = arrayOfNulls<Any>(1)
                val id = (item as Number).toLong()
                val episodeClass = Episode::class
                // The id is bound as argument $0 of the query below rather than written into the
                // query text.
                args[0] = id
                // Looks the episode up by its id
                val episode = `TransportImpl$$ExternalSyntheticLambda0`.m(realm as RealmImpl, episodeClass,
                    "id == \$0", args) as Episode?
                if (episode != null) {
                    composer.startReplaceGroup(1102198551)
                    // The title is shown only when more than one id is listed. With a single id
                    // the group stays empty, so the structure is the same either way.
                    if (episodeIds.size > 1) {
                        composer.startReplaceGroup(-934275786)
                        Text(episode.title ?: "", style = MaterialTheme.typography.titleSmall)
                    } else {
                        composer.startReplaceGroup(1102289939)
                    }
                    composer.endReplaceGroup()
                    // The save callback captures only saveCounter, so it is built once, when its
                    // slot is still empty, and reused after that.
                    var onSaved = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onSaved === empty) {
                        onSaved = MediaTagsKtExternalSyntheticLambda77(saveCounter, 0.toByte())
                        composer.updateRememberedValue(onSaved)
                    }
                    FileTagSaveControls(episode, onSaved as () -> Unit)
                    val feed: Feed? = episode.feed
                    // A null feed, null tags and an empty tag list all lead to the empty branch,
                    // so a feed with no tags shows no inherited label.
                    val tags = feed?.tags?.takeIf { it.isNotEmpty() }
                    if (tags == null) {
                        composer.startReplaceGroup(1102449650)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1102449651)
                        Text(stringResource(R.string.file_tags_inherited), style = MaterialTheme.typography.labelSmall)
                        // Both the tag-click and the more-click callbacks wrap onInheritedTagClick
                        // and are rebuilt when it changes, so the tag list receives callbacks
                        // built from the current instance.
                        val tagClickChanged = composer.changed(onInheritedTagClick)
                        var onTagSelected = composer.rememberedValue()
                        if (tagClickChanged || onTagSelected === empty) {
                            onTagSelected = MediaTagsKtExternalSyntheticLambda78(onInheritedTagClick)
                            composer.updateRememberedValue(onTagSelected)
                        }
                        // The same value is checked with changed a second time, once for each
                        // remembered callback.
                        val moreClickChanged = composer.changed(onInheritedTagClick)
                        var onMoreClick = composer.rememberedValue()
                        if (moreClickChanged || onMoreClick === empty) {
                            onMoreClick = MediaTagsKtExternalSyntheticLambda79(onInheritedTagClick)
                            composer.updateRememberedValue(onMoreClick)
                        }
                        CompactTagList(tags, onTagSelected as Function1<Any?, Unit>, onMoreClick as () -> Unit)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    // A missing episode still opens and closes an empty group, so the ids after it
                    // keep a matching structure.
                    composer.startReplaceGroup(1102902003)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
