/*
 * Draws either a clickable download row or a pull-to-refresh box, chosen once by which constructor
 * built the object. Each constructor fills only the lateinit fields its branch reads, and invoke
 * dispatches on classId, so the other branch's fields stay unset. The row branch caches its click
 * lambda in the composition and emits a layout node by hand; the refresh branch hands its saved
 * arguments straight to PullToRefreshBox.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import studio.beldavan.podcini.R

class EpisodesVMKtLambda62 : Function2<Composer, Int, Unit> {

	/**
	 * Set by the constructor and never changed: 0 for the download row, 1 for the refresh box.
	 */
	private val classId: Byte
	private var value: Boolean = false
	/**
	 * Holds the row's selection callback or the refresh's onRefresh, cast back to the matching
	 * function type in each branch.
	 */
	private lateinit var callback: Function<*>
	private lateinit var modifier: Modifier

	private lateinit var selectState: EpisodeSelection
	private lateinit var actMode : MutableState<Boolean>
	private lateinit var selected: MutableState<List<Episode>>
	private lateinit var showSwipeActionsDialog : MutableState<Boolean>
	/**
	 * When true the row branch emits nothing but an empty group.
	 */
	private var enableSelect: Boolean=false

	constructor(selectState: EpisodeSelection, showSwipeActionsDialog: MutableState<Boolean>, actMode: MutableState<Boolean>, selected: MutableState<List<Episode>>, modifier: Modifier, callback: Function1<*, Unit?>, enableSelect: Boolean) {
		classId = 0
		this.selectState = selectState
		this.showSwipeActionsDialog = showSwipeActionsDialog
		this.modifier = modifier
		this.actMode = actMode
		this.selected = selected
		this.callback = callback
		this.enableSelect = enableSelect
	}

	// refresh
	private lateinit var alignment : Alignment
	private lateinit var topContent : ComposableLambdaImpl
	private lateinit var topContent2: Function3<*, *, *, Unit?>
	private lateinit var refreshState: PullToRefreshStateImpl

	constructor(enabled: Boolean, onRefresh: Function0<Unit?>, modifier: Modifier, state: PullToRefreshStateImpl, contentAlignment: Alignment, content: Function3<*, *, *, Unit?>,
	            contentPadding: ComposableLambdaImpl, changed: Int
	) {
		classId = 1
		this.value = enabled
		this.callback = onRefresh
		this.modifier = modifier
		this.refreshState = state
		alignment = contentAlignment
		topContent = contentPadding
		topContent2 = content
	}

	override fun invoke(composer: Composer, changed: Int) {
		when (classId) {
			0.toByte() -> {
				// shouldExecute decides whether this body must run or whether the previous output
				// can be kept; when it says skip, skipToGroupEnd reuses what was emitted before.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (!enableSelect) {
						composer.startReplaceGroup(1019141590)
						// The remembered click lambda is rebuilt only if one of these inputs
						// changed or nothing has been remembered yet, so recomposition reuses one
						// instance.
						val invalid = composer.changed(callback) or composer.changed(showSwipeActionsDialog) or composer.changedInstance(selectState) or composer.changed(actMode)
						var action = composer.rememberedValue()
						if (invalid || action === Composer.Companion.Empty) {
							val lambda = EpisodesVMKtLambda84(selectState, callback as Function1<*, Unit>, actMode, selected, showSwipeActionsDialog)
							composer.updateRememberedValue(lambda)
							action = lambda
						}
						val modifier = modifier.clickable(onClick = action as () -> Unit)
						val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48)
						val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
						val currentCompositionLocalMap = composer.currentCompositionLocalMap
						val materializeModifier = composer.materializeModifier(modifier)
						val newInstance = ComposeUiNode.Companion.Constructor
						// Node emission requires an applier; invalidApplier fails fast without
						// one.
						if (composer.applier == null) invalidApplier()
						composer.startReusableNode()
						// On first composition a new layout node is created; later passes reuse
						// the existing node, and the Updater calls below apply a value only when
						// it changed.
						if (composer.inserting) composer.createNode(newInstance)
						else composer.useNode()
						Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
						Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
						Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
						Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
						Updater<ComposeUiNode>(composer).set(materializeModifier, ComposeUiNode.Companion.SetModifier)
						// Icon and Text become children of the row node opened above and must stay
						// between startReusableNode and endNode.
						Icon(ImageVector.vectorResource(R.drawable.ic_download, composer, 6), stringResource(R.string.download, composer, 0), null, 0L, composer, 0, 12)
						Text(stringResource(R.string.download_label, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
						composer.endNode()
						composer.endReplaceGroup()
					} else {
						// An empty group under a different key keeps the group structure
						// consistent when enableSelect flips.
						composer.startReplaceGroup(1020612881)
						composer.endReplaceGroup()
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
			else -> {
				// Arguments go back in the constructor's order, with content before the
				// contentPadding lambda held in topContent.
				PullToRefreshBox(value, callback as Function0<Unit?>, modifier, refreshState, alignment, topContent2, topContent, composer, updateChangedFlags(1769857))
			}
		}
	}
}
