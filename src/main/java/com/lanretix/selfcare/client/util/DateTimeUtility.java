/*
 * Formats Calendar values as text using the SimpleDateFormat patterns held in the constants,
 * always with Locale.JAPAN for symbols. formatDate and formatTime pick a pattern with kanji unit
 * markers when the default locale's language is "ja" and a numeric pattern otherwise.
 * formatDateTime applies whatever pattern the caller passes.
 */
package com.lanretix.selfcare.client.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtility
{
   public static final String SIMPLE_DATE_FORMAT = "yyyy/MM/dd";
   public static final String SIMPLE_DATE_FORMAT_JAPAN = "yyyy年MM月dd日";
   public static final String SIMPLE_TIME_FORMAT = "HH:mm";
   public static final String SIMPLE_TIME_FORMAT_JAPAN = "HH時mm分";
   public static final String SIMPLE_DATE_FORMAT_CLEAR_CACHE_ITEM = "MM/dd";
   public static final String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm z";

   public static String formatDate(Calendar calendar)
   {
      DateFormat format;
      String currentLang = Locale.getDefault().getLanguage();
      // Matches "ja" ignoring case, whereas formatTime below compares case-sensitively.
      if (currentLang.equalsIgnoreCase("ja"))
         format = new SimpleDateFormat(SIMPLE_DATE_FORMAT_JAPAN, Locale.JAPAN);
      else
         format = new SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.JAPAN);
      return format.format(calendar.getTime());
   }

   public static String formatTime(Calendar calendar)
   {
      DateFormat format;
      String currentLang = Locale.getDefault().getLanguage();
      // Example: a calendar at 09:05 yields "09時05分" under a Japanese default locale and "09:05"
      // otherwise.
      if (currentLang.equals("ja"))
         format = new SimpleDateFormat(SIMPLE_TIME_FORMAT_JAPAN, Locale.JAPAN);
      else
         format = new SimpleDateFormat(SIMPLE_TIME_FORMAT, Locale.JAPAN);
      return format.format(calendar.getTime());
   }

   public static String formatDateTime(Calendar calendar, String formatText)
   {
      // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
      // threads. An invalid formatText makes the constructor throw IllegalArgumentException.
      DateFormat format = new SimpleDateFormat(formatText, Locale.JAPAN);
      return format.format(calendar.getTime());
   }
}
