/*
 * Applies a newly found lookup to state without letting a non-override replace an override.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/** Takes the found lookup unless the current one is an override and the found one is not. */
internal fun lyricsPanelFoundUpdate(lookup: Lookup, lookupState: MutableState<Lookup>) {
    val current = lookupState.value
    // Of the four override combinations, only a current override paired with a found non-override
    // keeps the old value.
    if (!current.override || lookup.override) lookupState.value = lookup
}
