/*
 * Two unrelated two-argument callbacks share one Function2, and classId picks which one runs. When
 * classId is 0, the callback renders a Compose TextButton. Its click handler is built once around
 * a captured MutableLongState and cached in the composition. Any other classId copies a captured
 * string set into an AppAttribs' langSet. The cast applied to captured depends on classId, so
 * pairing the wrong value with an id fails with a ClassCastException when invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.util.LinkedHashSet

class EpisodesTextButtonOrLangSet(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {

    fun invoke1(composer: Any?, changed: Any?) {
        composer as Composer
        val dirty = changed as Int
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping.
        if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            var remembered: Any? = composer.rememberedValue()
            // Empty marks the first composition, so the click lambda is created once and the same
            // instance is reused on later recompositions.
            if (remembered === Composer.Companion.Empty) {
                remembered = EpisodesClickLambda152(captured as MutableLongState, 0)
                composer.updateRememberedValue(remembered)
            }
            ButtonKt.TextButton(
                remembered as Function0<Unit>,
                null as Modifier?,
                false,
                null as Shape?,
                null as ButtonColors?,
                null as ButtonElevation?,
                `ComposableSingletons$EpisodesKt`.`lambda$1823716920`,
                composer,
                805306374,
                510
            )
        } else {
            // Skipping keeps the button emitted by the previous composition.
            composer.skipToGroupEnd()
        }
    }

    fun invoke2(token: Any?, epi: Any?) {
        epi as AppAttribs
        // This adds without clearing, so existing langSet entries are kept, and captured is
        // iterated in its insertion order.
        epi.langSet.addAll(captured as LinkedHashSet<String>)
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Both branches return Unit, so callers get no result.
        when(classId) {
            0.toByte() -> {
                invoke1(param1, param2)
                return Unit
            }
            else -> {
                invoke2(param1, param2)
                return Unit
            }
        }
    }
}
