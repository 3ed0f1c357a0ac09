/*
 * Sets up the bug report window by turning on edge-to-edge drawing and then setting Compose
 * content that wraps a lambda holding the activity.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.LogsScreenKtLambda31
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.view.WindowCompat

class BugReportActivityLambda0(private val activity: BugReportActivity, bundle: Bundle?) : () -> Unit {
    override fun invoke() {
        // Done before setContent so the content is drawn under the system bars from its first
        // frame.
        WindowCompat.enableEdgeToEdge(activity.window)
        activity.setContent(content = ComposableLambdaImpl(-2028181782, true, LogsScreenKtLambda31(activity, 1)))
    }
}
