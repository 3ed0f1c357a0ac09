/*
 * Provides a two-argument function chosen by classId. Id 0 compares two strings by length. Any
 * other id renders a Text that joins the year, month, date, hour and minute resource strings with
 * dots.
 */
package com.fleeksoft.ksoup.nodes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private val dateFormatText: @Composable () -> Unit = {
    Text(
        (stringResource(R.string.year) + "."
                + stringResource(R.string.month) + "."
                + stringResource(R.string.date) + "."
                + stringResource(R.string.hour)
                + "." + stringResource(R.string.minute)))
}

internal class EscapeModeLambda(private val classId: Byte) : Function2<Any, Any, Any> {
    override fun invoke(first: Any, second: Any): Any = when(classId) {
        // The result is positive when second is longer, so as a comparator this puts longer
        // strings first; "ab" against "abcd" gives 2.
        0.toByte() -> (second as String).length - (first as String).length
        else -> {
            // A composable lambda is compiled to a (Composer, Int) function, so it is called with the given composer
            @Suppress("UNCHECKED_CAST")
            (dateFormatText as (Composer, Int) -> Unit)(first as Composer, second as Int)
            // Unit is returned because invoke must produce Any.
            Unit
        }
    }
}
