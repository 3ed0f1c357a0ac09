/*
 * Supplies the content for an AnimatedContent switched by isExpanded. When false, only
 * ArchiveCollapsedPlayer is shown with the current playback position and a remembered expand
 * callback. When true, a padded column holds player choices, an optional toolbar, the optional
 * `$onExpand` slot, a header row with artwork, title, source, status and collapse button, then
 * compact progress or a seek bar, and finally transport controls. The separate `$expanded` flag
 * picks a denser variant with smaller padding, spacing and artwork, fewer title lines, no status
 * or toolbar, and a collapse button. Remembered callbacks are rebuilt only when the `$state`
 * instance changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.utils.DurationConverterKt
import ac.mdiq.podcini.ui.screens.SearchScreenLambda24
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import studio.beldavan.podcini.R

/**
 * The three delegate states feed the status line (failure, buffering, player status);
 * `$playerState` holds the player whose position is read, and `$index` is passed on to the
 * toolbar, seek bar and transport.
 */
class CurrentItemPlayerLambda7(val `$episode`: Episode, val `$state`: PlayerControlsState, val `$expanded`: Boolean, val `$playerState`: MutableState<MediaPlayerBase>, val `$index`: Int, val `$onExpand`: Function2<Composer?, Int, Unit>?, val `$onClick`: (() -> Unit)?, val `$playbackFailed$delegate`: State<Boolean>, val `$buffering$delegate`: State<Boolean>, val `$playerStatus$delegate`: State<PlayerStatusSimple>) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$AnimatedContent`: AnimatedContentScope, isExpanded: Boolean, `$composer`: Composer, `$changed`: Int) {
        // Bits 0x30 hold whether isExpanded changed; if the caller gave no information, the
        // composer compares it and stores 32 for changed or 16 for unchanged.
        var `$changed`: Int = `$changed`
        if ((`$changed` and 0x30) == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(isExpanded)) 32 else 16
        }
        // Work is skipped only when the masked bits equal 144, the pattern for an unchanged
        // isExpanded with no forced recomposition; otherwise the content is emitted.
        if (`$composer`.shouldExecute((`$changed` and 0x91) != 144, `$changed` and 1)) {
            // rememberedValue returns this Empty sentinel for a slot that has never stored
            // anything, which is how each remember block below detects first use.
            val empty = Composer.Companion.Empty
            if (!isExpanded) {
                // Collapsed player
                `$composer`.startReplaceGroup(174016237)
                // Position is read from whichever MediaPlayerBase `$playerState` currently holds,
                // so a swapped player is picked up on recomposition.
                val position = ArchivePlayerKt.playbackPosition(`$playerState`.value, `$composer`)
                // The expand callback is cached in the slot and rebuilt only when `$state` is a
                // different instance or the slot is still empty; it is a SearchScreenLambda24 over
                // `$state` with id 1.
                val stateChanged = `$composer`.changedInstance(`$state`)
                var onExpandClick = `$composer`.rememberedValue()
                if (stateChanged || onExpandClick === empty) {
                    onExpandClick = SearchScreenLambda24(`$state`, 1.toByte())
                    `$composer`.updateRememberedValue(onExpandClick)
                }
                CurrentItemPlayerKt.ArchiveCollapsedPlayer(`$episode`, position, onExpandClick as () -> Unit, `$composer`,
                        Episode.`$stable`)
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(-2072589310)
                val companion = Modifier.Companion
                // The denser `$expanded` variant uses 8 dp padding and 4 dp column spacing, the
                // other variant 12 dp and 8 dp.
                val paddingModifier = PaddingKt.padding_3ABfNKs(companion, if (`$expanded`) 8.0f else 12.0f)
                val columnArrangement = Arrangement.SpacedAligned(if (`$expanded`) 4.0f else 8.0f, true,
                        `Arrangement$$ExternalSyntheticLambda1`())
                val start = Alignment.Companion.Start
                val columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, `$composer`, 0)
                val columnKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                val columnLocals = `$composer`.currentCompositionLocalMap
                val columnModifier = ComposedModifierKt.materializeModifier(`$composer`, paddingModifier)
                // Nodes can only be emitted with an applier present; otherwise invalidApplier is
                // called and the call does not continue.
                if (`$composer`.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                // A fresh LayoutNode is created only while inserting; during recomposition the
                // existing node in this slot is reused.
                val inserting = `$composer`.inserting
                val constructor = LayoutNode.Constructor
                if (inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                // Setters run in a fixed order, measure policy, locals, key hash, then reconcile,
                // then modifier, repeated for every node below.
                Updater.set_impl(`$composer`, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set_impl(`$composer`, columnLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                Updater.set_impl(`$composer`, columnKeyHash, setCompositeKeyHash)
                val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                Updater.reconcile_impl(`$composer`, applyOnDeactivated)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater.set_impl(`$composer`, columnModifier, setModifier)
                // Player choices are always the first child of the column, in both variants.
                ArchivePlayerKt.ArchivePlayerChoices(0, `$composer`)
                val index = `$index`
                // The listening toolbar appears only in the roomier variant; its close callback is
                // a CurrentItemPlayerLambda9 over `$state`, cached like the expand callback.
                if (!`$expanded`) {
                    `$composer`.startReplaceGroup(-961734445)
                    val stateChanged = `$composer`.changedInstance(`$state`)
                    var onClose = `$composer`.rememberedValue()
                    if (stateChanged || onClose === empty) {
                        onClose = CurrentItemPlayerLambda9(`$state`)
                        `$composer`.updateRememberedValue(onClose)
                    }
                    ListeningPlayerToolbarKt.ListeningPlayerToolbar(null, index, false, onClose as () -> Unit, `$composer`, 0, 5)
                } else {
                    // An empty group with its own key keeps the group structure distinct from the
                    // toolbar branch; the shared endReplaceGroup below closes whichever group was
                    // started.
                    `$composer`.startReplaceGroup(251091691)
                }
                `$composer`.endReplaceGroup()
                val onExpand = `$onExpand`
                // A null `$onExpand` still opens and closes an empty group, so the slots that
                // follow keep the same position whether or not the slot content exists.
                if (onExpand == null) {
                    `$composer`.startReplaceGroup(251122690)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(-961730593)
                    onExpand.invoke(`$composer`, 0)
                    `$composer`.endReplaceGroup()
                }
                // This label is passed to clickable as the click label of the info row.
                val openPlayerLabel = StringResources_androidKt.stringResource(R.string.archive_open_player, `$composer`)
                val fillMaxWidth = SizeKt.FillWholeMaxWidth
                val centerVertically = Alignment.Companion.CenterVertically
                // Header row: the info row on the left and, in the denser variant, the collapse
                // button after it.
                val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, `$composer`, 48)
                val headerKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                val headerLocals = `$composer`.currentCompositionLocalMap
                val headerModifier = ComposedModifierKt.materializeModifier(`$composer`, fillMaxWidth)
                if (`$composer`.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater.set_impl(`$composer`, headerPolicy, setMeasurePolicy)
                Updater.set_impl(`$composer`, headerLocals, setLocals)
                Updater.set_impl(`$composer`, headerKeyHash, setCompositeKeyHash)
                Updater.reconcile_impl(`$composer`, applyOnDeactivated)
                Updater.set_impl(`$composer`, headerModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill lets the info row take the header width not used by the
                // collapse button, and heightIn gives it at least 48 dp.
                val heightModifier = SizeKt.`heightIn_VpY3zN4$default`(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        48.0f, 0.0f, 2)
                // The info row opens the player when a click handler is given
                val clickModifier: Modifier = `$onClick`?.let {
                    ClickableKt.`clickable_oSLSa3U$default`(companion, false, openPlayerLabel, Role(0), it, 9)
                } ?: companion
                // Weight and height come before the clickable modifier in the chain, so the click
                // area covers the full sized row; without `$onClick` the row is not clickable.
                val infoRowModifier = heightModifier.then(clickModifier)
                // Artwork and texts sit 12 dp apart, centred vertically.
                val infoPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(12.0f, true,
                        `Arrangement$$ExternalSyntheticLambda1`()), centerVertically, `$composer`, 54)
                val infoKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                val infoLocals = `$composer`.currentCompositionLocalMap
                val infoModifier = ComposedModifierKt.materializeModifier(`$composer`, infoRowModifier)
                if (`$composer`.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater.set_impl(`$composer`, infoPolicy, setMeasurePolicy)
                Updater.set_impl(`$composer`, infoLocals, setLocals)
                Updater.set_impl(`$composer`, infoKeyHash, setCompositeKeyHash)
                Updater.reconcile_impl(`$composer`, applyOnDeactivated)
                Updater.set_impl(`$composer`, infoModifier, setModifier)
                // Artwork is 40 dp in the denser variant and 56 dp otherwise.
                ArchiveUiKt.ArchiveArtwork(`$episode`, SizeKt.size_3ABfNKs(companion, if (`$expanded`) 40.0f else 56.0f), `$composer`,
                        Episode.`$stable`)
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 lets the text column fill the width between the artwork and the row
                // end, so the texts are bounded by that remaining width.
                val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val textsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpacedAligned(4.0f, true,
                        `Arrangement$$ExternalSyntheticLambda1`()), start, `$composer`, 6)
                val textsKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                val textsLocals = `$composer`.currentCompositionLocalMap
                val textsModifier = ComposedModifierKt.materializeModifier(`$composer`, weightElement)
                if (`$composer`.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater.set_impl(`$composer`, textsPolicy, setMeasurePolicy)
                Updater.set_impl(`$composer`, textsLocals, setLocals)
                Updater.set_impl(`$composer`, textsKeyHash, setCompositeKeyHash)
                Updater.reconcile_impl(`$composer`, applyOnDeactivated)
                Updater.set_impl(`$composer`, textsModifier, setModifier)
                var title: String? = `$episode`.title
                // A null title falls back to the archive_no_title string; both branches open a
                // group so the string lookup gets its own slot.
                if (title == null) {
                    `$composer`.startReplaceGroup(1269257662)
                    title = StringResources_androidKt.stringResource(R.string.archive_no_title, `$composer`)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(1269257228)
                    `$composer`.endReplaceGroup()
                }
                val localTypography: StaticProvidableCompositionLocal<Typography>
                val titleStyle: TextStyle
                // localTypography is set in both branches so the later body and label styles can
                // reuse it; the title uses titleSmall when dense and titleMedium otherwise.
                if (`$expanded`) {
                    `$composer`.startReplaceGroup(1269260447)
                    localTypography = TypographyKt.LocalTypography
                    titleStyle = `$composer`.consume(localTypography).titleSmall
                } else {
                    `$composer`.startReplaceGroup(1269261760)
                    localTypography = TypographyKt.LocalTypography
                    titleStyle = `$composer`.consume(localTypography).titleMedium
                }
                `$composer`.endReplaceGroup()
                // The title is limited to 1 line in the denser variant and 3 lines otherwise.
                TextKt.Text_Nvy7gAk(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, if (`$expanded`) 1 else 3, 0, null,
                        titleStyle, `$composer`, 0, 384, 110590)
                val feed: Feed? = `$episode`.feed
                // Source text falls back in order: feed title, then parentTitle, then
                // archive_no_source; for example an episode with no feed but a parentTitle shows
                // the parentTitle.
                var source: String? = feed?.title
                if (source == null) {
                    source = `$episode`.parentTitle
                }
                if (source == null) {
                    `$composer`.startReplaceGroup(1269267711)
                    source = StringResources_androidKt.stringResource(R.string.archive_no_source, `$composer`)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(1269266471)
                    `$composer`.endReplaceGroup()
                }
                val bodySmall = `$composer`.consume(localTypography).bodySmall
                // The source is a single line in the on-panel color at 85 percent alpha.
                TextKt.Text_Nvy7gAk(source, null,
                        Color.`copy_wmQWz5c$default`(0.85f, AppThemeKt.getOnPlaybackPanelColor(`$composer`)), 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, null, bodySmall, `$composer`, 0, 24960, 110586)
                if (!`$expanded`) {
                    // Status precedence is failure, then buffering, then playing, else paused; for
                    // example a buffering player whose status is PLAYING shows the buffering text.
                    `$composer`.startReplaceGroup(1269277303)
                    val statusRes = if (`$playbackFailed$delegate`.value) R.string.archive_playback_failed
                            else if (`$buffering$delegate`.value) R.string.archive_buffering
                            else if (`$playerStatus$delegate`.value == PlayerStatusSimple.PLAYING) R.string.archive_playing
                            else R.string.archive_paused
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(statusRes, `$composer`), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, `$composer`.consume(localTypography).labelMedium,
                            `$composer`, 0, 0, 131070)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(693200173)
                    `$composer`.endReplaceGroup()
                }
                // Closes the text column, then the info row.
                `$composer`.endNode()
                `$composer`.endNode()
                // The collapse button exists only in the denser variant; its callback is a
                // CurrentItemPlayerLambda10 with id 0, which calls updateExpanded(false) on
                // `$state`.
                if (`$expanded`) {
                    `$composer`.startReplaceGroup(1808471566)
                    val stateChanged = `$composer`.changedInstance(`$state`)
                    var onCollapse = `$composer`.rememberedValue()
                    if (stateChanged || onCollapse === empty) {
                        onCollapse = CurrentItemPlayerLambda10(`$state`, 0.toByte())
                        `$composer`.updateRememberedValue(onCollapse)
                    }
                    // A 48 dp icon button whose icon comes from a shared composable lambda.
                    IconButtonKt.IconButton(onCollapse as () -> Unit, SizeKt.size_3ABfNKs(companion, 48.0f), false, null, null,
                            `ComposableSingletons$CurrentItemPlayerKt`.`lambda$838497556`, `$composer`, 1572912, 60)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(228338727)
                    `$composer`.endReplaceGroup()
                }
                // Closes the header row, so what follows is again a direct child of the column.
                `$composer`.endNode()
                if (`$expanded`) {
                    // Compact progress: position and duration above a thin progress bar
                    `$composer`.startReplaceGroup(253259800)
                    // The expanded branch has not read the position before this point, so it is
                    // read here from the current player.
                    val position = ArchivePlayerKt.playbackPosition(`$playerState`.value, `$composer`)
                    // SpaceBetween places the elapsed time at the left edge and the total duration
                    // at the right.
                    val timesPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.Top,
                            `$composer`, 6)
                    val timesKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                    val timesLocals = `$composer`.currentCompositionLocalMap
                    val timesModifier = ComposedModifierKt.materializeModifier(`$composer`, fillMaxWidth)
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor)
                    } else {
                        `$composer`.useNode()
                    }
                    Updater.set_impl(`$composer`, timesPolicy, setMeasurePolicy)
                    Updater.set_impl(`$composer`, timesLocals, setLocals)
                    Updater.set_impl(`$composer`, timesKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(`$composer`, applyOnDeactivated)
                    Updater.set_impl(`$composer`, timesModifier, setModifier)
                    TextKt.Text_Nvy7gAk(DurationConverterKt.durationStringAdapt(position), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`.consume(localTypography).labelSmall,
                            `$composer`, 0, 0, 131070)
                    TextKt.Text_Nvy7gAk(DurationConverterKt.durationStringAdapt(`$episode`.duration), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            `$composer`.consume(localTypography).labelSmall, `$composer`, 0, 0, 131070)
                    `$composer`.endNode()
                    // The progress lambda is rebuilt when the position or the episode instance
                    // changes; `or` evaluates both checks every time, so both comparisons are
                    // recorded on each pass.
                    val progressChanged = `$composer`.changed(position) or `$composer`.changedInstance(`$episode`)
                    var progress = `$composer`.rememberedValue()
                    if (progressChanged || progress === empty) {
                        // Id 0 makes the lambda return position over duration clamped to 0..1,
                        // e.g. 30000 ms of 120000 ms gives 0.25.
                        progress = CurrentItemPlayerLambda11(0.toByte(), position, `$episode`)
                        `$composer`.updateRememberedValue(progress)
                    }
                    // A 2 dp full-width bar in the playback control color over a track of the
                    // on-panel color at 25 percent alpha.
                    ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progress as () -> Float,
                            SizeKt.height_3ABfNKs(fillMaxWidth, 2.0f), AppThemeKt.getPlaybackControlColor(`$composer`),
                            Color.`copy_wmQWz5c$default`(0.25f, AppThemeKt.getOnPlaybackPanelColor(`$composer`)), 0, 0.0f,
                            null, `$composer`, 48, 112)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(-961638017)
                    // The roomier variant shows the full seek bar instead of the compact times and
                    // bar.
                    ArchivePlayerKt.ArchiveSeekBar(index, 48, 0, `$composer`, true)
                    `$composer`.endReplaceGroup()
                }
                // Transport controls are always last in the column; the flag passed is the inverse
                // of `$expanded`.
                CurrentItemPlayerKt.CurrentItemTransport(index, 0, `$composer`, !`$expanded`)
                // Closes the outer padded column opened at the start of the expanded branch.
                `$composer`.endNode()
                `$composer`.endReplaceGroup()
            }
        } else {
            // Unchanged input and no forced recomposition: the previous content is kept.
            `$composer`.skipToGroupEnd()
        }
    }
}
