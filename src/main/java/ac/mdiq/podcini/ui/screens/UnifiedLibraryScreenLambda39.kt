/*
 * Builds the actions row of a top app bar for the library screen. From the destination's section
 * it picks an optional add action. When there is one, it emits a box that holds an icon button and
 * a dropdown whose open flag lives in the menu-open state. It then always emits the settings
 * button and a second box, whose button and dropdown share the add-menu state. Click and dismiss
 * callbacks are kept in the composer's remembered slots and rebuilt only when what they capture
 * changes, so they must be read in the same order on every pass.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.AttributesLambda13
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesLambda6
import ac.mdiq.podcini.ui.compose.EpisodesLambda72

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

import studio.beldavan.podcini.R

/**
 * The states are shared with the callbacks built below: the first dropdown shows the menu-open
 * state that its dismiss callback clears, and the second dropdown shows the add-menu state.
 */
internal class UnifiedLibraryScreenLambda39(private val `$destination`: LibraryDestination,
                                            private val `$nameState`: MutableState<String>,
                                            private val `$launcher`: ManagedActivityResultLauncher<Array<String?>?, Uri?>,
                                            private val `$menuOpenState`: MutableState<Boolean>,
                                            private val `$addMenuState`: MutableState<Boolean>,
                                            private val `$label`: String,
                                            private val `$title`: String,
                                            private val `$extraState`: MutableState<Any?>,
                                            private val `$items`: List<Any?>,
                                            private val `$sortState`: State<Any?>,
                                            private val `$selectionState`: MutableState<String?>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(`$this$TopAppBar`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // The body runs only when the composer's shouldExecute check asks for it; otherwise
        // skipToGroupEnd keeps the previously emitted UI untouched.
        if (`$composer`.shouldExecute(`$changed` and 17 != 16, `$changed` and 1)) {
            // Label of the add action offered by the current section, if any
            val labelRes: Int? = when (`$destination`.section) {
                "playlists" -> R.string.playlist_new
                "folderManage", "folders" -> if (`$destination`.documentId.isBlank()) R.string.folders_add else null
                "tag" -> if (`$destination`.browseKind == null) R.string.browse_add_subtag else null
                "home" -> R.string.library_add
                "tags" -> if (`$destination`.browseKind == null) R.string.browse_new_tag else null
                "items" -> R.string.media_add_url
                "music" -> R.string.library_add_directory
                "podcasts" -> R.string.archive_find_podcasts
                else -> null
            }
            // Both boxes use the TopStart, non-propagating box policy with a plain Modifier, so
            // their children stack at the top-left of a box sized to its content.
            val alignment = Alignment.TopStart
            // Composer.Empty marks a remembered slot that was never written; each cached callback
            // below is created while its slot still holds this marker.
            val empty = Composer.Empty
            // Example: section "tag" with a non-null browseKind yields null, so only the empty
            // replace group, the settings button and the second box are emitted.
            if (labelRes != null) {
                // Each branch opens its own replace group with a distinct key. Switching between a
                // section with an add action and one without therefore replaces the whole group
                // rather than mixing slots from the two shapes.
                `$composer`.startReplaceGroup(-1332434619)
                val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                val compositeKeyHash = `$composer`.compositeKeyHashCode.hashCode()
                val localMap = `$composer`.currentCompositionLocalMap
                val modifier = `$composer`.materializeModifier(Modifier)
                // Node emission needs a UI applier; with any other applier this fails before a
                // node is created.
                if (`$composer`.applier !is Applier<*>) invalidApplier()
                `$composer`.startReusableNode()
                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused, and only the properties applied through Updater below are
                // refreshed.
                if (`$composer`.inserting) {
                    `$composer`.createNode(ComposeUiNode.Constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(`$composer`).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(`$composer`).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(`$composer`).set(modifier, ComposeUiNode.SetModifier)
                // The main button's callback captures the destination, the launcher and two
                // states, so a change in any of them rebuilds it; otherwise the remembered
                // instance is reused.
                val invalid = `$composer`.changedInstance(`$destination`) or `$composer`.changed(`$nameState`) or
                        `$composer`.changedInstance(`$launcher`) or `$composer`.changed(`$menuOpenState`)
                var then = `$composer`.rememberedValue()
                if (invalid || then === empty) {
                    then = UnifiedLibraryScreenLambda61(`$destination`, `$launcher`, `$nameState`, `$menuOpenState`)
                    `$composer`.updateRememberedValue(then)
                }
                // The chosen label resource is handed to the button's content lambda;
                // rememberComposableLambda keeps one lambda per key and updates its captured
                // block.
                IconButton(then as Function0<Unit>, null, false, null, null,
                    rememberComposableLambda(-1580131019, true, EpisodesLambda6(labelRes, 1.toByte()), `$composer`),
                    `$composer`, 1572864, 62)
                // Reading the state value during composition subscribes this row to it, so
                // toggling the menu flag recomposes the row.
                val expanded = `$menuOpenState`.value
                val menuChanged = `$composer`.changed(`$menuOpenState`)
                var onDismiss = `$composer`.rememberedValue()
                if (menuChanged || onDismiss === empty) {
                    // Class id 0 makes this dismiss callback set the menu-open state to false,
                    // which closes the dropdown.
                    onDismiss = UnifiedLibraryScreenLambda63(`$menuOpenState`, 0.toByte())
                    `$composer`.updateRememberedValue(onDismiss)
                }
                DropdownMenu(expanded, onDismiss as Function0<Unit>, null, 0L, null, null, null, 0L, 0.0f, null,
                    rememberComposableLambda(-276018226, true,
                        UnifiedLibraryScreenLambda64(`$launcher`, `$menuOpenState`, `$nameState`), `$composer`),
                    `$composer`, 0, 2044)
                // endNode closes the first box; it must pair with startReusableNode above and come
                // before endReplaceGroup.
                `$composer`.endNode()
                `$composer`.endReplaceGroup()
            } else {
                // The empty group keeps the slot layout of the no-action case distinct from the
                // layout that has a button.
                `$composer`.startReplaceGroup(1645845966)
                `$composer`.endReplaceGroup()
            }
            // The settings button and the second box are emitted for every section, whatever
            // labelRes turned out to be.
            AppSettingsButton(0, `$composer`)
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val compositeKeyHash = `$composer`.compositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val modifier = `$composer`.materializeModifier(Modifier)
            if (`$composer`.applier !is Applier<*>) invalidApplier()
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(ComposeUiNode.Constructor)
            } else {
                `$composer`.useNode()
            }
            Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(`$composer`).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(`$composer`).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(`$composer`).set(modifier, ComposeUiNode.SetModifier)
            // The second button's click callback is keyed on the add-menu state alone, so changing
            // other captures never rebuilds it.
            val addMenuChanged = `$composer`.changed(`$addMenuState`)
            var onAddClick = `$composer`.rememberedValue()
            if (addMenuChanged || onAddClick === empty) {
                onAddClick = EpisodesLambda72(`$addMenuState`, 1.toByte())
                `$composer`.updateRememberedValue(onAddClick)
            }
            IconButton(onAddClick as Function0<Unit>, null, false, null, null,
                rememberComposableLambda(-1393798416, true, AttributesLambda13(`$label`, 1.toByte()), `$composer`),
                `$composer`, 1572864, 62)
            val addExpanded = `$addMenuState`.value
            val addDismissChanged = `$composer`.changed(`$addMenuState`)
            var onAddDismiss = `$composer`.rememberedValue()
            if (addDismissChanged || onAddDismiss === empty) {
                // The dismiss callback for the add dropdown is also keyed only on the add-menu
                // state.
                onAddDismiss = UnifiedLibraryScreenLambda67(`$addMenuState`)
                `$composer`.updateRememberedValue(onAddDismiss)
            }
            // The add dropdown's content captures the title, the destination, the items and the
            // sort, selection and name states; the content lambda is remembered under its key, so
            // the menu content is not recreated on each pass.
            DropdownMenu(addExpanded, onAddDismiss as Function0<Unit>, null, 0L, null, null, null, 0L, 0.0f, null,
                rememberComposableLambda(-1617216311, true,
                    UnifiedLibraryScreenLambda68(`$title`, `$addMenuState`, `$destination`, `$extraState`, `$items`,
                        `$nameState`, `$sortState`, `$selectionState`), `$composer`),
                `$composer`, 0, 2044)
            // This closes the second box; it has no surrounding replace group because the box is
            // emitted on every pass.
            `$composer`.endNode()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
