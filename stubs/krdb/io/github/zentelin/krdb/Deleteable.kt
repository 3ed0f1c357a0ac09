/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb), written from its
 * callers. Marks what MutableRealm.delete accepts: a stored object, a list or set of them, a query
 * or its results.
 */
package io.github.zentelin.krdb

interface Deleteable
