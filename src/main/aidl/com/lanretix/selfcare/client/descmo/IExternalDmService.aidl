package com.lanretix.selfcare.client.descmo;

/**
 * Entry interface of the device's DM service (com.lanretix.selfcare.external.ExternalDmService).
 * It hands out the binders of the other two interfaces and the names of the handlers the device implements.
 */
interface IExternalDmService {
    /** Binder of IExternalDescmoHandler, or null when the caller fails the service's signature check. */
    IBinder getDescmoHandlerBinder();

    /** Names of the handlers the device implements. */
    List<String> getDescmoHandlerList();

    /** Binder of IExternalDescmoMethod. */
    IBinder getDescmoMethodBinder();
}
