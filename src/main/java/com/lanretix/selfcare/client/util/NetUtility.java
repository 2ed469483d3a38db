/*
 * Answers connectivity questions about the ConnectivityManager's active network. Each method
 * fetches the active Network and then its NetworkCapabilities, and returns false whenever either
 * is null, so having no active network reads as offline, not roaming and not on Wi-Fi. isOnline
 * accepts Wi-Fi or cellular transport, isWifiConnected accepts Wi-Fi only, and isRoaming inverts
 * the not-roaming capability.
 */
package com.lanretix.selfcare.client.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetUtility
{
   //==================================================
   //  PUBLIC METHODS
   //==================================================
   public static boolean isOnline(Context context)
   {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network network = connectivityManager.getActiveNetwork();

      if (network == null)
         return false;

      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

      if (networkCapabilities == null)
         return false;

      // A network carrying neither of these transports, such as ethernet, reports false here.
      return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
   }  

   public static boolean isRoaming(Context context)
   {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network network = connectivityManager.getActiveNetwork();

      if (network == null)
         return false;

      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

      if (networkCapabilities == null)
         return false;
      
      // Roaming is inferred from the absence of NET_CAPABILITY_NOT_ROAMING: a network without that
      // flag counts as roaming.
      return !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
   }

   public static boolean isWifiConnected(Context context)
   {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network network = connectivityManager.getActiveNetwork();
      
      if (network == null)
         return false;
      
      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

      if (networkCapabilities == null)
         return false;
      
      return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
   }
}
