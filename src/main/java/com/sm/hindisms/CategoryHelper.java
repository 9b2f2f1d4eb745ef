/*
 * Two static helpers. One turns a category key into display text from the app's string resources.
 * The other starts an asynchronous image download whose ImageSaveCallback writes the file and
 * records the chosen directory in storageDir. storageDir is shared mutable state that each
 * successful download overwrites, so it holds the last save location rather than a fixed setting.
 * Nothing here needs a particular call order, but storageDir reads as an empty string until a
 * download has succeeded.
 */
package com.sm.hindisms;

import android.content.Context;

import com.hindroid.hindisms.R;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Every member is static, so the two directory strings are shared by the whole process rather than
 * held per instance.
 */
public final class CategoryHelper
{
	/**
	 * Empty until ImageSaveCallback.onSuccess sets it, before each write, to either the external
	 * storage root or the app's private files path.
	 */
	static String	storageDir = "";
	static String	fallbackDir		= "";

	// Maps a category key to its localized display name; unknown keys are returned unchanged.
	public static String localizeCategory(String category, final Context context)
	{
		// Comparison uses contentEquals, so matching is exact and case-sensitive: "Kiss" or "kiss
		// " matches no branch. A null category throws NullPointerException at the first test,
		// before any lookup.
		String localizedCategory = category;

		// Each branch maps a key to the string resource with the identical name, for example
		// "GoodNight" to R.string.GoodNight and "mehfileshayar" to R.string.mehfileshayar. Adding
		// a category therefore needs both a new branch and a resource of that name. Keys mix
		// cases, as in "GoodMorning" beside "birthday", so callers must pass them exactly as
		// spelled here. Branches are tested top to bottom and the first match wins; the keys are
		// distinct, so the order changes only how many comparisons a late key such as "maaf"
		// costs.
		if (category.contentEquals("kiss"))
			localizedCategory = context.getResources().getString(R.string.kiss);
		else if (category.contentEquals("GoodNight"))
			localizedCategory = context.getResources().getString(R.string.GoodNight);
		else if (category.contentEquals("GoodMorning"))
			localizedCategory = context.getResources().getString(R.string.GoodMorning);
		else if (category.contentEquals("birthday"))
			localizedCategory = context.getResources().getString(R.string.birthday);
		else if (category.contentEquals("love"))
			localizedCategory = context.getResources().getString(R.string.love);
		else if (category.contentEquals("Shayari"))
			localizedCategory = context.getResources().getString(R.string.Shayari);
		else if (category.contentEquals("adult"))
			localizedCategory = context.getResources().getString(R.string.adult);
		else if (category.contentEquals("sorry"))
			localizedCategory = context.getResources().getString(R.string.sorry);
		else if (category.contentEquals("favorites"))
			localizedCategory = context.getResources().getString(R.string.favorites);
		else if (category.contentEquals("naughty"))
			localizedCategory = context.getResources().getString(R.string.naughty);
		else if (category.contentEquals("festive"))
			localizedCategory = context.getResources().getString(R.string.festive);
		else if (category.contentEquals("friendship"))
			localizedCategory = context.getResources().getString(R.string.friendship);
		else if (category.contentEquals("anniversery"))
			localizedCategory = context.getResources().getString(R.string.anniversery);
		else if (category.contentEquals("christmas"))
			localizedCategory = context.getResources().getString(R.string.christmas);
		else if (category.contentEquals("diwali"))
			localizedCategory = context.getResources().getString(R.string.diwali);
		else if (category.contentEquals("eid"))
			localizedCategory = context.getResources().getString(R.string.eid);
		else if (category.contentEquals("getwellsoon"))
			localizedCategory = context.getResources().getString(R.string.getwellsoon);
		else if (category.contentEquals("holi"))
			localizedCategory = context.getResources().getString(R.string.holi);
		else if (category.contentEquals("islamic"))
			localizedCategory = context.getResources().getString(R.string.islamic);
		else if (category.contentEquals("jokes"))
			localizedCategory = context.getResources().getString(R.string.jokes);
		else if (category.contentEquals("missyou"))
			localizedCategory = context.getResources().getString(R.string.missyou);
		else if (category.contentEquals("newyear"))
			localizedCategory = context.getResources().getString(R.string.newyear);
		else if (category.contentEquals("poetry"))
			localizedCategory = context.getResources().getString(R.string.poetry);
		else if (category.contentEquals("ramzaan"))
			localizedCategory = context.getResources().getString(R.string.ramzaan);
		else if (category.contentEquals("general"))
			localizedCategory = context.getResources().getString(R.string.general);
		else if (category.contentEquals("romanticshayari")) localizedCategory = context
				.getResources().getString(R.string.romanticshayari);
		else if (category.contentEquals("funnyshayari")) localizedCategory = context
				.getResources().getString(R.string.funnyshayari);
		else if (category.contentEquals("sadshayari")) localizedCategory = context
				.getResources().getString(R.string.sadshayari);
		else if (category.contentEquals("friendshipshayari")) localizedCategory = context
				.getResources().getString(R.string.friendshipshayari);
		else if (category.contentEquals("birthdayshayari")) localizedCategory = context
				.getResources().getString(R.string.birthdayshayari);
		else if (category.contentEquals("missyoushayari")) localizedCategory = context
				.getResources().getString(R.string.missyoushayari);
		else if (category.contentEquals("nashashayari")) localizedCategory = context
				.getResources().getString(R.string.nashashayari);
		else if (category.contentEquals("motivationalshayari")) localizedCategory = context
				.getResources().getString(R.string.motivationalshayari);
		else if (category.contentEquals("tanveershayari")) localizedCategory = context
				.getResources().getString(R.string.tanveershayari);
		else if (category.contentEquals("emotionalshayari")) localizedCategory = context
				.getResources().getString(R.string.emotionalshayari);
		else if (category.contentEquals("judaaishayari")) localizedCategory = context
				.getResources().getString(R.string.judaaishayari);
		else if (category.contentEquals("aansooshayari")) localizedCategory = context
				.getResources().getString(R.string.aansooshayari);
		else if (category.contentEquals("zindagishayari")) localizedCategory = context
				.getResources().getString(R.string.zindagishayari);
		else if (category.contentEquals("mehfileshayar")) localizedCategory = context
				.getResources().getString(R.string.mehfileshayar);
		else if (category.contentEquals("urdushayari")) localizedCategory = context
				.getResources().getString(R.string.urdushayari);
		else if (category.contentEquals("bollywoodshayari")) localizedCategory = context
				.getResources().getString(R.string.bollywoodshayari);
		else if (category.contentEquals("naughtyshayari")) localizedCategory = context
				.getResources().getString(R.string.naughtyshayari);
		else if (category.contentEquals("dilshayari")) localizedCategory = context
				.getResources().getString(R.string.dilshayari);
		else if (category.contentEquals("bewafashayari")) localizedCategory = context
				.getResources().getString(R.string.bewafashayari);
		else if (category.contentEquals("tanhaishayari"))
			localizedCategory = context.getResources().getString(R.string.tanhaishayari);
		else if (category.contentEquals("manzilshayari"))
			localizedCategory = context.getResources().getString(R.string.manzilshayari);
		else if (category.contentEquals("chandshayari"))
			localizedCategory = context.getResources().getString(R.string.chandshayari);
		else if (category.contentEquals("mahbubashayari"))
			localizedCategory = context.getResources().getString(R.string.mahbubashayari);
		else if (category.contentEquals("umeedshayari"))
			localizedCategory = context.getResources().getString(R.string.umeedshayari);
		else if (category.contentEquals("baarishshayari"))
			localizedCategory = context.getResources().getString(R.string.baarishshayari);
		else if (category.contentEquals("sm"))
			localizedCategory = context.getResources().getString(R.string.sm);
		else if (category.contentEquals("whatsappstatus"))
			localizedCategory = context.getResources().getString(R.string.whatsappstatus);
		else if (category.contentEquals("attitude"))
			localizedCategory = context.getResources().getString(R.string.attitude);
		else if (category.contentEquals("dooriya"))
			localizedCategory = context.getResources().getString(R.string.dooriya);
		else if (category.contentEquals("family"))
			localizedCategory = context.getResources().getString(R.string.family);
		else if (category.contentEquals("flirt"))
			localizedCategory = context.getResources().getString(R.string.flirt);
		else if (category.contentEquals("intezar"))
			localizedCategory = context.getResources().getString(R.string.intezar);
		else if (category.contentEquals("maaf"))
			localizedCategory = context.getResources().getString(R.string.maaf);
		// Resources are resolved through the supplied context, so the returned text follows that
		// context's current locale configuration.
		return localizedCategory;
	}

	/**
	 * Passes imagePath to AsyncHttpClient.get together with a callback. That callback writes the bytes it
	 * receives to a file named imageName plus ".png".
	 */
	public static void downloadImage(final Context context, String imageName, String imagePath)
	{
		// This returns at once, and the file is written later when the response arrives, so
		// callers cannot assume the image exists yet. A failed request goes to
		// ImageSaveCallback.onFailure, which has an empty body, so it leaves no file and reports
		// no error.
		new AsyncHttpClient().get(imagePath, new ImageSaveCallback(imageName, context));
	}

}
