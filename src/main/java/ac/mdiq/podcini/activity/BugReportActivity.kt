/*
 * Shows the last crash report. The window draws edge-to-edge under the system bars; its content,
 * in the app theme, is the text of crash-report.log in the app's internal directory (empty when
 * none was recorded) in a scrolling, selectable column, and a close button that finishes the
 * activity.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.getInternalDir
import ac.mdiq.podcini.ui.compose.PodciniTheme
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import java.io.File
import studio.beldavan.podcini.R

class BugReportActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before setContent so the content is drawn under the system bars from its first frame.
        WindowCompat.enableEdgeToEdge(window)
        setContent { PodciniTheme { BugReportScreen(this) } }
    }

    /** The crash report's text, or null when no crash was recorded. */
    fun crashReport(): String? {
        val file = File((getInternalDir() / CRASH_REPORT).absPath)
        return if (file.isFile) file.readText() else null
    }

    companion object {
        const val CRASH_REPORT = "crash-report.log"
    }
}

@Composable
fun BugReportScreen(activity: BugReportActivity) {
    val report = remember(activity) { activity.crashReport() }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.windowInsetsPadding(WindowInsets.safeDrawing).padding(16.dp)) {
            Text(stringResource(R.string.settings_report_issue), style = MaterialTheme.typography.titleLarge)
            SelectionContainer(Modifier.weight(1f).padding(vertical = 8.dp).verticalScroll(rememberScrollState())) {
                Text(report.orEmpty(), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.close_label)) }
        }
    }
}
