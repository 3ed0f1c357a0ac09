/*
 * Wraps a state update and a job cancellation as function objects, usable wherever a lambda is
 * expected.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/**
 * Stores the received string in the given state
 */
class FeedsCallback(private val sub_title: MutableState<String>) : (String) -> Unit {
    override fun invoke(t: String) {
        sub_title.value = t
    }
}

/**
 * Cancels the given job whenever it is invoked
 */
class FeedsJobCancel(private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cause is ignored, so any call cancels the job.
        job.cancel()
    }
}
