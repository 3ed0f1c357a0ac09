/*
 * Supplies the disposal result for a DisposableEffect tied to one cached lazy-layout item. Each
 * call wraps the held CachedItemContent in the onDispose result type, which Compose runs when the
 * effect leaves composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$lambda$0$0$0$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class CachedItemDisposable(private val content: LazyLayoutItemContentFactory.CachedItemContent) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return `LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$lambda$0$0$0$$inlined$onDispose$1`(content)
    }
}
