/*
 * The current wall-clock time, as the app stamps records and compares due times with it.
 */
package ac.mdiq.podcini.shared

/** Milliseconds since the epoch. */
fun nowInMillis(): Long = System.currentTimeMillis()
