/*
 * Builds the header shown above library results for one destination as four independent blocks,
 * chosen from its tag, section, album and browse kind. When a tag is set, it shows a breadcrumb
 * row and a descendant filter surface. For tag sections it previews at most three subtags, with a
 * browse-all action. For album sections it shows an album header, and for creator sections or tag
 * sections with no browse kind it shows a horizontal row. Each block sits in a replace group whose
 * empty else branch uses a different key, so the slot table stays aligned whichever blocks appear.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt

import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtLambda137(private val destination: LibraryDestination, private val onNavigate: (Any?) -> Unit, private val subtags: List<String>,
                                      private val catalogue: LibraryCatalogue, private val onSectionSelect: (Any?) -> Unit, private val counts: Map<String?, Int?>,
                                      private val onTagAction: (Any?, Any?) -> Unit, private val results: LibraryResults
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is read before the skip check, and only the album block uses it, for the media
        // count.
        val media: List<Episode> = results.media
        // When the changed bits report no change and the composer allows skipping, everything
        // below is skipped and the last output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val dest = destination
            val tag = dest.tag
            val section = dest.section
            val companion = Modifier.Companion
            val onNav = onNavigate
            val onTag = onTagAction
            val onSection = onSectionSelect
            val vertical = Alignment.CenterVertically
            // isBlank treats a whitespace-only tag like an empty one, so no breadcrumb or filter
            // surface is shown for it.
            if (!tag.isBlank()) {
                composer.startReplaceGroup(-1352491869)
                val tagChanged = composer.changed(tag)
                val cachedPath = composer.rememberedValue()
                val rememberedPath: Any?
                rememberedPath = if (tagChanged || cachedPath === Composer.Empty) {
                    tagParents(libraryTagPath(tag)).filterNot { it -> it == "Tags" }.also { it ->
                        composer.updateRememberedValue(it)
                    }
                } else cachedPath
                val path = rememberedPath as List<String>
                // The list state is remembered, so path.size only seeds it on first composition; a
                // later, longer path does not move the scroll position by itself.
                val listState = LazyListStateKt.rememberLazyListState(path.size, 2, composer)
                val contentPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(2, 8.0f)
                // Bitwise or runs all three changed calls so each records its value in its slot;
                // the row builder is rebuilt if the callback, destination or path changes.
                val invalid = composer.changed(onNav) or composer.changedInstance(dest) or composer.changedInstance(path)
                val cached = composer.rememberedValue()
                val content: Any?
                content = if (invalid || cached === Composer.Empty) {
                    UnifiedLibraryScreenKtLambda165(path, onNav, dest, 0.toByte()).also { it ->
                        composer.updateRememberedValue(it)
                    }
                } else cached
                LazyDslKt.LazyRow(null, listState, contentPadding, null, vertical, null, false, null, content as Function1<LazyListScope, Unit>, composer, 196992, 473)
                val descendants = dest.filter.descendants
                // A full-width surface padded 16 horizontally and 4 vertically, using the theme's
                // medium shape and surfaceContainer colour. Its content receives the filter's
                // descendants together with onSection and dest.
                SurfaceKt.Surface_T9BRK9s(PaddingKt.padding_VpY3zN4(companion, 16.0f, 4.0f).then(SizeKt.FillWholeMaxWidth),
                    (composer.consume(ShapesKt.LocalShapes) as Shapes).medium,
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).surfaceContainer, 0L, 0.0f,
                    0.0f, null, ComposableLambdaKt.rememberComposableLambda(167571631, true,
                        UnifiedLibraryScreenKtLambda166(
                            descendants, onSection, dest
                        ), composer), composer, 12582918, 120)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1350271959)
                composer.endReplaceGroup()
            }
            // Subtags are previewed only in the tag section, and only when at least one exists.
            if (section == "tag" && !subtags.isEmpty()) {
                composer.startReplaceGroup(-1350185562)
                LibraryHeading(StringResources_androidKt.stringResource(R.string.browse_subtags, composer), composer, 0)
                // The loop has its own group, so its row count can vary between compositions
                // without shifting the groups that follow.
                composer.startReplaceGroup(1064827354)
                // At most three rows are shown. Five subtags give three rows plus the browse-all
                // action below, while exactly three give three rows and no action.
                for (element in subtags.take(3)) {
                    // Counts are looked up by the subtag's libraryKey, and a missing key or a null
                    // count shows 0.
                    val count = counts[libraryKey(element)] ?: 0
                    TagBrowseRow(
                        dest,
                        element,
                        count,
                        onNav,
                        onTag,
                        dest.filter,
                        false,
                        composer,
                        0,
                        64
                    )
                }
                composer.endReplaceGroup()
                // The action appears only when some subtags were left out of the preview.
                if (subtags.size > 3) {
                    composer.startReplaceGroup(1064832826)
                    val label = StringResources_androidKt.stringResource(R.string.browse_all_subtags, composer)
                    val icon = librarySectionIcon("tags", composer)
                    val invalid = composer.changed(onNav) or composer.changedInstance(dest)
                    val cached = composer.rememberedValue()
                    val onClick: Any?
                    onClick = if (invalid || cached === Composer.Empty) {
                        // Rebuilt when onNav or dest changes, so the handler never holds a stale
                        // destination or callback.
                        UnifiedLibraryScreenKtLambda167(dest, onNav).also { it ->
                            composer.updateRememberedValue(it)
                        }
                    } else cached
                    BrowseActionRow(
                        label,
                        icon,
                        onClick as Function0<Unit>,
                        PaddingKt.`padding_VpY3zN4$default`(companion, 16.0f, 0.0f, 2),
                        composer,
                        3072,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1349735287)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1349721399)
                composer.endReplaceGroup()
            }
            if (section == "album") {
                composer.startReplaceGroup(1064843596)
                // The first album whose key equals dest.album is used. If none matches, the header
                // is omitted and only an empty group is kept.
                val album: LibraryAlbum? = catalogue.albums.firstOrNull { it -> it.key == dest.album }
                if (album == null) {
                    composer.startReplaceGroup(-1349586891)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1349586890)
                    // Album header: artwork beside a weighted column with the album details
                    val rowModifier = PaddingKt.padding_3ABfNKs(companion, 16.0f)
                    // Row children are spaced 16 apart and centred vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(16.0f, true,
                        `Arrangement$$ExternalSyntheticLambda1`()), vertical, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    // The row's layout node is emitted by hand. It fails if there is no applier,
                    // creates a LayoutNode on first insertion or reuses the existing one, then
                    // pushes the measure policy, locals, key hash and modifier into it.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    val constructor = LayoutNode.Constructor
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, rowLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                    val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(composer, rowMaterialized, setModifier)
                    // The artwork is a fixed 96 square at the start of the row.
                    PodcastArtwork(album.image, SizeKt.size_3ABfNKs(companion, 96.0f), false, composer, 48, 4)
                    // Weight 1 with fill gives the column all the width left after the 96 artwork
                    // and the 16 spacing, so its text is constrained to that width.
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The column node is emitted the same way, reusing the row's setter keys, and
                    // stays nested inside the row until both endNode calls close them.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, setLocals)
                    Updater.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    Updater.set_impl(composer, columnMaterialized, setModifier)
                    val typography = TypographyKt.LocalTypography
                    // The album title uses the theme's titleLarge style.
                    TextKt.Text_Nvy7gAk(album.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typography) as Typography).titleLarge, composer, 0, 0, 131070)
                    // The click handler is rebuilt when onNav, dest or album changes.
                    val invalid = composer.changed(onNav) or composer.changedInstance(dest) or composer.changedInstance(album)
                    val cached = composer.rememberedValue()
                    val onClick: Any?
                    onClick = if (invalid || cached === Composer.Empty) {
                        UnifiedLibraryScreenKtLambda168(onNav, dest, album).also { it ->
                            composer.updateRememberedValue(it)
                        }
                    } else cached
                    // A text button whose label lambda captures the album.
                    ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1728452102, true,
                            UnifiedLibraryScreenKtLambda169(album), composer), composer,
                        805306368, 510)
                    // media.size both chooses the plural form and fills the format argument; for
                    // example, 1 picks the singular text and 12 the plural text showing 12.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.pluralStringResource(R.plurals.browse_media_count,
                        media.size, arrayOf<Any>(media.size), composer), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, (composer.consume(typography) as Typography).bodyMedium, composer, 0, 0,
                        131070)
                    // The first endNode closes the column and the second closes the row; their
                    // order must match the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1348830583)
                composer.endReplaceGroup()
            }
            // Shown for creator sections, and for tag sections only when browseKind is null.
            if (section == "creator" || (section == "tag" && dest.browseKind == null)) {
                composer.startReplaceGroup(1064872325)
                val contentPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(2, 16.0f)
                val horizontalArrangement = Arrangement.SpacedAligned(8.0f, true,
                    `Arrangement$$ExternalSyntheticLambda1`())
                // The row builder is rebuilt when dest or onSection changes.
                val invalid = composer.changedInstance(dest) or composer.changed(onSection)
                val cached = composer.rememberedValue()
                val content: Any?
                content = if (invalid || cached === Composer.Empty) {
                    UnifiedLibraryScreenKtLambda170(dest, onSection).also { it ->
                        composer.updateRememberedValue(it)
                    }
                } else cached
                // A horizontally scrolling row built from the remembered builder, with its items 8
                // apart.
                LazyDslKt.LazyRow(null, null, contentPadding, horizontalArrangement, null, null, false, null, content as Function1<LazyListScope, Unit>, composer, 24960, 491)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1348192727)
                composer.endReplaceGroup()
            }
        } else composer.skipToGroupEnd()
    }
}
