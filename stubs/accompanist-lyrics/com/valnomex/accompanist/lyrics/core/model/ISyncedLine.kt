/*
 * Stand-in for the accompanist lyrics core library (its package can't be had from a registry):
 * one timed line of parsed lyrics, with start and end in milliseconds.
 */
package com.valnomex.accompanist.lyrics.core.model

interface ISyncedLine {
    val start: Int
    val end: Int
}

/** The parsed document: its lines in time order. */
data class SyncedLyrics(val lines: List<ISyncedLine>)
