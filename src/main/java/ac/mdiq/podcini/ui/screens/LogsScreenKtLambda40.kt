/*
 * The constructor chosen fixes the behaviour. The state constructor sets classId 0, which toggles
 * the boolean. The activity constructor sets classId 1, which replaces the QueuePickerActivity's
 * Compose content with a composable built around QueuePickerActivityLambda1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.QueuePickerActivity
import ac.mdiq.podcini.activity.QueuePickerActivityLambda1
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda40 : Function0<Any> {
    val classId: Byte
    val captured: Any?

    // The bundle is not used.
    constructor(activity: QueuePickerActivity, bundle: Bundle?) {
        classId = 1
        captured = activity
    }

    constructor(state: MutableState<Boolean>) {
        classId = 0
        captured = state
    }

    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                val activity = captured as QueuePickerActivity
                // The content lambda captures the activity; ComposableLambdaImpl wraps it with the
                // given key and tracked set to true so that setContent can take it as a composable
                // function.
                val content = QueuePickerActivityLambda1(activity)
                activity.setContent(content = ComposableLambdaImpl(524566844, true, content) as @Composable () -> Unit)
                return Unit
            }
        }
    }
}
