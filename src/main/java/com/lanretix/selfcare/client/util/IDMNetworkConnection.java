/*
 * Declares a connection abstraction whose get fetches a URL and returns the HTTP status code and
 * the body text bundled in ServerResponse. Implementations may report I/O failures and key,
 * key-store or security-provider setup failures through the declared checked exceptions.
 */
package com.lanretix.selfcare.client.util;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public interface IDMNetworkConnection {

    public ServerResponse get (String url) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Plain value holder whose public fields can also be read through the getters.
     */
    public class ServerResponse{
        public int httpStatusCode;
        public String responseBody;

        public ServerResponse(int httpStatusCode, String responseBody){
            this.httpStatusCode = httpStatusCode;
            this.responseBody = responseBody;
        }

        public int getHttpStatusCode() {
            return httpStatusCode;
        }

        public String getResponseBody() {
            return responseBody;
        }
    }

}
