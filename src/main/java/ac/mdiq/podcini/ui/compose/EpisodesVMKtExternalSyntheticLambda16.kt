/*
 * Serves as a disposable-effect body that adds a new lifecycle observer to owner and returns an
 * on-dispose object given that same owner and observer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class EpisodesVMKtExternalSyntheticLambda16(val owner: LifecycleOwner) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        obj as DisposableEffectScope
        val observer = EpisodesVMKtExternalSyntheticLambda68()
        owner.lifecycle.addObserver(observer)
        return EpisodesVMKtEpisodeLazyColumnLambda92OnDispose(owner, observer)
    }

}
