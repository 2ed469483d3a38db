package com.lanretix.selfcare.client.descmo;

/**
 * Methods of the device's DM service that act on the device for the app.
 */
interface IExternalDescmoMethod {
    /** Deletes the cache files of the given package; false when it could not (for one, the package is not installed). */
    boolean deleteApplicationCacheFiles(String packageName);
}
