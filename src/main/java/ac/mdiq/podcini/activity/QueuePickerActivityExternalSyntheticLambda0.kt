/*
 * Packs two actions into one no-argument function, and the constructor used chooses between them.
 * Built from a queue picker activity, it installs the activity's Compose content. Built from any
 * context, it copies the app version to the clipboard. The private constructor stores the
 * selector, so only these two pairings can exist.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.Logt
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import studio.beldavan.podcini.R

class QueuePickerActivityExternalSyntheticLambda0 private constructor(private val classId: Byte, private val context: Context) : () -> Unit {
    // The saved state is not used by the content
    constructor(activity: QueuePickerActivity, savedInstanceState: Bundle?) : this(0, activity)

    constructor(context: Context) : this(1, context)

    override fun invoke(){
        when (classId.toInt()) {
            0 -> {
                val activity = context as QueuePickerActivity
                // Wraps the content block with a fixed key and tracking enabled, so Compose can
                // recognise the same lambda across recompositions.
                val content = ComposableLambdaImpl(524566844, true, QueuePickerActivityExternalSyntheticLambda1(activity))
                @Suppress("UNCHECKED_CAST")
                activity.setContent(content = content as @Composable () -> Unit)
            }
            else -> {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the app name followed by a hard-coded version and build
                // number. The clip label comes from the version string resource.
                val versionText = context.getString(R.string.app_name) + " 12.12.90 (216)"
                manager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.podcini_version), versionText))
                // Newer Android versions show their own confirmation when the clipboard changes
                if (Build.VERSION.SDK_INT <= 32) {
                    Logt("PrefsMainScreen", context.getString(R.string.copied_to_clipboard))
                }
            }
        }
    }
}
