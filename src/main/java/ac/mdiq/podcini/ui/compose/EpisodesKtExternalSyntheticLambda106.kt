/*
 * Packs an id and five values into one no-argument action. Id 0 confirms an add-to-feed choice and
 * id 1 refreshes a drawer's motion settings. Each public constructor fixes the id, so its argument
 * order must match the casts in invoke or they throw. Id 0 takes the callback, two boolean states,
 * the task and the task's state. Id 1 takes the drawer state, the density and three animation
 * specs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda106 private constructor(
    private val id: Byte,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any
) : () -> Unit {

    /**
     * Selects branch 1. These values are copied onto the drawer state each time the action runs.
     */
    constructor(
        state: DrawerState,
        density: Density,
        openSpec: FiniteAnimationSpec<Float>,
        closeSpec: FiniteAnimationSpec<Float>,
        anchoredSpec: FiniteAnimationSpec<Float>
    ) : this(1, state, density, openSpec, closeSpec, anchoredSpec)

    /**
     * Selects branch 0.
     */
    constructor(
        onDone: () -> Unit,
        visibleState: MutableState<Boolean>,
        flagState: MutableState<Boolean>,
        task: Function2<*, *, *>,
        taskState: MutableState<*>
    ) : this(0, onDone, visibleState, flagState, task, taskState)

    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                val onDone = first as Function0<*>
                val visibleState = second as MutableState<Boolean>
                val flagState = third as MutableState<Boolean>
                val task = fourth as Function2<*, *, *>
                val taskState = fifth as MutableState<*>
                // Both states change synchronously, before the background work is launched.
                visibleState.value = false
                flagState.value = true
                // The task runs on a new IO scope that nothing else holds. onDone is called right
                // after launching, not when the task finishes.
                CoroutineScope(Dispatchers.IO).launch(block = `EpisodesKt$ConfirmAddToFeed$2$1$1$2$1$1`(task, taskState, null))
                onDone.invoke()
            }
            else -> {
                val state = first as DrawerState
                val density = second as Density
                val openSpec = third as FiniteAnimationSpec<Float>
                val closeSpec = fourth as FiniteAnimationSpec<Float>
                val anchoredSpec = fifth as FiniteAnimationSpec<Float>
                // Overwrites the drawer's density and all three specs. Running it again with the
                // same values leaves the state as it was.
                state.density = density
                state.openDrawerMotionSpec = openSpec
                state.closeDrawerMotionSpec = closeSpec
                state.anchoredDraggableMotionSpec = anchoredSpec
            }
        }
    }
}
