/*
 * Key lambda for tag lists, where each tag string is its own lazy-list key.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class TagKey(key: (String) -> Any, val items: MutableList<String>): Function1<Int, Any> {
    override fun invoke(index: Int) = items[index]
}
