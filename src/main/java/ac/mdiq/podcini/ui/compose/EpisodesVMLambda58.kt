package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.catalogueRetry

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Flips the given boolean state.
 */
internal fun toggleAction(state: MutableState<Boolean>): () -> Unit = { state.value = !state.value }

/**
 * Asks the catalogue to load again and counts the attempt.
 */
internal fun catalogueRetryAction(retries: MutableIntState): () -> Unit = {
    catalogueRetry.tryEmit(Unit)
    retries.intValue = retries.intValue + 1
}
