/*
 * Returns an element's child elements, or for any other classId runs f0 as a no-argument function.
 * The list is kept in the element's user data behind a weak reference. If the reference has been
 * cleared or the count is stale, the list is rebuilt by filtering child nodes and stored again
 * with the current mod count.
 */
package com.fleeksoft.ksoup.nodes

import com.fleeksoft.ksoup.internal.WeakReference

class ElementChildElements(private val classId: Byte, private val f0: Any) : () -> Any? {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                val element = f0 as Element
                // The child element list is cached in user data and is valid while the child node mod count is unchanged
                @Suppress("UNCHECKED_CAST")
                val cachedChildElements: List<Element>? = element.attributes?.takeIf { it.hasKey("/ksoup.userdata") }?.let {
                    // Reached only when attributes already exist and carry the user-data key.
                    val userData = it.userData()
                    (userData["ksoup.childEls"] as? WeakReference<*>)?.let { ref ->
                        ref.weekRefValue.get() as List<Element>?
                    }?.let { childElements ->
                        if (userData["ksoup.childElsMod"] as? Int == element.childNodes.modCount) {
                            childElements
                        } else null
                    }
                }
                cachedChildElements ?: run {
                    val refreshedChildElements = element.childNodes.filterIsInstance<Element>()
                    element.attributes().userData().apply {
                        put("ksoup.childEls", WeakReference(refreshedChildElements))
                        // Stored beside the list, so any later change to the children marks the
                        // cache stale.
                        put("ksoup.childElsMod", element.childNodes.modCount)
                    }
                    refreshedChildElements
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val r = f0 as () -> Unit
                r()
            }
        }
    }
}
