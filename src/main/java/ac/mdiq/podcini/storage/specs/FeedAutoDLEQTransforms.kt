/*
 * Provides a string transform that removes every double-quote character from its input.
 */
package ac.mdiq.podcini.storage.specs

internal val stripQuotes: kotlin.jvm.functions.Function1<String, String> = object : kotlin.jvm.functions.Function1<String, String> {
    override operator fun invoke(it: String): String {
        return it.replace("\"", "")
    }
}
