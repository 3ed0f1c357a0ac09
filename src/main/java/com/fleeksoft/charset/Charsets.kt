/*
 * Resolves charset names to JDK Charset objects by normalizing the name and looking it up in two
 * mapping tables, and exposes lazily created UTF-8 and US-ASCII instances.
 */
package com.fleeksoft.charset

import com.fleeksoft.charset.internal.CharsetNameMapping
import java.nio.charset.Charset

object Charsets {
    val UTF8: Charset by lazy {
        forName("UTF-8")
    }

    val US_ASCII by lazy(CharsetLazyInitializer(0))

    // Resolves the name through the standard mapping first, then the extended one, else uses it as given
    fun forName(value: String): Charset {
        val normalized = normalizeCharsetName(value)
        val resolved = CharsetNameMapping.standardCharsetMapKeys[normalized]
            ?: CharsetNameMapping.extendedCharsetMapKeys[normalized]
            ?: value
        return Charset.forName(resolved)
    }

    fun normalizeCharsetName(name: String): String {
        // Strips hyphens and underscores and lowercases, so "UTF-8" and "utf_8" both become
        // "utf8".
        return name.replace("-", "").replace("_", "").lowercase()
    }
}
