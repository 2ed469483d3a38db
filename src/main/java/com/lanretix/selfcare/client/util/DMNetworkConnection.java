/*
 * Performs blocking HTTP GET requests with OkHttp: get builds a fresh client from buildHttpClient,
 * runs the call through FirebasePerfOkHttpClient.execute so Firebase Performance Monitoring
 * records it, and wraps the status code and the full body text in a ServerResponse.
 */
package com.lanretix.selfcare.client.util;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.selfcare.client.SCSApplication;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DMNetworkConnection implements IDMNetworkConnection {

  /**
   * Builds a new client on every call, so requests share no connection pool; the connect, read and
   * write timeouts are each 120 seconds.
   */
  public final OkHttpClient buildHttpClient() throws KeyManagementException, KeyStoreException,
      NoSuchAlgorithmException, NoSuchProviderException {

    OkHttpClient.Builder httpClient;

    httpClient = new OkHttpClient.Builder();

    httpClient.connectTimeout(120, TimeUnit.SECONDS);

    httpClient.readTimeout(120, TimeUnit.SECONDS);

    httpClient.writeTimeout(120, TimeUnit.SECONDS);

    return httpClient.build();
  }

  @Override
  public ServerResponse get(final String strUrl) throws IOException, KeyManagementException,
      KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {

    SCSApplication.sLog.debug("!!!GET!!!\n URL = " + strUrl);

    Request request = new Request.Builder().url(strUrl).get().build();

    final Response response =
        FirebasePerfOkHttpClient.execute(buildHttpClient().newCall(request));

    // A non-success status still returns normally with its code, and only I/O failures throw;
    // string() loads the whole body into memory.
    ServerResponse serverResponse =
        new ServerResponse(response.code(), response.body().string());
    response.body().close();
    return serverResponse;
  }
}
