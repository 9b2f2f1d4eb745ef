/*
 * Tests the upload and settings screens reached from the SMS grid. UploadSmsActivity validates
 * text and name locally, then posts to SmsBookServer and shows the reply in a dialog. The tests
 * read that dialog's message after skipping the progress dialog. The upload draft, the chosen
 * category, the saved name and the chosen language are kept in the shared preferences file
 * "MyPREFERENCES". That is why new activities built later in a test show values set by earlier
 * ones.
 */
package com.sm.hindisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SmsBookServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * The Robolectric application, used to read and change "MyPREFERENCES" and the connectivity
     * service.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Support.server();
        // Clears dialogs from earlier tests so getLatestAlertDialog only sees this test's dialogs.
        ShadowAlertDialog.reset();
    }

    /**
     * The category name is stored before the upload click so the screen opens on "love". Dialogs
     * from the main screen are then cleared.
     */
    private static UploadSmsActivity upload() throws InterruptedException {
        MainActivity main = Support.grid("SMS");
        main.getSharedPreferences("MyPREFERENCES", 0).edit().putString("categoryname", "love").commit();
        main.findViewById(R.id.upload).performClick();
        ShadowAlertDialog.reset();
        return Support.next(main, UploadSmsActivity.class);
    }

    /**
     * Fills the text and name and sends them, then waits for the first dialog that is not the
     * ProgressDialog shown during the request, and returns its message.
     */
    private static String send(UploadSmsActivity upload, String text, String name) throws InterruptedException {
        upload.smsTextField.setText(text);
        upload.userNameField.setText(name);
        ShadowAlertDialog.reset();
        upload.findViewById(R.id.imageView7).performClick();
        Support.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(reply).getMessage().toString();
    }

    @Test
    public void uploadsAreStoredAndEachReplyShowsItsDialog() throws Exception {
        UploadSmsActivity upload = upload();
        // nanoTime makes the text new on every run, since the server remembers uploads and would
        // otherwise answer with the duplicate reply.
        String text = "Dosti ka rishta sabse pyaara " + System.nanoTime();
        assertEquals("आपका SMS जाँच के लिए भेजा गया", send(upload, text, "Asha"));
        // The server records each upload as category, a bar, then the text.
        assertTrue(SmsBookServer.uploads.contains("love|" + text));
        assertEquals("यह SMS पहले ही भेजा जा चुका है", send(upload, text, "Asha"));
        // A new text sent with an empty name gets the server-problem reply.
        assertEquals("सर्वर की समस्या से SMS नहीं भेजा गया", send(upload, text + " again", ""));

        // With no stored category the screen falls back to a default one, uploaded under
        // "GoodMorning".
        app.getSharedPreferences("MyPREFERENCES", 0).edit().remove("categoryname").commit();
        UploadSmsActivity unchosen = Robolectric.buildActivity(UploadSmsActivity.class).setup().get();
        assertEquals("सुप्रभात", unchosen.categoryView.getText().toString());
        assertEquals("आपका SMS जाँच के लिए भेजा गया", send(unchosen, text + " morning", "Asha"));
        assertTrue(SmsBookServer.uploads.contains("GoodMorning|" + text + " morning"));
    }

    @Test
    public void aFailedRequestShowsTheNetworkProblem() throws Exception {
        UploadSmsActivity upload = upload();
        upload.smsTextField.setText("A message long enough " + System.nanoTime());
        upload.findViewById(R.id.imageView7).performClick();
        // Calls the uploader's failure handler directly to show the network-problem dialog. The
        // real request still completes, so the test waits for its dialog too.
        upload.uploader.responseHandler.onFailure(0, null, null, null);
        assertEquals("नेटवर्क समस्या, फिर से कोशिश करें", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        Support.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void refusedInputsSayWhyAndSendNothing() throws Exception {
        UploadSmsActivity upload = upload();
        int uploads = SmsBookServer.uploads.size();
        // Each refused input gives a toast and sends nothing. The order checked is empty text,
        // then too-short text, then a name that is too long, then no network.
        upload.findViewById(R.id.imageView7).performClick();
        assertEquals("SMS खाली है", ShadowToast.getTextOfLatestToast());
        upload.smsTextField.setText("Too short");
        upload.findViewById(R.id.imageView7).performClick();
        assertEquals("SMS बहुत छोटा है", ShadowToast.getTextOfLatestToast());
        upload.smsTextField.setText("A message long enough");
        // This name is exactly 25 characters and is refused, so a name must be shorter than 25.
        upload.userNameField.setText("A name of twenty-five chr");
        upload.findViewById(R.id.imageView7).performClick();
        assertEquals("नाम 25 अक्षरों से छोटा रखें", ShadowToast.getTextOfLatestToast());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing both mobile and wifi network info makes the connection check fail.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        upload.findViewById(R.id.imageView7).performClick();
        assertEquals("अपना इंटरनेट कनेक्शन जांचें", ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, SmsBookServer.uploads.size());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theDraftSurvivesAndTheChosenCategoryIsShown() throws Exception {
        UploadSmsActivity upload = upload();
        upload.smsTextField.setText("Draft text");
        upload.userNameField.setText("Mohan");
        upload.findViewById(R.id.cat).performClick();
        CategoryActivity categories = Support.next(upload, CategoryActivity.class);
        ListView list = (ListView) categories.findViewById(R.id.list);
        // The category list shows six categories. Picking row 2 stores it and finishes the list
        // screen.
        assertEquals(6, list.getCount());
        assertEquals("जन्मदिन", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        list.performItemClick(null, 2, 0);
        assertTrue(categories.isFinishing());

        // A new upload screen restores the draft text, the name and the picked category from
        // preferences.
        ActivityController<UploadSmsActivity> again = Robolectric.buildActivity(UploadSmsActivity.class).setup();
        assertEquals("Draft text", again.get().smsTextField.getText().toString());
        assertEquals("Mohan", again.get().userNameField.getText().toString());
        assertEquals("जन्मदिन", again.get().categoryView.getText().toString());
        again.get().smsTextField.setText("Changed");
        // An edit made after creation survives pause and resume, so resume does not restore the
        // older draft over it.
        again.pause().resume();
        assertEquals("Changed", again.get().smsTextField.getText().toString());
    }

    @Test
    public void settingsSaveANameUnderTwentyFiveOnly() throws Exception {
        MainActivity main = Support.grid("SMS");
        main.findViewById(R.id.settings).performClick();
        SettingActivity settings = Support.next(main, SettingActivity.class);
        assertEquals("सहेजें", ((TextView) settings.findViewById(R.id.save)).getText().toString());
        settings.nameEdit.setText("A name of twenty-five chr");
        // A 25-character name is refused with a toast and not stored, yet the settings screen
        // still finishes.
        settings.findViewById(R.id.save).performClick();
        assertEquals("नाम 25 अक्षरों से छोटा रखें", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("MyPREFERENCES", 0).contains("emailid"));
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.nameEdit.setText("Mohan");
        settings.findViewById(R.id.save).performClick();
        assertEquals("नाम सहेजा गया", ShadowToast.getTextOfLatestToast());
        assertEquals("Mohan", app.getSharedPreferences("MyPREFERENCES", 0).getString("emailid", null));
    }

    @Test
    public void aChosenLanguageIsStoredAndShown() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        assertEquals("Hindi", settings.language1View.getText().toString());
        settings.nameEdit.setText("Mohan");
        // Opening the language list stores the typed name first.
        settings.findViewById(R.id.languageButton).performClick();
        assertEquals("Mohan", app.getSharedPreferences("MyPREFERENCES", 0).getString("emailid", null));
        LanguageActivity languages = Support.next(settings, LanguageActivity.class);
        ListView list = (ListView) languages.findViewById(R.id.list);
        assertEquals("English", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        list.performItemClick(null, 1, 0);
        assertTrue(languages.isFinishing());
        // After a language is picked, resuming the settings screen shows it, so the label is read
        // again on resume.
        controller.pause().resume();
        assertEquals("English", settings.language1View.getText().toString());
    }
}
