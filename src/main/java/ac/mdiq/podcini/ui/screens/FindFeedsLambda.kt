/*
 * Returns a value picked by a one-byte selector when invoked; the suppression allows use of
 * kotlinx.serialization internals such as ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonArraySerializer

class FindFeedsLambda(val classId: Byte)  : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() ->  return ObjectSerializer("ac.mdiq.podcini.ui.screens.FindFeeds", FindFeeds, emptyArray())
            1.toByte() -> return null
        }
        // Selectors other than 0 or 1 end up here.
        return JsonArraySerializer.descriptor
    }
}
