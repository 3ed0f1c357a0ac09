/*
 * The step every option of the episode list's speed dial (the bulk-action popup of selection mode)
 * runs first: the popup and selection mode close, as in the list's own bar, and the caller's
 * selection-change callback hears false. Callers hand over the two states and the callback in
 * either order; a Boolean state is set false, any other state is cleared to null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

fun episodeSpeedDialOnSelected(onSelected: Function1<Nothing, Any?>?, first: MutableState<*>, second: MutableState<*>) {
    closeSpeedDialState(first)
    closeSpeedDialState(second)
    @Suppress("UNCHECKED_CAST")
    (onSelected as Function1<Boolean, Any?>?)?.invoke(false)
}

fun episodeSpeedDialOnSelected(first: MutableState<*>, second: MutableState<*>, onSelected: Function1<Nothing, Any?>?) =
    episodeSpeedDialOnSelected(onSelected, first, second)

@Suppress("UNCHECKED_CAST")
private fun closeSpeedDialState(state: MutableState<*>) {
    val s = state as MutableState<Any?>
    s.value = if (s.value is Boolean) false else null
}
