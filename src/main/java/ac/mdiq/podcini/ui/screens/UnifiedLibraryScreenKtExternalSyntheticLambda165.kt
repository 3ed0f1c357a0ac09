/*
 * Holds two captured values, a callback and a tag byte, and on invoke uses the tag to pick one of
 * two behaviours. Tag 0 treats the argument as a LazyListScope and fills it with a header item
 * followed by one clickable text row per list entry, all sharing the callback. Any other tag
 * treats the argument as a DisposableEffectScope. It registers a lifecycle observer that forwards
 * every event to the callback, and returns a dispose handle that undoes the registration.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class UnifiedLibraryScreenKtExternalSyntheticLambda165(first: Any?, callback: Function1<Any?, Any?>, third: Any?, classId: Byte) : Function1<Any?, Any?> {
    private val first: Any?
    private val callback: Function1<Any?, Any?>
    private val third: Any?
    private val classId: Byte

    init {
        this.classId = classId
        this.first = first
        this.callback = callback
        this.third = third
    }

    override fun invoke(argument: Any?): Any? {
        val callback = this.callback
        when (this.classId) {
            0.toByte() -> {
                val list = this.first as List<*>
                val destination = this.third as LibraryDestination
                val scope = argument as LazyListScope
                // Header item followed by one item per entry of the list
                scope.item {
                    UnifiedLibraryScreenKtExternalSyntheticLambda225(destination, callback)(this)
                }
                // Rows are keyed by a separate key function so each entry keeps its identity when
                // the list changes. Clicking a row hands that entry itself to the callback.
                scope.items(list, key = UnifiedLibraryScreenKtExternalSyntheticLambda226()) { item ->
                    Text(
                        text = item.toString(),
                        modifier = Modifier.fillMaxWidth().clickable { callback(item) }
                    )
                }
                return Unit
            }
            else -> {
                val owner = this.first as LifecycleOwner
                val disposeAction = this.third as Function0<Any?>
                val scope = argument as DisposableEffectScope
                val observer = LifecycleEventObserver { _, event -> callback(event) }
                owner.lifecycle.addObserver(observer)
                // On dispose the captured action runs before the observer is removed, so the
                // observer lives exactly as long as the effect.
                return scope.onDispose {
                    disposeAction()
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
