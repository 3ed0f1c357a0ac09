/*
 * Serves as a one-argument callback whose argument is ignored; classId picks a branch. Branch 0
 * attaches a lifecycle observer built from the episode to the owner. Any other value appends a
 * child transition instance to the parent transition's _transitions list. Both branches return an
 * object built from the same pair they registered.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`
import androidx.lifecycle.LifecycleOwner

class EpisodeScreenKtExternalSyntheticLambda0(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val classId: Byte
) : Function1<Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p0: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val owner = firstCapture as LifecycleOwner
                val episode = secondCapture as Episode
                // This single observer instance goes both to addObserver and into the returned
                // object, so both hold the identical observer.
                val lifecycleEventObserver = EpisodeLifecycleLogger(episode)
                owner.lifecycle.addObserver(lifecycleEventObserver)
                return `EpisodeScreenKt$EpisodeScreen$lambda$7$0$$inlined$onDispose$1`(owner, lifecycleEventObserver)
            }
            else -> {
                // Every classId other than 0, such as 1 or 7, lands here.
                val transition = firstCapture as Transition<*>
                val animation = secondCapture as TransitionInstance
                transition._transitions.add(animation)
                return `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(transition, animation)
            }
        }
    }
}
