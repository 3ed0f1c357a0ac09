/*
 * Returns its argument unchanged, serving as a lazy-list key function.
 */
package ac.mdiq.podcini.ui.screens

internal class StringIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
