/*
 * Each instance is one untyped callback, and which constructor built it decides its job. Each
 * constructor sets the fields for its own kind and leaves the other kind's fields null. invoke
 * then branches on kind and casts its argument to the type that branch expects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.math.abs

// Kind 0 edits the destination's preferences; kind 1 scrolls a content-in-view animation step.
internal class LibraryCallbacks : (Any?) -> Any? {

    /**
     * Only the constructors set this: 0 for the preference constructor and 1 for the scroll
     * constructor. invoke treats any value other than 0 as the scroll path.
     */
    private val kind: Byte

    /**
     * The fields for the other kind stay null, so each branch reads its fields with !! and depends
     * on having been built by the matching constructor.
     */
    private val destination: LibraryDestination?
    private val widthState: MutableState<String>?
    private val heightState: MutableState<String>?

    private val node: ContentInViewNode?
    private val contentInViewCancelJob: Job?
    private val nestedScrollScope: NestedScrollScope?

    constructor(
        destination: LibraryDestination,
        widthState: MutableState<String>,
        heightState: MutableState<String>,
    ) {
        this.kind = 0
        this.destination = destination
        this.widthState = widthState
        this.heightState = heightState
        this.node = null
        this.contentInViewCancelJob = null
        this.nestedScrollScope = null
    }

    constructor(
        node: ContentInViewNode,
        contentInViewNodeState: UpdatableAnimationState,
        contentInViewCancelJob: Job,
        nestedScrollScope: NestedScrollScope,
    ) {
        this.kind = 1
        this.destination = null
        this.widthState = null
        this.heightState = null
        this.node = node
        this.contentInViewCancelJob = contentInViewCancelJob
        this.nestedScrollScope = nestedScrollScope
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // In this branch the argument must be a String; any other type throws
                // ClassCastException.
                val value = p1 as String
                // The new value and the width state go through preferencesEdit to runOnIOScope.
                // The height text is set to empty once that call returns.
                runOnIOScope(
                    preferencesEdit(
                        preferences = PreferenceEditCallback(destination!!, value),
                        value = widthState!!,
                    ),
                )
                heightState!!.value = ""
                return Unit
            }

            else -> {
                val value = p1 as Float
                val node = node!!
                // The sign works against the node's direction. With reverseDirection false and
                // value 10f, delta is -10f. The consumed amount is multiplied by the same sign, so
                // it is compared with value on the caller's terms.
                val sign = if (node.reverseDirection) 1f else -1f
                val delta = sign * value
                val logic = node.scrollingLogic
                // Turns the float into an offset along the scroll axis and applies reverseIfNeeded
                // before and after scrollBy. It then reads the consumed offset back as a float.
                val consumed = logic.toFloat(logic.reverseIfNeeded(nestedScrollScope!!.scrollBy(logic.reverseIfNeeded(logic.toOffset(delta))))) *
                    sign
                // If less was consumed than was asked, for example 4f of 10f, the animation's job
                // is cancelled with a message naming both numbers.
                if (abs(consumed) < abs(value)) {
                    contentInViewCancelJob!!.cancel(
                        CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $value)", null),
                    )
                }
                return Unit
            }
        }
    }
}
