/*
 * Folds over a coroutine context and compares each element with the collector's collect context.
 * For the Job element, it walks up from the emitting job through scope coroutines until it reaches
 * the collector's job, and throws if it never does. The count tallies matching elements. The tab
 * constructor only holds a label that the composable invoke shows as text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

class FlowContextCheck : (Int, CoroutineContext.Element) -> Int {

    private lateinit var collector: SafeCollector<*>

    private lateinit var tab: String

    constructor(tab: String) {
        this.tab = tab
    }

    constructor(collector: SafeCollector<*>) {
        this.collector = collector
    }

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val collectElement = collector.collectContext[element.key]
        if (element.key === Job) {
            val parent = collectElement as Job?
            var current: Job? = element as Job
            // Walk up through scope coroutines until the collector's job is reached
            while (true) {
                if (current == null) {
                    current = null
                    break
                }

                if (current === parent) break // a parent of this job is OK, signal to break from loop
                // A job that is not a scope coroutine ends the walk, so any other intermediate job
                // leads to the error below.
                if (current !is ScopeCoroutine<*>) break

                current = current.parentHandle?.parent
            }

            if (current !== parent) error(
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $current, expected child of $parent.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            // The Job is counted only when the collect context has one. If both are absent, the
            // walk ends at null, which matches null, and the count is unchanged.
            return if (parent != null) {
                count + 1
            } else {
                count
            }
        }
        // A mismatch resets the fold to Int.MIN_VALUE. With three elements and a first-element
        // mismatch, the result is Int.MIN_VALUE + 2, which can never equal a real element count.
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
    }

    @Composable
    operator fun invoke() {
        val tab = tab
        Text(tab)
    }
}
