/*
 * Packs three Compose callbacks into one two-argument function object, choosing the behavior from
 * the byte tag fixed at construction and reading the stored value to match. Tag 0 draws a Lyrics
 * track title as text. Tag 1 draws a text button whose click handler wraps a stored function. Any
 * other tag reports the screen drawn once a stored predicate holds. Callers pass a Composer and an
 * Int of changed flags, and the result is always Unit.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.`ComposableSingletons$OnlineFeedScreenKt`
import ac.mdiq.podcini.ui.screens.OnlineFeedScreenLambda33

import androidx.activity.compose.ReportDrawnWhen
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LyricsPanelLambda66 private constructor(@JvmField val classId: Byte, @JvmField val `value`: Any) : Function2<Any?, Any?, Any?> {
    /**
     * The Int argument is ignored and the tag is always 2, so an object built this way always
     * takes the ReportDrawnWhen branch.
     */
    constructor(i: Int, function: () -> Any?) : this(2.toByte(), function)

    constructor(o: Any, `$id`: Byte) : this(`$id`, o)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val pop = value as Lyrics
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The low bits of the changed flags let the composer skip this group when nothing
                // changed; in that case the previous output is kept via skipToGroupEnd.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    Text(pop.track.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
            }
            1 -> {
                val pop = value as (() -> Any?)
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val changed = composer.changed(pop)
                    // Remembers the click handler until the wrapped function changes
                    var onClick = composer.rememberedValue()
                    // Empty means first composition, so a handler is built then or whenever pop
                    // differs from the remembered key, and an old closure is never reused.
                    if (changed || onClick == Composer.Empty) {
                        onClick = OnlineFeedScreenLambda33(pop)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as (() -> Unit), null, false, null, null, null,
                        `ComposableSingletons$OnlineFeedScreenKt`.`_lambda$_1961901400`, composer, 805306368, 510)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val function = value as (() -> Boolean)
                val composer = p1 as Composer
                // updateChangedFlags(1) is passed in place of the incoming flags, so p2 is not
                // read here.
                ReportDrawnWhen(function, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
