/*
 * Draws a padded column for a feed's settings: a number editor for the maximum cached episode
 * count, a counting-played checkbox with its summary shown only when mode is 2, and a button. The
 * editor and checkbox only write into state objects, either passed in or remembered here. The
 * button's handler, FeedsSettingsScreenLambda143, is built from those same objects plus onClick.
 * Remembered slots are read in a fixed order on every pass, so adding or moving remember calls
 * shifts which value each one gets.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.AppThemeKt
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsComponentsKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import studio.beldavan.podcini.R

class FeedsSettingsScreenLambda79(val `$maxEpisodes`: MutableIntState, val `$mode`: MutableIntState, val `$feed`: MutableState<Feed>, val `$onClick`: Function0<Unit>): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bits of changed tell the composer whether inputs may have changed; when it
        // declines to execute, skipToGroupEnd keeps the previous output unchanged.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val companion = Modifier.Companion
            val modifier = PaddingKt.padding_3ABfNKs(companion, 16.0f)
            // Children are spaced 8 dp apart and aligned to the start edge, inside 16 dp of
            // padding on every side.
            val aligned = Arrangement.SpacedAligned(8.0f, true) { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }
            val horizontal = Alignment.Start
            val policy = ColumnKt.columnMeasurePolicy(aligned, horizontal, composer, 6)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            // Emitting a layout node needs an applier; without one invalidApplier throws.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            val constructor = LayoutNode.Constructor
            // On first composition a new LayoutNode is created; on recomposition the existing node
            // is reused, and the Updater calls below apply only values that differ from what the
            // node already holds.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set_impl(composer, policy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set_impl(composer, currentCompositionLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater.set_impl(composer, hashCode, setCompositeKeyHash)
            val applyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
            val setModifier = ComposeUiNode.SetModifier
            Updater.set_impl(composer, materializedModifier, setModifier)

            val maxEpisodes = `$maxEpisodes`
            val maxEpisodesValue = maxEpisodes.intValue
            val maxEpisodesLabel = StringResources_androidKt.stringResource(R.string.max_episodes_cache, composer)
            // Remembered once so the NumberEditor receives the same callback instance on every
            // recomposition; it writes each new count straight into maxEpisodes.
            var onMaxEpisodesChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (onMaxEpisodesChange === empty) {
                onMaxEpisodesChange = { value: Int -> maxEpisodes.intValue = value }
                composer.updateRememberedValue(onMaxEpisodesChange)
            }
            ac.mdiq.podcini.ui.compose.ComposablesKt.NumberEditor(maxEpisodesValue, maxEpisodesLabel, false, true, companion, onMaxEpisodesChange as Function1<Int, Unit>, composer, 224640, 0)

            // Seeded from the feed's countingPlayed only on first composition; later changes to
            // the feed do not reset it, so the user's edits survive recomposition.
            var countingPlayedState = composer.rememberedValue()
            if (countingPlayedState === empty) {
                countingPlayedState = mutableStateOf(`$feed`.value.countingPlayed)
                composer.updateRememberedValue(countingPlayedState)
            }
            val countingPlayed = countingPlayedState as MutableState<Boolean>

            val mode = `$mode`
            // The checkbox block exists only in mode 2; the two replace groups have distinct keys,
            // so switching mode drops or recreates that block and its remembered callback without
            // disturbing the slots around it.
            if (mode.intValue == 2) {
                composer.startReplaceGroup(-1392990679)
                val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 0)
                val innerHashCode = composer.compositeKeyHashCode.hashCode()
                val innerCompositionLocalMap = composer.currentCompositionLocalMap
                val innerModifier = ComposedModifierKt.materializeModifier(composer, companion)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, innerPolicy, setMeasurePolicy)
                Updater.set_impl(composer, innerCompositionLocalMap, setResolvedCompositionLocals)
                Updater.set_impl(composer, innerHashCode, setCompositeKeyHash)
                Updater.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
                Updater.set_impl(composer, innerModifier, setModifier)

                val fillMaxWidth = SizeKt.FillWholeMaxWidth
                // Full-width dividers with 5 dp of top padding frame the checkbox and its summary
                // above and below.
                DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.`padding_qDBjuR0$default`(fillMaxWidth, 0.0f, 5.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)

                val countingPlayedTitle = StringResources_androidKt.stringResource(R.string.pref_auto_download_counting_played_title, composer)
                val countingPlayedValue = countingPlayed.value
                // This remembered callback lives inside the mode-2 group, so it is only created or
                // read while that group is composed.
                var onCountingPlayedChange = composer.rememberedValue()
                if (onCountingPlayedChange === empty) {
                    onCountingPlayedChange = { checked: Boolean -> countingPlayed.value = checked }
                    composer.updateRememberedValue(onCountingPlayedChange)
                }
                SettingsComponentsKt.SettingsCheckbox(countingPlayedTitle, countingPlayedValue, onCountingPlayedChange as Function1<Boolean, Unit>, composer, 384)
                val text = StringResources_androidKt.stringResource(R.string.pref_auto_download_counting_played_summary, composer)
                val bodySmall = (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall
                // The summary uses the theme's bodySmall style and the app text color.
                TextKt.Text_Nvy7gAk(text, null, AppThemeKt.getTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, bodySmall, composer, 0, 0, 131066)
                DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.`padding_qDBjuR0$default`(fillMaxWidth, 0.0f, 5.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-232478785)
                composer.endReplaceGroup()
            }

            val onClick = `$onClick`
            // The handler is rebuilt only when onClick changes; it captures the state objects
            // themselves rather than their values, so changes to those values do not require a new
            // handler.
            val onClickChanged = composer.changed(onClick)
            var onButtonClick = composer.rememberedValue()
            if (onClickChanged || onButtonClick === empty) {
                onButtonClick = FeedsSettingsScreenLambda143(maxEpisodes, mode, countingPlayed, onClick)
                composer.updateRememberedValue(onButtonClick)
            }
            // Button content comes from a shared composable singleton; its click runs the
            // remembered handler built above.
            ButtonKt.Button(onButtonClick as Function0<Unit>, null, false, null, null, null, null, null, ComposableSingletonsFeedsSettingsScreenKt.buttonContent, composer, 805306368, 510)

            // Closes the outer column opened at startReusableNode; the inner column was closed
            // before its replace group ended, so nodes and groups stay properly nested.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
