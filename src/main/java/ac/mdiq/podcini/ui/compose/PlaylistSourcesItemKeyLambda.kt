/*
 * Turns a list index into the key of feedItems at that index.
 */
package ac.mdiq.podcini.ui.compose

import java.util.ArrayList

private class PlaylistSourcesItemKeyLambda<T>(private val key: (T) -> Any, val feedItems: ArrayList<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(feedItems[index])
}
