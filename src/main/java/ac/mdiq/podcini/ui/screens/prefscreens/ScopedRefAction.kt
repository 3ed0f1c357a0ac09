/*
 * Single-argument callback with two roles chosen by kind. Kind 0 ties a DisposeObserver holding
 * the shared ref to the owner's lifecycle and returns a disposable result. Any other kind works as
 * a regex replacement transform that records match bounds and erases each match.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import java.io.Serializable

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class ScopedRefAction(
    private val kind: Byte,
    private val target: Any,
    private val extra: Serializable,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val owner = target as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val ref = extra as Ref.ObjectRef<Any?>
                val observer = DisposeObserver(ref)
                owner.lifecycle.addObserver(observer)
                // Removes the observer again when the effect leaves the composition
                return object : DisposableEffectResult {
                    override fun dispose() {
                        owner.lifecycle.removeObserver(observer)
                    }
                }
            }
            else -> {
                val start = target as Ref.IntRef
                val last = extra as Ref.IntRef
                val match = arg as MatchResult
                // start must be preset to -1 so that only the first match sets it, while last ends
                // one past the final match; matches of "ab" in "xabyab" give start 1 and last 6.
                if (start.element == -1) start.element = match.range.first
                last.element = match.range.last + 1
                return ""
            }
        }
    }
}
