/*
 * Dispatches on classId to one of three one-argument callbacks used during composition: a
 * disposable effect that observes a lifecycle, a layout step that places a single child, and a
 * semantics block that marks an error.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner

internal class EpisodesVMKtLambda35(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantSuppression")
    override fun invoke(i: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                target as LifecycleOwner
                i as DisposableEffectScope
                    // Each time the effect starts, a fresh observer is registered on the owner's
                    // lifecycle. The owner and that same observer go into the returned dispose
                    // handle, which runs when the effect leaves composition.
                    val obs = EpisodesVMKtLambda69()
                    target.lifecycle.addObserver(obs)
                    return EpisodesVMKtEpisodeLazyColumnLambda92OnDispose(target, obs)
            }
            1 -> {
                target as Placeable
                i as Placeable.PlacementScope
                // placeRelative at (0, 0) puts the child at the start corner, which is mirrored to
                // the right edge in right-to-left layouts.
                with(i) { target.placeRelative(0, 0) }
                return Unit
            }
            else -> {
                target as String
                i as SemanticsPropertyReceiver
                // The target string becomes this node's error description for accessibility
                // services.
                i[SemanticsProperties.Error] = target
                return Unit
            }
        }
    }
}
