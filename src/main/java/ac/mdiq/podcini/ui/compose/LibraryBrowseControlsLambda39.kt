/*
 * One-argument callback with two uses chosen by kind. Kind 0 receives a LazyListScope and adds a
 * header item built from onTagClicked and the filter, then one item per entry of tagsText, keyed
 * by LibraryAppliedFiltersItemsKey. Other kinds receive a picked Uri, put an importing message
 * into the message state and start the import on the IO dispatcher. The import receives a
 * completion callback built from the result and message states.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.APImportTask
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.utils.AppDiagnostics

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

class LibraryBrowseControlsLambda39 : Function1<Any?, Unit> {
    // 0: applied filters list content, otherwise: import path chosen
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val tagsText = first as ArrayList<String?>
                val onTagClicked = second as (String) -> Unit
                val filter = third as LibraryFilter
                val scope = p1 as LazyListScope
                // The header is added before the tag items, so it is always first in the list,
                // with no key or content type.
                scope.item(null, null, ComposableLambdaImpl(1374784893, true, LibraryBrowseControlsLambda71(onTagClicked, filter)))
                scope.items(tagsText.size, null, LibraryAppliedFiltersItemsKey(tagsText), ComposableLambdaImpl(802480018, true, LibraryAppliedFiltersItemContent(tagsText, onTagClicked)))
            }
            else -> {
                val contextState = first as MutableState<*>
                val messageState = second as MutableState<Any?>
                val resultState = third as MutableState<*>
                // A null Uri does nothing: no message is set and no import starts.
                val uri = p1 as Uri?
                if (uri != null) {
                    // The context state must already hold a Context here, or the cast fails before
                    // any message is shown.
                    val message = (contextState.value as Context).getString(R.string.settings_importing_ap)
                    messageState.value = message
                    val onDone = LibraryBrowseControlsLambda84(resultState, messageState, 1.toByte())
                    if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "importAP", "chooseAPImportPathLauncher: uri: $uri", null)
                    // The message is set before launch, so it shows at once; the fresh
                    // CoroutineScope is tied to no lifecycle, so the import keeps running after
                    // the UI goes away.
                    CoroutineScope(Dispatchers.IO).launch(block = APImportTask(uri, onDone, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
