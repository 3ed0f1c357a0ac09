/*
 * Backs two two-argument callbacks picked by id. Id 0 is a composable body that renders the
 * captured content lambda and then QueueSwitchDialog, unless Compose lets it skip. Any other id is
 * one fold step over an emission's coroutine context. There p1 is a running count and p2 one
 * context element, which is checked against the SafeCollector's collect context to confirm that
 * the emission comes from the collecting coroutine.
 */
package ac.mdiq.podcini.ui.compose

import _COROUTINE.ArtificialStackFramesUnsafe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.types.`KTypeSubstitutorKt$$ExternalSyntheticBUOutline0`

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class AppThemeSyntheticLambda4(private val captured: Any?, private val id: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip to the group end; changed = 0 or 3 forces the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (captured as ComposableLambdaImpl).invoke(composer, 0)
                    QueueSwitchDialog(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val emit = captured as SafeCollector<*>
                var i = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = emit.collectContext[key]
                // The Job element is traced back to the collector's job rather than compared
                // directly.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (true) {
                        if (emissionParentJob == null) break
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                        // Reads the job's parent handle through Unsafe at JobSupport's field
                        // offset, moving one level up on each pass.
                        val parentHandle = ArtificialStackFramesUnsafe.unsafe.getObjectVolatile(
                            emissionParentJob,
                            JobSupport.`_parentHandle$volatile$FU$offset`
                        ) as ChildHandle?
                        emissionParentJob = parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        `KTypeSubstitutorKt$$ExternalSyntheticBUOutline0`.m(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                            emissionParentJob, ", expected child of ", collectJob,
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                        return null
                    }
                    // A matching job adds one only when the collector has a job, so two null jobs
                    // add nothing.
                    if (collectJob != null) i++
                } else if (element !== collectElement) {
                    // Any other mismatching element drops the count to Int.MIN_VALUE, which keeps
                    // it far below the expected total.
                    i = Int.MIN_VALUE
                } else {
                    i++
                }
                return i
            }
        }
    }
}
