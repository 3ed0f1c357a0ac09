/*
 * Returns its String argument unchanged, for use as a key or mapping function.
 */
package ac.mdiq.podcini.ui.screens

class StringIdentityLambda : (String) -> String {
    override operator fun invoke(item: String): String = item
}
