package com.calranor.baicaimerchant;

/**
 * Holds permission name constants; each value is the full platform permission string.
 */
public final class Manifest {
    public static final class permission {
        /** <p>Allows applications to write Access Point Name settings.
         */
        public static final String WRITE_APN_SETTINGS="android.permission.WRITE_APN_SETTINGS";
    }
}
