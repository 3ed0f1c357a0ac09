/*
 * Extends WebView so that long-pressing show-note content offers actions. onLongClick inspects the
 * hit test. A link is stored in selectedUrl and opens the context menu, and an email is copied to
 * the clipboard at once. onCreateContextMenu then builds either a go-to-position entry for
 * timecode links or open, copy and share entries for other URLs. It sends every item's click
 * through one listener keyed by item id, which passes a timecode's time to
 * timecodeSelectedListener.
 */
package ac.mdiq.podcini.ui.utils

import ac.mdiq.podcini.storage.utils.durationStringFull
import ac.mdiq.podcini.storage.utils.toSafeUri
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.isCallable
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import kotlin.math.max
import studio.beldavan.podcini.R

class ShownotesWebView(context: Context) : WebView(context), View.OnLongClickListener {
    /**
     * Set by onLongClick and read when the menu is built and when an item is clicked. While it is
     * null, the menu gets no items of its own.
     */
    private var selectedUrl: String? = null
    var timecodeSelectedListener: ((Int) -> Unit)? = null
    var pageFinishedListener: (() -> Unit)? = null

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)
        if (selectedUrl == null) return
        // Both timecode link forms get only the seek item, with the link's time formatted by
        // durationStringFull as the menu header.
        if (ShownotesCleaner.isTimecodeLink(selectedUrl!!) || ShownotesCleaner.isHTTPTimecodeLink(selectedUrl!!)) {
            menu.add(Menu.NONE, 0, Menu.NONE, R.string.go_to_position_label)
            val seconds = ShownotesCleaner.getTimecodeLinkTime(selectedUrl!!)
            val title: String = durationStringFull(seconds)
            menu.setHeaderTitle(title)
        } else {
            val safeAddress = selectedUrl!!.toSafeUri()
            val intent: Intent = Intent(Intent.ACTION_VIEW, safeAddress)
            // The open item is added only when some activity can handle a view intent for the
            // address, while copy and share are always offered.
            if (intent.isCallable()) menu.add(Menu.NONE, 1, Menu.NONE, R.string.open_in_browser_label)
            menu.add(Menu.NONE, 2, Menu.NONE, R.string.copy_url_label)
            menu.add(Menu.NONE, 3, Menu.NONE, R.string.share_url_label)
            menu.setHeaderTitle(selectedUrl)
        }
        setOnClickListeners(menu) { item ->
            val url = selectedUrl ?: return@setOnClickListeners false
            when (item.itemId) {
                0 -> timecodeSelectedListener?.invoke(ShownotesCleaner.getTimecodeLinkTime(url))
                // Starting an activity from a context that is not an activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                1 -> context.startActivity(Intent(Intent.ACTION_VIEW, url.toSafeUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                2 -> context.getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), url))
                3 -> {
                    val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                    context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                else -> return@setOnClickListeners false
            }
            true
        }
    }

    override fun onLongClick(view: View): Boolean {
        val result: HitTestResult = hitTestResult
        when (result.type) {
            HitTestResult.SRC_ANCHOR_TYPE -> {
                if (AppDiagnostics.debugEnabled) Logd(TAG, "Link of webview was long-pressed. Extra: ${result.extra}")
                selectedUrl = result.extra
                showContextMenu()
                return true
            }
            // Email addresses skip the menu and are copied straight away, and the press is always
            // consumed.
            HitTestResult.EMAIL_TYPE -> {
                if (AppDiagnostics.debugEnabled) Logd(TAG, "E-Mail of webview was long-pressed. Extra: ${result.extra}")
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    val clip = ClipData.newPlainText(context.getString(R.string.app_name), result.extra)
                    clipboard.setPrimaryClip(clip)
                }
                Logt(TAG, context.getString(R.string.copied_to_clipboard))
                return true
            }
            else -> {
                // Clearing the selection keeps an old link out of a later menu, and returning
                // false leaves the press to default handling.
                selectedUrl = null
                return false
            }
        }
    }

    @Suppress("deprecation")
    @Deprecated("Deprecated in Java")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Applies minimumWidth and minimumHeight after the WebView measures itself, so small or
        // empty content still takes at least that size.
        setMeasuredDimension(max(measuredWidth, minimumWidth), max(measuredHeight, minimumHeight))
    }

    companion object {
        val TAG: String = ShownotesWebView::class.simpleName ?: "Anonymous"

        /**
         * Attaches the same listener to every item, recursing into submenus first so nested items
         * also report their clicks to it.
         */
        fun setOnClickListeners(menu: Menu, listener: MenuItem.OnMenuItemClickListener) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                val subMenu = menuItem.subMenu
                if (subMenu != null) setOnClickListeners(subMenu, listener)
                menu.getItem(i).setOnMenuItemClickListener(listener)
            }
        }
    }
}
