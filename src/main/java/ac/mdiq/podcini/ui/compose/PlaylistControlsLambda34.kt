/*
 * Two-argument composable body chosen by classId. Case 0 builds a column laid out by hand: a text
 * field bound to a string state, a line counting the selected sources, and a height-capped lazy
 * list built from an Int list and the source-list state. Any other id wraps a composable function
 * in the composition locals of a view context. The secondary constructors fix the order of the
 * fields, and invoke casts each field back by that order.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class PlaylistControlsLambda34(
		val f0: Any,
		val f1: Any,
		val f2: Any,
		private val classId: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the function in f1 and the view in f2, which is the order the nonzero branch casts
     * them back in; the last argument is ignored.
     */
    constructor(context: ComposeViewContext, view: AndroidComposeView, function: Function2<Composer, Int, Unit>, _unused: Int) : this(
			context, function, view, 1)

    /**
     * Stores the Int list in f1 and the source-list state in f2, the reverse of the parameter
     * order, because case 0 casts f1 as ArrayList<Int> and f2 as MutableState<List<String>>.
     */
    constructor(f0: MutableState<String>, f1: MutableState<List<String>>, f2: ArrayList<Int>) : this(
			f0, f2, f1, 0)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val f0 = f0 as MutableState<String>
            val f1 = f1 as ArrayList<Int>
            val f2 = f2 as MutableState<List<String>>
            p1 as Composer
            p2 as Int
            // The changed flags in p2 decide whether the body runs; otherwise skipToGroupEnd keeps
            // the previous output.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                val measurePolicy = columnMeasurePolicy(
					Arrangement.spacedBy(12.dp),
					Alignment.Start,
					p1,
					6
				)
                val hashCode = p1.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = p1.currentCompositionLocalMap
                val materialize = p1.materializeModifier(Modifier)
                val companion = ComposeUiNode.Companion
                val factory = companion.Constructor
                // startReusableNode here must pair with endNode after the LazyColumn. A new node
                // is created only while inserting, and an existing one is reused otherwise.
                if (p1.applier == null) invalidApplier()
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }
                Updater<ComposeUiNode>(p1).set(measurePolicy, companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(p1).set(currentCompositionLocalMap, companion.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(p1).set(hashCode, companion.SetCompositeKeyHash)
                Updater<ComposeUiNode>(p1).reconcile(companion.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(p1).set(materialize, companion.SetModifier)
                val f02 = f0.value
                val fillMaxWidth = Modifier.fillMaxWidth()
                // The text field's change callback wraps f0. It is rebuilt only when f0 changes or
                // nothing is remembered yet, so recomposition keeps the same instance.
                val changed = p1.changed(f0)
                var rememberedValue = p1.rememberedValue()
                if (changed || rememberedValue == Composer.Companion.Empty) {
					rememberedValue = PlaylistControlsLambda57(f0).also { p1.updateRememberedValue(it) }
                }
                OutlinedTextField(
					f02,
					rememberedValue as Function1<String, Unit>,
					fillMaxWidth,
					false,
					null,
					ComposableSingletonsPlaylistControlsKt.textFieldLabel,
					null,
					ComposableSingletonsPlaylistControlsKt.textFieldDecoration,
					null,
					null,
					null,
					false,
					null,
					null,
					null,
					true,
					0,
					0,
					null,
					null,
					p1,
					102236544,
					12582912,
					8257208
				)
                val value: List<String> = f2.value
                // An empty source list selects the "all sources" string. Otherwise the
                // selected-sources string gets the list size as its format argument; with 3
                // sources that argument is 3.
                Text(
					stringResource(
						if (value.isEmpty()) R.string.ux_playlist_all_sources
						else R.string.ux_playlist_selected_sources,
						arrayOf((f2.value).size),
						p1
					),
					null,
					0L,
					0L,
					null,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					(p1.consume(LocalTypography) as Typography).bodySmall,
					p1,
					0,
					0,
					131070
				)
                // The list keeps the full width but is capped at 360 dp tall, so a long list
                // scrolls inside the column.
                val heightIn = fillMaxWidth.heightIn(max = 360.dp)
                // The list content lambda is rebuilt when the Int list instance or the source-list
                // state changes.
                val changedInstance = p1.changedInstance(f1) or p1.changed(f2)
                var rememberedValue2 = p1.rememberedValue()
                if (changedInstance || rememberedValue2 == Composer.Companion.Empty) {
					rememberedValue2 = PlaylistControlsLambda58(f1, f2).also { p1.updateRememberedValue(it) }
                }
                LazyColumn(heightIn, null, null, null, null, null, false, null, rememberedValue2 as Function1<LazyListScope, Unit>, p1, 6, 510)
                p1.endNode()
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // For any nonzero id, it provides the context's composition locals for the view around
            // the function, with adjusted changed flags.
            val context = f0 as ComposeViewContext
            val function = f1 as Function2<Composer, Int, Unit>
            val view = f2 as AndroidComposeView
            p1 as Composer
            context.ProvideCompositionLocals(view, function, p1, updateChangedFlags(1))
            Unit
        }
    }
}
