/*
 * Returns one of four values by classId: 0 builds an ObjectSerializer for the Search object with
 * no annotations, 1 returns Unit, 2 wraps the invalid-property-key sentinel from realmcJNI in a
 * PropertyKey, and any other id yields a date format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlinx.datetime.format.LocalDateFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.serialization.internal.ObjectSerializer

/* Shared no-argument lambda; classId selects which body runs. */
class SearchLambda0(private val classId: Byte) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return ObjectSerializer<Search>("ac.mdiq.podcini.ui.screens.Search", Search, emptyArray())
            1 -> return Unit
            2 -> return PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get())
            else -> {
                // Any id other than 0, 1 or 2 lands here, including negative bytes, since toInt
                // keeps the sign.
                val builder = LocalDateFormat.Builder(AppendableFormatStructure())
                val padding = Padding.ZERO
                builder.year(padding)
                builder.monthNumber(padding)
                builder.day(padding)
                // Fields are appended in call order, so the format reads zero-padded year, then
                // month number, then day.
                return LocalDateFormat(builder.build())
            }
        }
    }
}
