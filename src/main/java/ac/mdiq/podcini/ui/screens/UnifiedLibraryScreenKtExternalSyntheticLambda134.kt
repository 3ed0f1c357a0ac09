/*
 * Renders the header area above a library listing and picks its blocks from the current
 * destination. A tag path row with a descendants filter chip appears when a tag is set, a short
 * subtag list appears for tag sections, an album banner appears for album sections, and a row of
 * kind choices appears for creator sections or for tag sections with no browse kind. Every
 * optional block sits in a replace group, and its empty branch opens and closes a group of its
 * own, so each branch keeps a distinct slot position across recompositions. Click handlers are
 * cached in remembered slots and rebuilt only when the callbacks or the destination they capture
 * change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesKtExternalSyntheticLambda2
import ac.mdiq.podcini.ui.compose.EpisodesKtExternalSyntheticLambda29
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * Holds everything the header reads; results supplies only the media list, whose size feeds the
 * album count line.
 */
class UnifiedLibraryScreenKtExternalSyntheticLambda134(private val destination: LibraryDestination,
                                                       private val onNavigate: (LibraryDestination) -> Unit,
                                                       private val onDestinationChange: (LibraryDestination) -> Unit,
                                                       private val subtags: List<String>,
                                                       private val catalogue: LibraryCatalogue,
                                                       private val tagCounts: Map<String, Int>,
                                                       private val results: LibraryResults) : Function2<Composer, Int, Unit> {
    /**
     * Compose calls this with the composer and a bit mask of parameter change flags. The composer
     * calls must run in the same order whenever the same branch is taken.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // This is read before the skip check, so it runs even when the body is skipped, but it is
        // only used inside the album branch.
        val media: List<Episode> = results.media
        // When shouldExecute returns false the body is not run, and skipToGroupEnd keeps the
        // previous output for this group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val section = destination.section
            // A blank tag means there is no tag path to show, so the else branch emits only an
            // empty group.
            if (!destination.tag.isBlank()) {
                composer.startReplaceGroup(-2079572757)
                val rowPadding = PaddingValues(horizontal = 8.dp)
                // The non-short-circuit or makes both changed calls run every time; each call
                // reads a slot, and skipping one would shift the slots read after it.
                val pathChanged = composer.changed(onNavigate) or composer.changedInstance(destination)
                var pathContent = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the lambda; after that it is reused until onNavigate or the
                // destination instance changes.
                if (pathChanged || pathContent === Composer.Empty) {
                    pathContent = UnifiedLibraryScreenKtExternalSyntheticLambda173(destination, onNavigate)
                    composer.updateRememberedValue(pathContent)
                }
                // Horizontal row of path items, padded 8 dp on each side and centred vertically;
                // its items come from the cached lambda.
                LazyRow(null, null, rowPadding, null, Alignment.CenterVertically, null, false, null,
                    pathContent as Function1<LazyListScope, Unit>, composer, 196992, 475)
                val toggleChanged = composer.changed(onDestinationChange) or composer.changedInstance(destination)
                var toggleDescendants = composer.rememberedValue()
                if (toggleChanged || toggleDescendants === Composer.Empty) {
                    toggleDescendants = EpisodesKtExternalSyntheticLambda29(onDestinationChange, destination, 1.toByte())
                    composer.updateRememberedValue(toggleDescendants)
                }
                // The chip is selected exactly when the destination's filter has descendants set.
                // Tapping it runs the cached callback built from onDestinationChange and the
                // destination, and its label is a remembered composable lambda.
                FilterChip(destination.filter.descendants, toggleDescendants as Function0<Unit>,
                    rememberComposableLambda(-1471646459, true,
                        EpisodesKtExternalSyntheticLambda2(destination, 2.toByte()), composer),
                    Modifier.padding(horizontal = 16.dp), false, null, null, null, null, null,
                    null, composer, 3456, 4080)
                composer.endReplaceGroup()
            } else {
                // This empty group stands in for the tag path block when the tag is blank, which
                // keeps group positions aligned.
                composer.startReplaceGroup(-2078219669)
                composer.endReplaceGroup()
            }
            // Subtags: the first three as rows, plus a button leading to the rest
            if (section == "tag" && subtags.isNotEmpty()) {
                composer.startReplaceGroup(-2078134729)
                LibraryHeading(stringResource(R.string.browse_subtags, composer), composer, 0)
                composer.startReplaceGroup(-898317492)
                for (subtag in subtags.take(3)) {
                    // Counts are looked up by the libraryKey of the subtag, not by its raw text; a
                    // subtag with no entry shows 0.
                    val count = tagCounts[libraryKey(subtag)] ?: 0
                    TagBrowseRow(destination, subtag, count, onNavigate, destination.filter, false, composer, 0, 32)
                }
                composer.endReplaceGroup()
                // For example, five subtags give three rows plus this button, while exactly three
                // give three rows and no button.
                if (subtags.size > 3) {
                    composer.startReplaceGroup(-898312427)
                    val moreChanged = composer.changed(onNavigate) or composer.changedInstance(destination)
                    var showMore = composer.rememberedValue()
                    if (moreChanged || showMore === Composer.Empty) {
                        showMore = UnifiedLibraryScreenKtExternalSyntheticLambda176(destination, onNavigate)
                        composer.updateRememberedValue(showMore)
                    }
                    TextButton(showMore as Function0<Unit>, Modifier.padding(horizontal = 8.dp),
                        false, null, null, null, ComposableSingletonsUnifiedLibraryScreenKt.lambda1390681953,
                        composer, 805306416, 508)
                } else {
                    // Opens an empty group so that the endReplaceGroup below closes exactly one
                    // group on either branch.
                    composer.startReplaceGroup(-2077729621)
                }
                composer.endReplaceGroup()
                // Closes the outer subtag group opened before the heading.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2077715733)
                composer.endReplaceGroup()
            }
            // Album header: artwork beside title, creator link and media count
            if (section == "album") {
                composer.startReplaceGroup(-898302742)
                // Takes the first album whose key equals the destination's album; if none matches,
                // the banner is left out and only an empty group is emitted.
                val album: LibraryAlbum? = catalogue.albums.firstOrNull { it.key == destination.album }
                if (album == null) {
                    composer.startReplaceGroup(-2077581225)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2077581224)
                    // The row and column below are built node by node. Each node is created on
                    // first insertion or reused later, then given its measure policy, composition
                    // locals, key hash and modifier before its children are emitted.
                    val rowModifier = Modifier.padding(16.dp)
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.CenterVertically,
                        composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    // A layout node may only be emitted through an applier; otherwise
                    // invalidApplier is called before any node work.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused in place.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // The 96 dp artwork is the row's first child, so it sits at the start, with 16
                    // dp of space before the text column.
                    PodcastArtwork(album.image, Modifier.size(96.dp), false, composer, 48, 4)
                    // Weight 1 with fill set makes the column take all of the row width left after
                    // the artwork.
                    val columnModifier = LayoutWeightElement(1f, true)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = materializeModifier(composer, columnModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    Text(album.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).titleLarge, composer, 0, 0, 131070)
                    // The creator button callback also captures the album, so a different album
                    // instance rebuilds it.
                    val creatorChanged = composer.changed(onNavigate) or composer.changedInstance(destination) or
                        composer.changedInstance(album)
                    var openCreator = composer.rememberedValue()
                    if (creatorChanged || openCreator === Composer.Empty) {
                        openCreator = UnifiedLibraryScreenKtExternalSyntheticLambda177(onNavigate, destination, album)
                        composer.updateRememberedValue(openCreator)
                    }
                    TextButton(openCreator as Function0<Unit>, null, false, null, null, null,
                        rememberComposableLambda(-1896962504, true,
                            UnifiedLibraryScreenKtExternalSyntheticLambda178(album), composer), composer,
                        805306368, 510)
                    // media.size chooses the plural form and is also the format argument; in
                    // English, for example, 1 selects the singular wording and 12 the plural
                    // wording with 12 inserted.
                    Text(pluralStringResource(R.plurals.browse_media_count, media.size, arrayOf<Any>(media.size),
                        composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).bodyMedium, composer, 0, 0, 131070)
                    // The first endNode closes the column and the second closes the row; they pair
                    // with the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2076824917)
                composer.endReplaceGroup()
            }
            // The kinds row appears only for creator sections, or for tag sections with a null
            // browseKind. For example, section "tag" with a browse kind set, or section "album",
            // takes this empty branch.
            if (section != "creator" && (section != "tag" || destination.browseKind != null)) {
                composer.startReplaceGroup(-2076187061)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-898274013)
                val rowPadding = PaddingValues(horizontal = 16.dp)
                val spacing = Arrangement.spacedBy(8.dp)
                // Cached the same way as the other handlers, and rebuilt when the destination or
                // onDestinationChange changes.
                val kindsChanged = composer.changedInstance(destination) or composer.changed(onDestinationChange)
                var kindsContent = composer.rememberedValue()
                if (kindsChanged || kindsContent === Composer.Empty) {
                    kindsContent = UnifiedLibraryScreenKtExternalSyntheticLambda179(destination, onDestinationChange)
                    composer.updateRememberedValue(kindsContent)
                }
                // Row of kind items, padded 16 dp at the sides with 8 dp between items.
                LazyRow(null, null, rowPadding, spacing, null, null, false, null,
                    kindsContent as Function1<LazyListScope, Unit>, composer, 24960, 491)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
