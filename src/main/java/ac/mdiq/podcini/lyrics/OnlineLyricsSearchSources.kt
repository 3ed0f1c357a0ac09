/*
 * Gathers lyrics from several search providers in parallel on the IO dispatcher and collects each
 * provider's outcome through a channel in the order the providers finish. Partial rankings reach
 * the caller as each result arrives. A fallback source is asked only after every provider has
 * answered.
 */
package ac.mdiq.podcini.lyrics

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [providers] concurrently and reports the ranked results through [progress]
 * after each one finishes. When no clear match was found, [fallback] is asked too.
 *
 * @return the ranked lyrics and whether any source failed.
 */
internal suspend fun searchSources(
        providers: List<suspend (Recording) -> List<Lyrics>>,
        query: Recording,
        fallback: suspend (Recording) -> List<Lyrics>,
        progress: suspend (List<Lyrics>) -> Unit
): Pair<List<Lyrics>, Boolean> = coroutineScope {
    // The capacity equals the provider count, so no send ever suspends waiting for the receiver.
    val results = Channel<Result<List<Lyrics>>>(providers.size)
    providers.forEach { provider ->
        launch(Dispatchers.IO) {
            // CancellationException escapes so a cancelled search dies quietly;
            // a real failure arrives as a result instead.
            try {
                results.send(Result.success(provider(query)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                results.send(Result.failure(e))
            }
        }
    }
    val found = mutableListOf<Lyrics>()
    var failed = false
    // Exactly one result arrives per provider. With three providers the loop receives three times
    // and calls progress three times, each time with everything found so far.
    repeat(providers.size) {
        // A failed provider adds nothing but marks the whole search as failed.
        found += results.receive().getOrElse {
            failed = true
            emptyList()
        }
        progress(ranked(query, found))
    }
    // Only ask the fallback when no source gave a clear match.
    if (clearMatch(query, ranked(query, found)) == null) {
        try {
            found += fallback(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed = true
        }
    }
    // The final ranking includes any fallback results, and failed is true if any provider or the
    // fallback threw.
    ranked(query, found) to failed
}
