/*
 * Collects pairs of song and lookup and applies a lookup only for this song. An override or an
 * unsaved draft is therefore never replaced by a later emission.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/** Applies a lookup for this song unless the lookup is overridden or a draft exists. */
class SongLookupCollector<T>(
    val song: Song,
    val lookup: MutableState<Lookup>,
    val draft: MutableState<Lyrics?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Pair whose second item is a Lookup makes these casts throw
        // ClassCastException.
        val pair = value as Pair<*, *>
        val first = pair.first as Song?
        val second = pair.second as Lookup
        if (first == song) {
            if (!lookup.value.override && draft.value == null) {
                lookup.value = second
            }
        }
    }
}
