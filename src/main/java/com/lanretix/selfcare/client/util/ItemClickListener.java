/*
 * Generic callback that receives the item a user clicked, typed by T.
 */
package com.lanretix.selfcare.client.util;

public interface ItemClickListener<T> {
   void onItemClicked(T item);
}
