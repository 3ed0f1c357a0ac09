/*
 * A one-argument function whose work depends on classId: 0 tests a character, and any other value
 * turns a Feed into an Outline.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.config.settings.OpmlTransporter.Outline
import ac.mdiq.podcini.storage.model.Feed

class CharacterReaderExternalSyntheticLambda6(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                // True while the character is neither a tag start nor a null character
                val charValue = p0 as Char
                return charValue != '<' && charValue != '\u0000'
            }
            else -> {
                val feed = p0 as Feed
                // A null title becomes an empty string, while type, download URL and link are
                // passed to Outline as they are.
                return Outline(feed.title ?: "", feed.type, feed.downloadUrl, feed.link)
            }
        }
    }
}
