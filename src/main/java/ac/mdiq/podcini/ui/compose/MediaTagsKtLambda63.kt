/*
 * Casts its single argument to String; a null or non-String input throws at the cast.
 */
package ac.mdiq.podcini.ui.compose

/** Returns the given value as a non-null String. */
internal class MediaTagsKtLambda63 : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return value as String
    }
}
