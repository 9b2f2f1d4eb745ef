/*
 * Lets the user submit an SMS text, keeping a draft in the "MyPREFERENCES" preferences: the draft
 * is saved on pause and restored, along with the selected category, on resume. onCreate builds an
 * SmsBookClient with this activity as its SmsListener and sets listeners on the category and
 * upload buttons. The client reports back through onResult or onFailed. Each of these dismisses
 * progressDialog and passes the outcome to showUploadResult, which picks the message dialog.
 * progressDialog must be non-null whenever either callback runs, since both dismiss it without a
 * check.
 */
package com.sm.hindisms;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hindroid.hindisms.R;
import com.drasator.smsbook.SmsBookClient;
import com.drasator.smsbook.SmsListener;

public class UploadSmsActivity extends Activity implements SmsListener {
/**
 * Created in onCreate with this activity passed as both constructor arguments.
 */
SmsBookClient uploader;
ProgressDialog progressDialog;
EditText userNameField;
EditText smsTextField;
TextView languageView;
TextView categoryView;
/**
 * Read in onResume from categoryNameKey, and serverCategory is set to the same value.
 */
String selectedCategory;
String serverCategory;
/**
 * Read back in onResume before being put into the fields.
 */
String savedSmsText;
String savedUserName;


/**
 * A null result means a network failure; "done", "Error" and "Duplicate sms" are matched ignoring
 * case, each with its own message and OK listener, and any other string shows no dialog.
 */
private void showUploadResult(String result)
{
 
	System.out.println("checkUpload"+result);
	// onFailed passes null, so this branch also covers client failures.
	if (result == null) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String message = UploadSmsActivity.this.getResources().getString(
				R.string.network_problem);
		String ok = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder.setMessage(message);
		builder.setPositiveButton(ok,
				new UploadErrorDialogListener(UploadSmsActivity.this));
		builder.create().show();
	} else if (result.equalsIgnoreCase("done")) {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String message = UploadSmsActivity.this.getResources().getString(
				R.string.your_msg_is_uploaded_for_verification);
		String ok = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder.setMessage(message);
		builder.setPositiveButton(ok,
				new UploadRetryDialogListener(UploadSmsActivity.this));
		builder.create().show();

	} else if (result.equalsIgnoreCase("Error")) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String message = UploadSmsActivity.this
				.getResources()
				.getString(
						R.string.your_msg_is_not_uploaded_due_to_server_problem);
		String ok = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder.setMessage(message);
		builder.setPositiveButton(ok,
				new UploadInfoDialogListener(UploadSmsActivity.this));
		builder.create().show();
	} else if (result.equalsIgnoreCase("Duplicate sms")) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String message = UploadSmsActivity.this.getResources().getString(
				R.string.this_SMS_is_already_uploaded);
		String ok = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder.setMessage(message);
		builder.setPositiveButton(ok,
				new UploadWarnDialogListener(UploadSmsActivity.this));
		builder.create().show();
	}
}

@Override
public final void onFailed() {
	progressDialog.dismiss();
	// failCode is only printed; the null passed on below is what selects the network-problem
	// dialog.
	String failCode = String.valueOf(-100);
	System.out.println("jai sree krishna"+failCode);
	showUploadResult(null);
}

@Override
public final void onResult(String result) {
	// The progress dialog is dismissed before the result dialog is built.
	progressDialog.dismiss();
	System.out.println("jai sree ram"+result);
	showUploadResult(result);
}

/**
 * Returns true only if mobile or Wi-Fi reports CONNECTED. Mobile is checked
 * first, and Wi-Fi only when mobile is null or not connected.
 */
public final boolean isNetworkAvailable() {
	boolean flag = false;
	try {
		ConnectivityManager connectivitymanager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (networkinfo != null
				&& networkinfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
			flag = true;
		} else {
			networkinfo = connectivitymanager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (networkinfo != null
					&& networkinfo.getState() == android.net.NetworkInfo.State.CONNECTED)
				flag = true;
			else
				flag = false;
		}
	} catch (Exception exception) {
		// Any exception, such as a failing connectivity lookup, reports no network.
		exception.printStackTrace();
		flag = false;
	}
	return flag;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.uploadsms);
	// The status bar is hidden.
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	uploader = new SmsBookClient(this,this);
	// getActionBar returns null when the theme has no action bar, so the calls below need a theme
	// that provides one.
	ActionBar actionBar = getActionBar();
	actionBar.show();
	
	userNameField = (EditText) findViewById(R.id.editText2);
	smsTextField = (EditText) findViewById(R.id.editText1);
	
	actionBar.setCustomView(R.layout.uploadtitle);
	// DISPLAY_SHOW_CUSTOM makes the uploadtitle view set just above appear, and DISPLAY_SHOW_HOME
	// keeps the home icon.
	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
	android.graphics.drawable.Drawable graphicsDrawable = new BitmapDrawable(
			BitmapFactory.decodeResource(getResources(),
					R.drawable.top_bar));
	actionBar.setBackgroundDrawable(graphicsDrawable);
	
	ImageView categoryButton = (ImageView) findViewById(R.id.cat);
	categoryButton.setOnClickListener(new SaveAndCategoryClickListener(
			UploadSmsActivity.this));
	
	categoryView = (TextView) findViewById(R.id.categname);
	languageView = (TextView) findViewById(R.id.langname);
	
	ImageView uploadButton = (ImageView) findViewById(R.id.imageView7);
	uploadButton.setOnClickListener(new UploadClickListener(
			UploadSmsActivity.this));
	
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	return super.onCreateOptionsMenu(menu);
}
/**
 * Both fields are saved on every pause so the draft survives leaving the screen. The keys pair
 * with the reads in onResume: smsTextField under smsTextKey, userNameField under emailIdKey. Changing
 * one side without the other swaps the fields.
 */
@Override
protected void onPause() {
	super.onPause();

	SharedPreferences prefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString(PrefKeys.smsTextKey, smsTextField.getText().toString());
	editor.putString(PrefKeys.emailIdKey, userNameField.getText().toString());
	// commit writes synchronously, so the draft is stored before onPause returns.
	editor.commit();

}
@Override
protected void onResume() {
	super.onResume();
	// With no saved category, the GoodMorning category key is used.
	selectedCategory = getSharedPreferences("MyPREFERENCES",
			MODE_PRIVATE).getString(PrefKeys.categoryNameKey,
			"GoodMorning");
	System.out.println("selectedalex"+selectedCategory);
	// No mapping is applied here; serverCategory takes the same value, unchanged.
	serverCategory = selectedCategory;
	System.out.println("serveralex"+serverCategory);
	
	// The defaults are empty strings, so the fields start blank when nothing is saved.
	savedSmsText = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE)
			.getString(PrefKeys.smsTextKey, "");
	savedUserName = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE)
			.getString(PrefKeys.emailIdKey, "");
	// The language label is fixed text and is not read from preferences.
	languageView.setText("Hindi");
	// The category name is shown through CategoryHelper.localizeCategory, the same call the
	// category grid uses for its names.
	categoryView.setText(CategoryHelper.localizeCategory(
			selectedCategory, this));
	userNameField.setText(savedUserName);
	smsTextField.setText(savedSmsText);
	
}
}
