/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Sort direction
 * for RealmQuery.sort and the SORT(...) clause.
 */
package io.github.zentelin.krdb.query

enum class Sort { ASCENDING, DESCENDING }
