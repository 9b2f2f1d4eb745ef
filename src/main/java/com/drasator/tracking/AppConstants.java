package com.drasator.tracking;

/**
 * Mutable statics, so any caller can change them at runtime. Tracker sends smId as the smid value
 * of every event.
 */
public final class AppConstants {
	// Tracking id sent with every event
	public static String smId = "15047";

	// Your Package Key
	public static String packageKey = "ExampleStudio_Finger_Love_Test_Android";
	public static String iconUrl = "http://studio.example/Android/mood_scanner_icon.png";

	// YOUR APP NAME, APP SHORT DESCRIPTION & APP TITLE
	public static String appName = "Crush The Egg";
	public static String appDescription = "Enjoy Crush The Egg, Better than all Gems, slice, bug, candy games";
	public static String appTitle = "Crush The Egg 3D";

}
