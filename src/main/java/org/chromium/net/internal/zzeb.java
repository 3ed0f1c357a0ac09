/*
 * Wraps one flag value as an Object, classifies it into a numeric type code, and offers typed
 * getters that check that code before casting. zzf maps the value to a code, zzg compares an
 * expected code with it, and zze and zzd call zzg before reading.
 */
package org.chromium.net.internal;

import ac.mdiq.podcini.lyrics.LookupOutline;

import java.io.Serializable;

import okio.Buffer$$ExternalSyntheticBUOutline3;

public final class zzeb {
    /**
     * Never reassigned after construction; the boolean, long and float constructors autobox into
     * Boolean, Long and Float, which zzf recognises.
     */
    public final Object zza;

    public zzeb(boolean v) {
        this.zza = v;
    }

    public zzeb(long v) {
        this.zza = v;
    }

    public zzeb(float v) {
        this.zza = v;
    }

    /**
     * Only a String or a zzq gets a known code from zzf; any other Serializable reaches the
     * unexpected-type branch.
     */
    public zzeb(Serializable v) {
        this.zza = v;
    }

    /**
     * Codes are Boolean 1, Long 2, Float 3, String 4, zzq 5; other types pass a message to
     * Buffer$$ExternalSyntheticBUOutline3.m, then return 0.
     */
    public final int zzf() {
        if (this.zza instanceof Boolean) {
            return 1;
        }
        if (this.zza instanceof Long) {
            return 2;
        }
        if (this.zza instanceof Float) {
            return 3;
        }
        if (this.zza instanceof String) {
            return 4;
        }
        if (this.zza instanceof zzq) {
            return 5;
        }
        Buffer$$ExternalSyntheticBUOutline3.m("Unexpected flag value type: " + this.zza.getClass().getName());
        return 0;
    }

    public final boolean zze() {
        zzg(1);
        return ((Boolean) this.zza).booleanValue();
    }

    public final String zzd() {
        zzg(4);
        return (String) this.zza;
    }

    @Override
    public final String toString() {
        return this.zza.toString();
    }

    /**
     * Example: new zzeb(5L).zzd() expects 4 but zzf gives 2, so both codes go through zzea.zza
     * into LookupOutline.fail.
     */
    public final void zzg(int expected) {
        int t = zzf();
        if (expected == t) {
            return;
        }
        LookupOutline.fail("Attempted to access flag value as ", zzea.zza(expected), ", but actual type is ", zzea.zza(t));
    }
}
