/*
 * Draws the header block above a library destination's results as one composable body. When the
 * destination has a tag, it shows a horizontal row of that tag's parents and a surface listing the
 * filter's descendants. In the tag section it adds up to three subtag rows, plus a browse-all
 * action when there are more. In the album section it shows the matching album's artwork, title,
 * creator button and media count. In the creator section, or a tag section with no browseKind, it
 * adds a horizontal row from UnifiedLibraryScreenKtExternalSyntheticLambda181. Callbacks captured
 * at construction are handed to child lambdas, which are cached in the composer and rebuilt only
 * when their inputs change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * Every value the header needs is captured once here. invoke is the composable body, called with
 * the composer and its change flags.
 */
class UnifiedLibraryScreenKtExternalSyntheticLambda149(private val destination: LibraryDestination, private val onBrowse: (LibraryDestination) -> Unit, private val subtags: List<String>, private val catalogue: LibraryCatalogue, private val onSectionClick: (LibraryDestination) -> Unit, private val tagCounts: Map<String, Int>, private val onTagSelect: (LibraryFilter?, String) -> Unit, private val results: LibraryResults) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val media: List<Episode> = results.media
        // With p2 = 2, (p2 and 3) is 2, so the first argument is false and the composer may skip
        // the whole body at skipToGroupEnd. Any other low bits force the body to run.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val tag = destination.tag
            val section = destination.section
            val vertical = Alignment.CenterVertically
            val empty = Composer.Empty
            // A blank tag, whether empty or whitespace only, draws neither the parent row nor the
            // descendants surface. The else branch still opens an empty group, so later groups
            // keep the same place in the slot table.
            if (!tag.isBlank()) {
                p1.startReplaceGroup(116553194)
                val tagChanged = p1.changed(tag)
                var rememberedParents = p1.rememberedValue()
                // The parent list is computed on first composition, when the slot still holds
                // Composer.Empty, and again only when tag changes. Otherwise the cached list is
                // reused.
                if (tagChanged || rememberedParents === empty) {
                    // The literal "Tags" entry is removed from the parents, so it never appears as
                    // an item in the row.
                    rememberedParents = tagParents(libraryTagPath(tag)).filter { it != "Tags" }
                    p1.updateRememberedValue(rememberedParents)
                }
                @Suppress("UNCHECKED_CAST")
                val parents = rememberedParents as List<String>
                // rememberLazyListState keeps its first state across recompositions. A later
                // change in parents.size therefore does not reposition a row that has already been
                // created.
                val state = rememberLazyListState(parents.size, 2, p1)
                val contentPadding = PaddingValues(horizontal = 8.dp)
                // Here `or` is used instead of `||` so that every changed call runs. Each call
                // records its value in the composer, and short-circuiting would leave stale values
                // for the next comparison.
                val parentsChanged = p1.changed(onBrowse) or p1.changedInstance(destination) or
                    p1.changedInstance(parents)
                var parentRowContent = p1.rememberedValue()
                if (parentsChanged || parentRowContent === empty) {
                    parentRowContent = UnifiedLibraryScreenKtExternalSyntheticLambda176(destination, parents, onBrowse)
                    p1.updateRememberedValue(parentRowContent)
                }
                @Suppress("UNCHECKED_CAST")
                LazyRow(null, state, contentPadding, null, vertical, null, false, null,
                    parentRowContent as (LazyListScope) -> Unit, p1, 196992, 473)
                // descendants is read from the destination's filter and rendered inside the
                // surface by UnifiedLibraryScreenKtExternalSyntheticLambda177, which also gets
                // onSectionClick and destination.
                val descendants = destination.filter.descendants
                Surface(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    p1.consume(LocalShapes).medium,
                    p1.consume(LocalColorScheme).surfaceContainer,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    rememberComposableLambda(
                        -827197284,
                        true,
                        UnifiedLibraryScreenKtExternalSyntheticLambda177(descendants, onSectionClick, destination),
                        p1
                    ),
                    p1,
                    12582918,
                    120
                )
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(118773104)
                p1.endReplaceGroup()
            }
            // The subtag block appears only in the tag section, and only when subtags is
            // non-empty. An empty list skips even the heading.
            if (section == "tag" && subtags.isNotEmpty()) {
                p1.startReplaceGroup(118859501)
                LibraryHeading(stringResource(R.string.browse_subtags, p1), p1, 0)
                // The loop gets its own group, so a change in the number of rows does not shift
                // the slots of the groups that follow.
                p1.startReplaceGroup(-411804749)
                // take(3) caps the list at three rows. Each row's count is looked up by
                // libraryKey(it), and a tag missing from tagCounts gets 0. With five subtags,
                // three rows are drawn and the browse-all action below is added.
                subtags.take(3).forEach {
                    TagBrowseRow(
                        destination,
                        it,
                        tagCounts[libraryKey(it)] ?: 0,
                        onBrowse,
                        onTagSelect,
                        destination.filter,
                        false,
                        p1,
                        0,
                        64
                    )
                }
                p1.endReplaceGroup()
                // The browse-all action appears only when more than three subtags exist. With
                // exactly three, every subtag is already listed, so no action is drawn.
                if (subtags.size > 3) {
                    p1.startReplaceGroup(-411799277)
                    val label = stringResource(R.string.browse_all_subtags, p1)
                    val icon = librarySectionIcon("tags", p1)
                    // The browse-all click lambda depends only on onBrowse and destination. It is
                    // rebuilt when either changes and otherwise reused.
                    val allChanged = p1.changed(onBrowse) or p1.changedInstance(destination)
                    var onAllClick = p1.rememberedValue()
                    if (allChanged || onAllClick === empty) {
                        onAllClick = UnifiedLibraryScreenKtExternalSyntheticLambda178(destination, onBrowse)
                        p1.updateRememberedValue(onAllClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    BrowseActionRow(
                        label,
                        icon,
                        onAllClick as () -> Unit,
                        Modifier.padding(horizontal = 16.dp),
                        p1,
                        3072,
                        0
                    )
                    p1.endReplaceGroup()
                } else {
                    p1.startReplaceGroup(119309776)
                    p1.endReplaceGroup()
                }
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(119323664)
                p1.endReplaceGroup()
            }
            if (section == "album") {
                p1.startReplaceGroup(-411788507)
                // The album is found by matching its key against destination.album in the
                // catalogue. If no album matches, the section draws nothing and only an empty
                // group is recorded.
                val album2: LibraryAlbum? = catalogue.albums.firstOrNull { it.key == destination.album }
                if (album2 == null) {
                    p1.startReplaceGroup(119458172)
                    p1.endReplaceGroup()
                } else {
                    p1.startReplaceGroup(119458173)
                    // Row: artwork beside a column with title, creator button and media count
                    val rowModifier = Modifier.padding(16.dp)
                    // Row children are spaced 16dp apart and centered vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(16.dp), vertical, p1, 54)
                    val rowKeyHash = p1.compositeKeyHashCode.hashCode()
                    val rowLocals = p1.currentCompositionLocalMap
                    val rowMaterialized = p1.materializeModifier(rowModifier)
                    // A layout node cannot be emitted without an applier, so the code fails here
                    // at once instead of emitting a broken node.
                    if (p1.applier == null) {
                        invalidApplier()
                    }
                    // On first composition, while inserting, a new layout node is created. On
                    // recomposition the existing node is reused, and only the updaters below
                    // change it.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(ComposeUiNode.Constructor)
                    } else {
                        p1.useNode()
                    }
                    // Updater.set writes to the node only when inserting or when the value differs
                    // from the one stored. Unchanged measure policy, locals, key hash or modifier
                    // leave the node untouched.
                    Updater<ComposeUiNode>(p1).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(p1).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(p1).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // The artwork is a fixed 96dp square. Width left in the row after it goes to
                    // the weighted column.
                    PodcastArtwork(album2.image, Modifier.size(96.dp), false, p1, 48, 4)
                    // A weight of 1 with fill set to true makes the column take all the width left
                    // after the artwork and the 16dp gap.
                    val columnModifier = LayoutWeightElement(1.0f, true)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val columnKeyHash = p1.compositeKeyHashCode.hashCode()
                    val columnLocals = p1.currentCompositionLocalMap
                    val columnMaterialized = p1.materializeModifier(columnModifier)
                    if (p1.applier == null) {
                        invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(ComposeUiNode.Constructor)
                    } else {
                        p1.useNode()
                    }
                    // These are the same node updates as for the row, applied to the column node
                    // that holds the text and button.
                    Updater<ComposeUiNode>(p1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(p1).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(p1).set(columnMaterialized, ComposeUiNode.SetModifier)
                    Text(album2.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        p1.consume(LocalTypography).titleLarge, p1, 0, 0, 131070)
                    // The creator button's click lambda captures album2. Switching to another
                    // album therefore rebuilds it, as do changes to onBrowse or destination.
                    val albumChanged = p1.changed(onBrowse) or p1.changedInstance(destination) or
                        p1.changedInstance(album2)
                    var onAlbumClick = p1.rememberedValue()
                    if (albumChanged || onAlbumClick === empty) {
                        onAlbumClick = UnifiedLibraryScreenKtExternalSyntheticLambda179(onBrowse, destination, album2)
                        p1.updateRememberedValue(onAlbumClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onAlbumClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            -870175375,
                            true,
                            UnifiedLibraryScreenKtExternalSyntheticLambda180(album2),
                            p1
                        ),
                        p1,
                        805306368,
                        510
                    )
                    // media.size both picks the plural form and fills the count. For example, 1
                    // and 12 items can use different wording.
                    Text(
                        pluralStringResource(R.plurals.browse_media_count, media.size, arrayOf<Any>(media.size), p1),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        p1.consume(LocalTypography).bodyMedium, p1, 0, 0, 131070
                    )
                    // The first endNode closes the column and the second closes the row. They must
                    // mirror the two startReusableNode calls, or later children would attach to
                    // the wrong parent.
                    p1.endNode()
                    p1.endNode()
                    p1.endReplaceGroup()
                }
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(120214480)
                p1.endReplaceGroup()
            }
            // && binds tighter than ||, so this condition means the creator section, or the tag
            // section with a null browseKind.
            if (section == "creator" || section == "tag" && destination.browseKind == null) {
                p1.startReplaceGroup(-411759778)
                val contentPadding = PaddingValues(horizontal = 16.dp)
                val arrangement = Arrangement.spacedBy(8.dp)
                // The row content from UnifiedLibraryScreenKtExternalSyntheticLambda181 is cached.
                // It is rebuilt only when destination or onSectionClick changes.
                val sectionChanged = p1.changedInstance(destination) or p1.changed(onSectionClick)
                var sectionRowContent = p1.rememberedValue()
                if (sectionChanged || sectionRowContent === empty) {
                    sectionRowContent = UnifiedLibraryScreenKtExternalSyntheticLambda181(destination, onSectionClick)
                    p1.updateRememberedValue(sectionRowContent)
                }
                @Suppress("UNCHECKED_CAST")
                LazyRow(null, null, contentPadding, arrangement, null, null, false, null,
                    sectionRowContent as (LazyListScope) -> Unit, p1, 24960, 491)
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(120852336)
                p1.endReplaceGroup()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
