/*
 * One-argument callback that does one of two unrelated jobs, chosen by the constructor that built
 * it. One job saves the current browse filter into a library destination, and the other applies
 * one step of a scroll animation through a nested scroll scope. Each constructor stores its inputs
 * in the same three untyped fields and sets classId. invoke casts the fields back according to
 * classId, so the order in which a constructor fills the fields must match the casts in its
 * branch.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * Shared lambda: with [classId] 0 it saves a filter into a destination and closes the dialog;
 * with [classId] 1 it scrolls by the given amount and cancels [Job] when the scroll is not consumed.
 */
class UnifiedLibraryScreenExternalSyntheticLambda152 : (kotlin.Any?) -> kotlin.Unit {
    /**
     * 0 selects the save branch and 1 selects the scroll branch; only the constructor sets it.
     */
    private val classId: kotlin.Byte
    /**
     * For classId 0, first, second and third hold onSave, the destination and the dialog state;
     * for classId 1 they hold the scroll node, the job and the nested scroll scope.
     */
    private val first: kotlin.Any?
    private val second: kotlin.Any?
    private val third: kotlin.Any?

    constructor(
        onSave: (LibraryDestination) -> kotlin.Unit,
        destination: LibraryDestination,
        showSaveDialog: MutableState<Boolean>
    ) {
        this.classId = 0
        this.first = onSave
        this.second = destination
        this.third = showSaveDialog
    }

    constructor(
        scrollState: ContentInViewNode,
        animationState: UpdatableAnimationState,
        job: Job,
        nestedScrollScope: NestedScrollScope
    ) {
        this.classId = 1
        this.first = scrollState
        this.second = job
        this.third = nestedScrollScope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: kotlin.Any?) {
        if (classId.toInt() == 0) {
            val onSave = first as ((LibraryDestination) -> kotlin.Unit)
            val closure = second as LibraryDestination
            val showSaveDialog = third as MutableState<Boolean>
            // In the save branch the argument must be a LibraryFilter, or the cast throws
            // ClassCastException.
            val currentlyBrowse = value as LibraryFilter

            // Keeps the first eleven filter fields and clears the last four
            val baseFilter = currentlyBrowse.copy(
                currentlyBrowse.component1(), currentlyBrowse.component2(), currentlyBrowse.component3(),
                currentlyBrowse.component4(), currentlyBrowse.component5(), currentlyBrowse.component6(),
                currentlyBrowse.component7(), currentlyBrowse.component8(), currentlyBrowse.component9(),
                currentlyBrowse.component10(), currentlyBrowse.component11(), "", "", "", 0L
            )

            // When browsing a kind, the second filter field falls back to "all"
            val saveFilter = if (closure.browseKind != null) {
                baseFilter.copy(baseFilter.component1(), "all")
            } else {
                baseFilter
            }

            // The destination is saved with the adjusted filter before the dialog state is set to
            // false.
            onSave(closure.copy(filter = saveFilter))
            showSaveDialog.value = false
        } else {
            val scrollState = first as ContentInViewNode
            val job = second as Job
            val nestedScrollScope = third as NestedScrollScope
            val amount = value as Float

            // The sign is flipped unless the node scrolls in reverse, and the same multiplier is
            // applied to the consumed result, so amount and scrollOffsetAmount are compared in the
            // same direction.
            val directionMultiplier = if (scrollState.reverseDirection) 1f else -1f
            val offset = directionMultiplier * amount
            val logic = scrollState.scrollingLogic
            // The offset becomes an Offset on the scrolling axis and is reversed if needed before
            // it goes to scrollBy; the consumed part is converted back to a Float the same way.
            val scrollOffsetAmount = logic.toFloat(logic.reverseIfNeeded(nestedScrollScope.scrollBy(logic.reverseIfNeeded(logic.toOffset(offset))))) * directionMultiplier

            // Example: a request to scroll 10 with only 6 consumed gives |6| < |10|, so the
            // animation job is cancelled with a message ending "(6.0 < 10.0)"; a fully consumed
            // step leaves the job running.
            if (kotlin.math.abs(scrollOffsetAmount) < kotlin.math.abs(amount)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" +
                  scrollOffsetAmount + " < " + amount + ")"

                job.cancel(CancellationException(message, null))
            }

        }
    }
}
