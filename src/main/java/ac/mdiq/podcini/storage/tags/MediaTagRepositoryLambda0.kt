/*
 * Works as a one-argument function whose job depends on classId. With 0 the argument is a
 * MutableRealm, and the MediaTagState row keyed by the captured string is reset for another
 * attempt. Any other classId wraps the captured CachedItemContent in the onDispose object it
 * returns.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$lambda$0$0$0$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import io.github.zentelin.krdb.MutableRealm

class MediaTagRepositoryLambda0(private val captured: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val state = p1 as MutableRealm
                val key = captured as String
                // If no row matches, the function returns null and writes nothing.
                val tag = state.query<MediaTagState>("key == $0", key).first().find()?:return null
                // CONFLICT and UNSUPPORTED rows keep their status and error; every other row
                // becomes PENDING with its error cleared.
                if (tag.status !in listOf("CONFLICT", "UNSUPPORTED")) {
                    tag.status = "PENDING"
                    tag.error = ""
                }
                return Unit
            }
            else -> {
                val scope = p1 as DisposableEffectScope
                return `LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$lambda$0$0$0$$inlined$onDispose$1`(captured as LazyLayoutItemContentFactory.CachedItemContent)
            }
        }
    }
}
