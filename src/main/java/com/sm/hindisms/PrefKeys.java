/*
 * Preference key names and default values shared across the app. The fields are public static and
 * not final, so any code can reassign them at runtime, which changes the key for every reader.
 */
package com.sm.hindisms;

public final class PrefKeys
{
	public static String	categoryNameKey		= "categoryname";
	public static String	languageKey			= "Language";
	public static String	language1Key		= "Language1";
	public static String	smsTextKey			= "smstext";
	public static String	emailIdKey			= "emailid";
	public static String	categoryNameAltKey	= "CategoryName";
	public static String	addedCategoryNameKey= "AddedCategoryName";
	public static String	defaultValue		= "0";
	public static String	positionKey			= "position";
	public static String	defaultIndex		= "0";
}
