/*
 * String-to-string function that returns its input unchanged.
 */
package ac.mdiq.podcini.ui.screens

class IdentityStringMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
