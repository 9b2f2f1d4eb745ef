/*
 * SQLite store for the app; the SMS grid, lists and preview all read it through this helper. Every
 * method opens the database through getReadableDatabase or getWritableDatabase, and each cursor is
 * closed after it is read. Counts and ids are returned as strings, and callers parse them.
 * Category rows come from the server through saveCategory, SMS rows through insertSms, and
 * favourites through insertFavorite.
 */
package com.sm.hindisms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store: categories (type '0' SMS, '1' SHAYARI; preferred '1' when in the grid), the
 * SMS fetched for each category (flag '1' once read), saved favourites and the wallpapers.
 */
public final class SmsDatabase extends SQLiteOpenHelper {

    public SmsDatabase(Context context) {
        // Database file "smsbook.db" at schema version 1.
        super(context, "smsbook.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Category names are the primary key; totals and flags are stored as text.
        db.execSQL("CREATE TABLE categories (name TEXT PRIMARY KEY, type TEXT, total TEXT, preferred TEXT)");
        db.execSQL("CREATE TABLE sms (id INTEGER, category TEXT, text TEXT, author TEXT, flag TEXT)");
        db.execSQL("CREATE TABLE favorites (id TEXT, category TEXT, text TEXT, language TEXT, flag TEXT, author TEXT)");
        db.execSQL("CREATE TABLE wallpapers (id INTEGER PRIMARY KEY, name TEXT, category TEXT)");
        // Seeds the favorites category as type '0' and preferred '1', so it shows in the SMS grid.
        // Its total of '0' means MainActivity never requests SMS for it.
        db.execSQL("INSERT INTO categories VALUES ('favorites', '0', '0', '1')");
        // Seeds one row for each wallpaper set; MmsPreviewActivity turns each row into four
        // images.
        db.execSQL("INSERT INTO wallpapers (name, category) VALUES ('love1', 'love'), ('sad1', 'sad')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String count(String sql, String... args) {
        // Returns the first column of the first row as a string; this serves both the COUNT and
        // the MAX queries.
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        cursor.moveToFirst();
        String count = cursor.getString(0);
        cursor.close();
        return count;
    }

    public String countUnread(String category) {
        return count("SELECT COUNT(*) FROM sms WHERE category = ? AND flag <> '1'", category);
    }

    public String countSmsInTable(String category) {
        return count("SELECT COUNT(*) FROM sms WHERE category = ?", category);
    }

    /** The highest stored SMS id of a category, "0" when none is stored. */
    public String lastSmsId(String category) {
        // IFNULL turns the NULL from an empty category into 0; for example, stored ids 5 and 9
        // give "9".
        return count("SELECT IFNULL(MAX(id), 0) FROM sms WHERE category = ?", category);
    }

    /** A category from the server: added with its type and total, or its total brought up to date. */
    public void saveCategory(CategoryItem item) {
        ContentValues values = new ContentValues();
        values.put("total", item.total);
        // Updates first and inserts only when no row matched, so an existing category keeps its
        // type and preferred flag and only its total changes.
        if (getWritableDatabase().update("categories", values, "name = ?", new String[]{item.categoryName}) == 0) {
            values.put("name", item.categoryName);
            values.put("type", item.type);
            values.put("preferred", item.preferred);
            getWritableDatabase().insert("categories", null, values);
        }
    }

    /** Stores whether the category is preferred ("1") or not ("0"). */
    public void updateCategory(CategoryItem item) {
        ContentValues values = new ContentValues();
        values.put("preferred", item.preferred);
        getWritableDatabase().update("categories", values, "name = ?", new String[]{item.categoryName});
    }

    public void updateCategoryType(CategoryItem item) {
        // Delegates to updateCategory, so only the preferred flag is written.
        updateCategory(item);
    }

    public List getCategoriesByQuery(String sql) {
        // Runs the given SQL as written, with no arguments.
        return categories(getReadableDatabase().rawQuery(sql, null));
    }

    public List getCategories(String preferred, String type) {
        return categories(getReadableDatabase().rawQuery(
                "SELECT * FROM categories WHERE preferred = ? AND type = ?", new String[]{preferred, type}));
    }

    public List getAllCategories() {
        // Every category except the seeded favorites row.
        return categories(getReadableDatabase().rawQuery("SELECT * FROM categories WHERE name <> 'favorites'", null));
    }

    private List categories(Cursor cursor) {
        List list = new ArrayList();
        while (cursor.moveToNext()) {
            CategoryItem item = new CategoryItem();
            // Columns are read by name, so this works for any query selecting categories columns.
            item.setCategoryName(cursor.getString(cursor.getColumnIndex("name")));
            item.setType(cursor.getString(cursor.getColumnIndex("type")));
            item.setTotal(cursor.getString(cursor.getColumnIndex("total")));
            item.setPreferred(cursor.getString(cursor.getColumnIndex("preferred")));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public void insertSms(FavoriteItem item, String category) {
        ContentValues values = new ContentValues();
        // The server id is parsed to an integer, so that MAX(id) and ORDER BY id compare
        // numerically.
        values.put("id", Integer.parseInt(item.id));
        values.put("category", category);
        values.put("text", item.text);
        values.put("author", item.author);
        // New SMS start unread ('0'), which countUnread counts.
        values.put("flag", "0");
        getWritableDatabase().insert("sms", null, values);
    }

    public void updateSmsInTable(FavoriteItem item, String category) {
        ContentValues values = new ContentValues();
        values.put("flag", item.flag);
        // Only the flag changes, matched on both id and category.
        getWritableDatabase().update("sms", values, "id = ? AND category = ?", new String[]{item.id, category});
    }

    /** The SMS of a category, oldest first, or the saved favourites for "favorites". */
    public List getSms(String category) {
        // Favourites come in insertion order (rowid) and SMS in ascending id; ListItem shows them
        // reversed, newest first.
        Cursor cursor = category.equals("favorites")
                ? getReadableDatabase().rawQuery("SELECT id, text, author, flag FROM favorites ORDER BY rowid", null)
                : getReadableDatabase().rawQuery("SELECT id, text, author, flag FROM sms WHERE category = ? ORDER BY id", new String[]{category});
        List list = new ArrayList();
        while (cursor.moveToNext()) {
            FavoriteItem item = new FavoriteItem();
            item.id = cursor.getString(0);
            item.text = cursor.getString(1);
            item.author = cursor.getString(2);
            item.flag = cursor.getString(3);
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public boolean isFavorite(int position, String category) {
        // True when at least one favourite row matches; the position is compared as text with the
        // stored id.
        return !count("SELECT COUNT(*) FROM favorites WHERE id = ? AND category = ?", String.valueOf(position), category).equals("0");
    }

    public void insertFavorite(FavoriteItem item, String category) {
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("category", category);
        values.put("text", item.text);
        values.put("language", item.language);
        values.put("flag", item.flag);
        values.put("author", item.author);
        getWritableDatabase().insert("favorites", null, values);
    }

    public List getWallpapers() {
        // Ordered by id, which sets the order of the sets and so the set × 4 index used by the
        // preview.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, category FROM wallpapers ORDER BY id", null);
        List list = new ArrayList();
        while (cursor.moveToNext()) {
            Wallpaper wallpaper = new Wallpaper();
            wallpaper.imageId = cursor.getString(0);
            wallpaper.name = cursor.getString(1);
            wallpaper.category = cursor.getString(2);
            list.add(wallpaper);
        }
        cursor.close();
        return list;
    }

    public void deleteWallpaper(String id) {
        // Removes a wallpaper set by its id.
        getWritableDatabase().delete("wallpapers", "id = ?", new String[]{id});
    }
}
