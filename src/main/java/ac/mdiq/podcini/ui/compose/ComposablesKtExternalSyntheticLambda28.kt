/*
 * Lays out the body of a confirm dialog: an outer column holds an inner scrolling column that
 * shows attrib.message, followed by a neutral text button when attrib.neutralRes is positive. Each
 * column is built by hand: a reusable node is started, created on first composition or reused
 * later, and then given its measure policy, composition locals, key hash and modifier. The two
 * endNode calls close the inner and then the outer node, in reverse order of opening, which the
 * composer requires.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.ComposablesKt as RuntimeComposablesKt

// Confirm dialog body: a column with the scrollable message and, if set, a neutral button.
class ComposablesKtExternalSyntheticLambda28(
  val attrib: CommonConfirmAttrib
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // The low two bits of flags gate the work; if shouldExecute is false, the group is skipped and
    // the earlier layout remains.
    if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
      val top = Arrangement.Top
      val start = Alignment.Companion.Start
      // Outer column node
      val policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
      // Key hash, locals and materialized modifier are read before the node is opened, so they
      // describe this call site.
      val hashCode = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val companion = Modifier.Companion
      val modifier = ComposedModifierKt.materializeModifier(composer, companion)
      // Without an applier no layout node can be attached, so invalidApplier is raised before any
      // node is opened.
      if (composer.applier == null) {
        RuntimeComposablesKt.invalidApplier()
      }
      composer.startReusableNode()
      val inserting = composer.inserting
      val constructor = LayoutNode.Constructor
      // inserting is true only on the first composition of this slot, when a new LayoutNode must
      // be made; later passes reuse the existing node.
      if (inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
      // set_impl writes a value into the node only when it differs from the one already stored.
      Updater.set_impl(composer, policy, setMeasurePolicy)
      val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
      Updater.set_impl(composer, localMap, setLocals)
      val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
      Updater.set_impl(composer, hashCode, setKeyHash)
      val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
      // Unlike set_impl, reconcile_impl runs its block on every pass, not only when a value
      // changes.
      Updater.reconcile_impl(composer, deactivatedAssertion)
      val setModifier = ComposeUiNode.Companion.SetModifier
      Updater.set_impl(composer, modifier, setModifier)

      // Inner vertically scrolling column holding the message
      val scrollModifier = ScrollKt.`scroll$default`(companion, ScrollKt.rememberScrollState(composer), true)
      val innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
      val innerHashCode = composer.compositeKeyHashCode.hashCode()
      val innerLocalMap = composer.currentCompositionLocalMap
      val innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier)
      if (composer.applier == null) {
        RuntimeComposablesKt.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.set_impl(composer, innerPolicy, setMeasurePolicy)
      Updater.set_impl(composer, innerLocalMap, setLocals)
      Updater.set_impl(composer, innerHashCode, setKeyHash)
      Updater.reconcile_impl(composer, deactivatedAssertion)
      Updater.set_impl(composer, innerModifier, setModifier)
      val attrib = this.attrib
      TextKt.Text_Nvy7gAk(attrib.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 262142)
      // Closes the inner scrolling column, so the button below is placed in the outer column,
      // under the message rather than inside the scrolled area.
      composer.endNode()

      // A zero or negative neutralRes means no neutral button is drawn.
      if (attrib.neutralRes > 0) {
        // The two branches use different group keys, so the composer can replace the right slots
        // when neutralRes switches between positive and not.
        composer.startReplaceGroup(-365853565)
        val changed = composer.changed(attrib)
        var onClick = composer.rememberedValue()
        if (changed || onClick === Composer.Companion.Empty) {
          // As with the other remembered handlers, a new click action is made only when attrib
          // changed or nothing was stored yet.
          onClick = ComposablesKtExternalSyntheticLambda42(attrib, 0.toByte())
          composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null,
          ComposableLambdaKt.rememberComposableLambda(2119867588, true,
            ComposablesKtExternalSyntheticLambda43(attrib), composer), composer, 805306368, 510)
        composer.endReplaceGroup()
      } else {
        // The empty group keeps the slot structure of this branch matched against the button
        // branch.
        composer.startReplaceGroup(1543601862)
        composer.endReplaceGroup()
      }
      // Closes the outer column opened at the start of this body.
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
