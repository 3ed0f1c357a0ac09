/*
 * Click handler that copies a fixed version label to the clipboard under a localized clip label.
 * It passes a "copied" confirmation to Logt only on API 32 and lower, because from API 33 the
 * system shows its own clipboard notice.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.utils.Logt
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import studio.beldavan.podcini.R

internal class CopyVersionAction(private val context: Context) :
    () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.podcini_version), "Podcini.C 12.12.54 (180)"))
        if (Build.VERSION.SDK_INT <= 32) Logt("PrefsMainScreen", context.getString(R.string.copied_to_clipboard))
    }
}
