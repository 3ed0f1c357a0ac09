/*
 * Acts as one function whose behaviour is picked by classId, with f0 holding the captured value
 * that the branch casts to its own type and p the argument. Branch 0 applies a Boolean predicate
 * to a GestureNode's connection. Branch 1 checks whether an Episode satisfies every rule field of
 * a PlayQueue. Any other id reports whether an animation item's key equals a SnackbarData. A value
 * of the wrong type for the chosen branch fails at the cast with ClassCastException.
 */
package androidx.compose.foundation

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.browseMedia
import ac.mdiq.podcini.storage.database.browseRuleCache
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.material3.FadeInFadeOutAnimationItem
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.node.TraversableNode

internal class GestureNodeLambda0(val f0: Any, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (this.classId) {
            0.toByte() -> {
                val function = this.f0 as Function1<Any, Boolean>
                val node = p as TraversableNode
                if (node is GestureNode) {
                    // A GestureNode with no gesture connection yields true without calling the
                    // predicate.
                    return node.gestureConnection?.let { function.invoke(it) } ?: true
                } else {
                    // Any other node type is an error rather than being skipped.
                    throw IllegalStateException("Node is not a GestureNode instance")
                }
            }
            1.toByte() -> {
                val queue = this.f0 as PlayQueue
                val e = p as Episode
                val final = queue
                return run {
                    // Falls back to 97 when the prefs flow or its value is null; the same
                    // threshold feeds both the browse filter and the unfinished check.
                    val threshold = appPrefsFlow?.value?.completionPercent ?: 97
                    // Each rule below is optional (blank, empty, false or "all" means no
                    // constraint), and the first rule that fails returns false at once.
                    if (!final.ruleBrowseFilter.isBlank()) {
                        var filter = browseRuleCache[final.ruleBrowseFilter]
                        if (filter == null) {
                            filter = decodeLibraryFilter(final.ruleBrowseFilter)
                            if (filter != null) {
                                // keep the decoded filter cache bounded
                                if (browseRuleCache.size > 128) browseRuleCache.clear()
                                browseRuleCache[final.ruleBrowseFilter] = filter
                            }
                        }
                        // A rule string that decodes to null fails every episode, and because null
                        // is never cached it is decoded again on each call.
                        val passesBrowseFilter = if (filter != null) filter.matches(browseMedia(e, threshold, e.feed)) else false
                        if (!passesBrowseFilter) return@run false
                    }
                    if (final.ruleKind != "all" && getLibraryKind(e) != final.ruleKind) return@run false
                    // An episode counts as finished when it is marked PLAYED or completionReached
                    // reports that its position reached the threshold for its duration.
                    if (final.ruleUnfinished && (e.playState == EpisodeState.PLAYED.code || completionReached(e.position, e.duration, threshold))) return@run false
                    if (final.ruleFavourite && e.rating < 1) return@run false
                    if (final.ruleDownloaded && (e.fileUrl.isNullOrBlank() == true)) return@run false
                    if (final.ruleFeedIds.isNotEmpty() && e.feedId !in final.ruleFeedIds) return@run false
                    if (final.ruleTag.isNotBlank()) {
                        // The episode's own tags and its feed's tags are pooled, so a match on
                        // either is enough.
                        val tags = e.tags.toSet() + (e.feed?.tags ?: emptySet<String>())
                        if (tags.none { tagMatches(it, final.ruleTag, final.ruleTagDescendants) }) return@run false
                    }
                    // Artist must equal the rule exactly, including case.
                    if (final.ruleArtist.isNotBlank() && e.artist != final.ruleArtist) return@run false
                    if (final.ruleText.isNotBlank()) {
                        val fields = listOf(e.title.orEmpty(), e.artist, e.album)
                        // Case-insensitive substring search over the title (null treated as
                        // empty), artist and album; a hit in any one field passes.
                        val textMatch = fields.any { it.contains(final.ruleText, true) == true }
                        if (!textMatch) return@run false
                    }
                    return@run true
                }
            }
            else -> {
                this.f0 as SnackbarData
                p as FadeInFadeOutAnimationItem<*>
                return p.key == this.f0
            }
        }
    }
}
