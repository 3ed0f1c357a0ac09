/*
 * When run as a suspending block on a coroutine scope, adds one confirmation dialog to the shared
 * commonConfirms list, with count formatted into its message and OK and no as its two buttons.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.CommonConfirmAttrib
import ac.mdiq.podcini.ui.compose.commonConfirms
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

class RepeatsPastDueConfirm(private val count: Long, private val activity: MainActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        commonConfirms.add(CommonConfirmAttrib(
            title = activity.getString(R.string.repeats_past_due),
            message = activity.getString(R.string.repeats_past_due_sum, count),
            confirmRes = R.string.OK,
            onConfirm = {

            },
            cancelRes = R.string.no))
    }
}
