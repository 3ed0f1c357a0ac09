/*
 * Holds two shared helpers: one runs a filtered object query and returns its first match, the
 * other always throws IllegalStateException.
 */
package org.chromium.net.internal;

import io.github.zentelin.krdb.internal.RealmObjectInternal;
import io.github.zentelin.krdb.internal.query.ObjectQuery;

public final class zzat$$ExternalSyntheticBUOutline0 {
    public static RealmObjectInternal m(ObjectQuery objectQuery, String filter, Object[] arguments) {
        return objectQuery.query(filter, arguments).first().find();
    }

    public static void m() {
        throw new IllegalStateException();
    }
}
