/*
 * Holds two lazily built name maps. Standard charsets map upper-case name to lower-case name, and
 * extended ones map the other way round.
 */
package com.fleeksoft.charset.internal

object CharsetNameMapping {
    val standardCharsetMapKeys by lazy {
        listOf(
            "ISO-8859-1",
            "windows-1251", "windows-1252", "windows-1253", "windows-1254", "windows-1255", "windows-1256",
            "windows-1257", "windows-1258", "windows-875", "x-MacRoman", "ibm864", "x-MacUkrainian", "GB18030"
        ).associate {
            // For example, "x-MacRoman" becomes the entry "X-MACROMAN" to "x-macroman".
            it.uppercase() to it.lowercase()
        }
    }

    val extendedCharsetMapKeys by lazy {
        listOf(
            "windows-874", "windows-949", "Big5", "GBK", "gb2312", "Shift_JIS",
        ).associate {
            it.lowercase() to it.uppercase()
        }
    }
}
