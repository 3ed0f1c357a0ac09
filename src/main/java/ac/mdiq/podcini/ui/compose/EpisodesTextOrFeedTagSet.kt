/*
 * The classId value picks one of two callbacks. When classId is 0, the callback renders a Compose
 * Text whose string resource is formatted with the current value of a captured MutableLongState.
 * Because that value is read during composition, the text is redrawn when the state changes. Any
 * other classId copies a captured string set into an AppAttribs' feedTagSet. The cast applied to
 * captured depends on classId.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.util.LinkedHashSet
import studio.beldavan.podcini.R

class EpisodesTextOrFeedTagSet(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {

    fun invoke1(composer: Any?, changed: Any?) {
        composer as Composer
        val dirty = changed as Int
        if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            // When classId is 0, captured holds the threshold state instead of a string set.
            val prevThreshold = captured as MutableLongState
            // The long value is the single format argument, so a state of 30 is inserted as 30.
            // Only the string varies; the remaining arguments are passed as null, zero or false.
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.ask_remove_mark, arrayOf<Any>(prevThreshold.longValue), composer),
                (null as Modifier?),
                0L,
                0L,
                (null as FontStyle?),
                (null as FontWeight?),
                0L,
                (null as TextDecoration?),
                0L,
                0,
                false,
                0,
                0,
                (null as Function1<TextLayoutResult, Unit>?),
                (null as TextStyle?),
                composer,
                0,
                0,
                262142
            )
        } else {
            // Skipping keeps the previously composed text when nothing it depends on changed.
            composer.skipToGroupEnd()
        }
    }

    fun invoke2(token: Any?, epi: Any?) {
        epi as AppAttribs
        // This appends to the existing feedTagSet rather than replacing it.
        epi.feedTagSet.addAll(captured as LinkedHashSet<String>)
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (classId) {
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
