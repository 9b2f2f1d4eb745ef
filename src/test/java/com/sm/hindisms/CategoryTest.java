/*
 * Robolectric tests for the category grid in MainActivity and the screens it leads to, each
 * beginning with Support.server so every fetch gets the same server data. They cover the
 * categories each mode shows, where downloaded category images are read from, removing and adding
 * categories, fetching and listing a category's SMS, the stored-SMS fallback after a failed fetch,
 * and the launch-count rating dialog. The helpers cell and text build a grid cell through the
 * adapter and read a TextView only when it is visible.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Application context used to open SmsDatabase directly and to reach the files and preferences
     * the app writes.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    private static View cell(MainActivity main, int position) {
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Builds a fresh cell from the adapter instead of reading an on-screen child, so it works
        // without the grid being laid out.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static String text(View view, int id) {
        TextView text = (TextView) view.findViewById(id);
        // Returns null for a hidden or gone TextView, so tests can assert that a field is not
        // shown, as for the count fields of cell 0.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    @Test
    public void eachModeShowsItsPreferredCategoriesWithCounts() throws Exception {
        MainActivity sms = Support.grid("SMS");
        // The SMS grid has three cells: cell 0 shows only its title, and cell 1 is love with "(0)"
        // in textView1 and its total "3" in textView3.
        assertEquals(3, ((GridView) sms.findViewById(R.id.gridview)).getCount());
        View favorites = cell(sms, 0);
        assertEquals("पसंदीदा", text(favorites, R.id.textView2));
        assertNull(text(favorites, R.id.textView1));
        assertNull(text(favorites, R.id.textView3));
        View love = cell(sms, 1);
        assertEquals("प्यार", text(love, R.id.textView2));
        assertEquals("(0)", text(love, R.id.textView1));
        assertEquals("3", text(love, R.id.textView3));

        // The "Tital" extra selects the mode; SHAYARI gives a single category.
        MainActivity shayari = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Tital", "SHAYARI")).setup().get();
        assertEquals(1, shayari.categories.size());
        assertEquals("रोमांटिक शायरी", text(cell(shayari, 0), R.id.textView2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDownloadedCategoryImageShowsFromWhereItWasSaved() throws Exception {
        // First without external storage, where the downloaded image must go to the app's files
        // directory, then with storage mounted, where it must go to "SMS BOOK" on external
        // storage; in both cases the cell must decode a bitmap from there.
        MainActivity unmounted = Support.grid("SMS");
        // Waits for a non-empty file, since the download completes after the grid is built.
        Support.waitFor(() -> new File(app.getFilesDir(), "love.png").length() > 0);
        ImageView image = (ImageView) cell(unmounted, 1).findViewById(R.id.imageView1);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity mounted = Support.grid("SMS");
        Support.waitFor(() -> new File(Environment.getExternalStorageDirectory(), "SMS BOOK/love.png").length() > 0);
        image = (ImageView) cell(mounted, 1).findViewById(R.id.imageView1);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void longPressRemovesACategoryAfterConfirming() throws Exception {
        MainActivity main = Support.grid("SMS");
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Position 1 is love: the first long press is cancelled with the negative button and the
        // count stays 3, the second is confirmed and the count drops to 2, moving GoodMorning into
        // position 1.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the dialog button before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getAdapter().getCount());

        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid = (GridView) main.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("GoodMorning", ((CategoryItem) main.categories.get(1)).getCategoryName());
        // The rows stored for the query with both arguments "0" are checked as well, so the
        // removal is not only in the grid.
        assertEquals(3, new SmsDatabase(app).getCategories("0", "0").size());
    }

    @Test
    public void addingACategoryPutsItInTheGrid() throws Exception {
        Support.grid("SMS");
        // The first Support.grid call fills the database from the server; this activity is built
        // by hand so its controller can pause and resume it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Tital", "SMS")).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.add).performClick();
        AddedActivity added = Support.next(main, AddedActivity.class);
        ListView list = (ListView) added.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals("जन्मदिन", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        list.performItemClick(null, 0, 0);
        assertTrue(added.isFinishing());
        // The new category shows up after the grid activity is paused and resumed, as the fourth
        // cell named "birthday".
        controller.pause().resume();
        assertEquals(4, ((GridView) main.findViewById(R.id.gridview)).getCount());
        assertEquals("birthday", ((CategoryItem) main.categories.get(3)).getCategoryName());
    }

    @Test
    public void openingACategoryFetchesNewSmsAndListsThemNewestFirst() throws Exception {
        MainActivity main = Support.grid("SMS");
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Tapping love fetches its SMS; once the next activity is queued the table holds 3 rows.
        grid.performItemClick(null, 1, 0);
        Support.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("3", new SmsDatabase(app).countSmsInTable("love"));
        FavoriteItem first = (FavoriteItem) new SmsDatabase(app).getSms("love").get(0);
        // Flagging the first stored row "1" before ListItem is built makes it show the read icon;
        // it appears at row 2 because the list shows stored rows in reverse order.
        first.flag = "1";
        new SmsDatabase(app).updateSmsInTable(first, "love");

        ListItem list = Support.next(main, ListItem.class);
        ListView rows = (ListView) list.findViewById(R.id.list);
        assertEquals(3, rows.getCount());
        View newest = rows.getAdapter().getView(0, null, rows);
        assertEquals("Pyaar woh ehsaas hai jo lafzon mein bayaan nahi hota.", text(newest, R.id.text1));
        assertEquals(R.drawable.unread, shadowOf(((ImageView) newest.findViewById(R.id.isreadimage)).getDrawable()).getCreatedFromResId());
        View oldest = rows.getAdapter().getView(2, null, rows);
        assertEquals(R.drawable.read, shadowOf(((ImageView) oldest.findViewById(R.id.isreadimage)).getDrawable()).getCreatedFromResId());
        java.util.List<?> fewer = new SmsDatabase(app).getSms("love").subList(0, 1);
        ((MessageAdapter) rows.getAdapter()).setItems(fewer);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(((FavoriteItem) fewer.get(0)).text, text(rows.getAdapter().getView(0, null, rows), R.id.text1));

        rows.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Row 0 opens with position 2, its index in stored order: 3 rows listed in reverse give 3
        // - 1 - 0 = 2.
        assertEquals(2, open.getIntExtra("position", -1));
        assertEquals("love", open.getStringExtra("categoryName"));

        grid.performItemClick(null, 1, 0);
        // A second tap on love opens ListItem straight away, with no wait for a fetch.
        assertEquals(ListItem.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFetchListsTheStoredSms() throws Exception {
        MainActivity main = Support.grid("SMS");
        FavoriteItem stored = new FavoriteItem();
        stored.id = "1";
        stored.text = "Stored";
        new SmsDatabase(app).insertSms(stored, "GoodMorning");
        // openingCategory must be set before the failure callback, which is called directly with
        // status 0 and null arguments and lists that category's stored rows.
        main.openingCategory = "GoodMorning";
        main.client.responseHandler.onFailure(0, null, null, null);
        ListItem list = Support.next(main, ListItem.class);
        assertEquals(1, ((ListView) list.findViewById(R.id.list)).getCount());
    }

    @Test
    public void raterAsksFromTheTenthLaunch() throws Exception {
        // With 8 launches stored, the ninth launch shows no dialog and the tenth shows the rater.
        app.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 8).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rater = ShadowDialog.getLatestDialog();
        assertTrue(rater.isShowing());
        Support.withText(rater.getWindow().getDecorView(), "Remind me later").performClick();
        assertFalse(rater.isShowing());
        // "Remind me later" closes the dialog and sets launch_count back to 0.
        assertEquals(0, app.getSharedPreferences("apprater", 0).getLong("launch_count", -1));

        app.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 12).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rater = ShadowDialog.getLatestDialog();
        // With 12 stored the dialog shows again; rating opens the store page for the app and sets
        // dontshowagain, after which a further launch shows nothing.
        Support.withText(rater.getWindow().getDecorView(), "Rate Hindi SMS Book").performClick();
        assertEquals("market://details?id=com.hindroid.hindisms", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(app.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        // Clears the recorded latest dialog so the final null check sees only the launch that
        // follows.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
