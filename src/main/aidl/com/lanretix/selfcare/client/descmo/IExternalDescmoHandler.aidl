package com.lanretix.selfcare.client.descmo;

/**
 * Handler interface of the device's DM service. The app only checks whether it could get one (external mode).
 */
interface IExternalDescmoHandler {
}
