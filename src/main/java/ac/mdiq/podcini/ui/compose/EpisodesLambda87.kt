/*
 * Three one-argument callbacks, chosen by id. Id 0 builds a ShownotesWebView for the captured
 * Activity. It makes the view its own long-click listener and wires a ShownotesWebViewClient, a
 * timecode listener and a page-finished listener before returning it. Id 1 receives a
 * MutableRealm, so it runs within a write: it looks up the captured folder by id and marks the
 * stored copy as scanning with its error cleared. Any other id forwards a Float to the function
 * held in a captured State.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.ui.utils.ShownotesWebView
import ac.mdiq.podcini.ui.utils.ShownotesWebViewClient
import android.app.Activity
import androidx.compose.runtime.State
import io.github.zentelin.krdb.MutableRealm

/**
 * Shared body of several one-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda87(private val captured: Any?, private val id: Byte) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val activity = captured as Activity
                val web = ShownotesWebView(activity)
                web.setBackgroundColor(0)
                web.settings.setMixedContentMode(2)
                web.settings.setUseWideViewPort(false)
                web.settings.setLoadWithOverviewMode(true)
                web.setOnLongClickListener(web)
                web.setWebViewClient(ShownotesWebViewClient(web))
                web.setTimecodeSelectedListener(EpisodesLambda155())
                // The page-finished listener receives this same view instance.
                web.setPageFinishedListener(EpisodesLambda156(web, 0))
                return web
            }
            1 -> {
                val folder = captured as LibraryFolder
                val realm = arg as MutableRealm
                // The query matches the captured folder's id and edits the stored object that find
                // returns, not the captured instance. If no row matches, null is returned and
                // nothing changes.
                val found = realm.query(LibraryFolder::class, "id == \$0", folder.id).first().find()
                return found?.let {
                    it.status = "scanning"
                    it.error = ""
                    Unit
                }
            }
            else -> {
                val state = captured as State<(Float) -> Unit>
                // Reading state.value on each call uses whichever function the State holds now,
                // not the one it held when this object was made.
                state.value(arg as Float)
                return Unit
            }
        }
    }
}
