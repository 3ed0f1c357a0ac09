/*
 * Builds an "ANY tags ==[c]" query clause from the value after filterQuote.
 */
package ac.mdiq.podcini.storage.specs

internal val anyTagFilter: kotlin.jvm.functions.Function1<String, String> = object : kotlin.jvm.functions.Function1<String, String> {
    override operator fun invoke(value: String) = "ANY tags ==[c] " + value.filterQuote()
}
