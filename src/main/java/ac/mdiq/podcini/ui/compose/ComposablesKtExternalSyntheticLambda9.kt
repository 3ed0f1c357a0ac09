/*
 * Puts three small callbacks behind one two-argument function, and the mode stored at construction
 * decides how both arguments are read. Mode 0 composes a vertically scrollable column that holds a
 * description text. Mode 1 copies a volume adaption setting onto a feed during a realm write. Mode
 * 2 draws the active icon of segmented button defaults. The value field holds the captured object,
 * and each mode casts it to the type it expects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import io.github.zentelin.krdb.MutableRealm

class ComposablesKtExternalSyntheticLambda9 : (Any?, Any?) -> Any? {
    private val classId: Int
    private val value: Any?

    constructor(element: Any?, id: Byte) {
        // The byte becomes the mode directly, so it must match the type of element: 0 for a String
        // and 1 for a VolumeAdaptionSetting.
        this.classId = id.toInt()
        this.value = element
    }

    constructor(defaults: SegmentedButtonDefaults, i: Int) {
        this.classId = 2
        this.value = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 ->  {
                val description = this.value as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, nothing has changed and skipping is
                // allowed, so the composer jumps past this group instead of rebuilding the column.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = ScrollKt.`scroll$default`(Modifier, ScrollKt.rememberScrollState(composer), true)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // A new LayoutNode is created only on first insertion. On recomposition the
                    // existing node is reused, and only its properties are updated below.
                    if (composer.inserting) composer.createNode(LayoutNode.Constructor)
                    else composer.useNode()
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // The description is the column's only child, so the scroll modifier applies
                    // to the whole text.
                    TextKt.Text_Nvy7gAk(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }

            1 -> {
                val defaults = this.value as VolumeAdaptionSetting
                val it = p1 as MutableRealm
                val feed = p2 as Feed
                // Only the feed's volumeAdaption field is written, and it takes the setting's
                // value.
                feed.volumeAdaption = defaults.value
                return Unit
            }

            else -> {
                val defaults = this.value as SegmentedButtonDefaults
                val composer = p1 as Composer
                defaults.ActiveIcon(RecomposeScopeImplKt.updateChangedFlags(7), composer)
                return Unit
            }
        }
    }
}
