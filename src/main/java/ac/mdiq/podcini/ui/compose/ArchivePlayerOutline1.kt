/*
 * Supplies a listener-set event that does nothing with the analytics listener it is given. It also
 * has a static helper that calls set_impl with the composer, value and setter, and then calls
 * reconcile_impl with a second composer and block.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda4`
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.work.impl.model.`WorkSpecDao_Impl$$ExternalSyntheticLambda14`
import okio.Okio__JvmOkioKt

class ArchivePlayerOutline1 : ListenerSet.Event<AnalyticsListener> {

    // The event only requires a non-null listener and does nothing else.
    override fun invoke(listener: AnalyticsListener) {
    }

    companion object {
        @JvmStatic
        fun setAndReconcile(
            value: Int,
            composer: GapComposer,
            setter: `ComposeUiNode$Companion$$ExternalSyntheticLambda4`,
            reconcileComposer: GapComposer,
            block: `WorkSpecDao_Impl$$ExternalSyntheticLambda14`
        ) {
            // The set runs before the reconcile, so the reconcile sees the new value.
            Okio__JvmOkioKt.set_impl(composer, value, setter)
            Okio__JvmOkioKt.reconcile_impl(reconcileComposer, block)
        }
    }
}
