package com.sm.hindisms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hindroid.hindisms.R;
import com.drasator.smsbook.SmsBookClient;
import com.drasator.smsbook.SmsListener;

public class UploadSmsActivity extends android.support.v7.a.f implements SmsListener {
SmsBookClient uploader;
ProgressDialog progressDialog;
EditText messageField;
EditText nameField;
TextView languageView;
TextView categoryView;
String selectedCategory;
String serverCategory;
String savedName;
String savedMessage;


/**
 * Shows one dialog chosen by the upload result. A null result means the network problem message.
 * The other results are compared ignoring case, and a value matching none of them shows no dialog.
 */
private void showUploadResult(String result)
{
 
	System.out.println("checkUpload"+result);
	if (result == null) {
		AlertDialog.Builder builder2 = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String s16 = UploadSmsActivity.this.getResources().getString(
				R.string.network_problem);
		String s17 = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder2.setMessage(s16);
		builder2.setPositiveButton(s17,
				new UploadErrorDialogListener(UploadSmsActivity.this));
		builder2.create().show();
	} else if (result.equalsIgnoreCase("done")) {

		AlertDialog.Builder builder2 = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String s16 = UploadSmsActivity.this.getResources().getString(
				R.string.your_msg_is_uploaded_for_verification);
		String s17 = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder2.setMessage(s16);
		builder2.setPositiveButton(s17,
				new UploadRetryDialogListener(UploadSmsActivity.this));
		builder2.create().show();

	} else if (result.equalsIgnoreCase("Error")) {
		AlertDialog.Builder builder2 = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String s16 = UploadSmsActivity.this
				.getResources()
				.getString(
						R.string.your_msg_is_not_uploaded_due_to_server_problem);
		String s17 = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder2.setMessage(s16);
		builder2.setPositiveButton(s17,
				new UploadInfoDialogListener(UploadSmsActivity.this));
		builder2.create().show();
	} else if (result.equalsIgnoreCase("Duplicate sms")) {
		AlertDialog.Builder builder2 = new AlertDialog.Builder(
				UploadSmsActivity.this);
		String s16 = UploadSmsActivity.this.getResources().getString(
				R.string.this_SMS_is_already_uploaded);
		String s17 = UploadSmsActivity.this.getResources().getString(
				R.string.OK);
		builder2.setMessage(s16);
		builder2.setPositiveButton(s17,
				new UploadWarnDialogListener(UploadSmsActivity.this));
		builder2.create().show();
	}
}

/**
 * The progress dialog is dismissed before the result is handled, so it never stays behind a result
 * dialog.
 */
@Override
public final void onFailed() {
	progressDialog.dismiss();
	String failCode = String.valueOf(-100);
	System.out.println("jai sree krishna"+failCode);
	showUploadResult(null);
}

/**
 * The progress dialog is dismissed first, then the server's reply string is passed on unchanged.
 */
@Override
public final void onResult(String result) {
	progressDialog.dismiss();
	System.out.println("jai sree ram"+result);
	showUploadResult(result);
}

/**
 * Returns true only if mobile (type 0) or Wi-Fi (type 1) reports CONNECTED. Mobile is checked
 * first, and Wi-Fi only when mobile is null or not connected.
 */
public final boolean isNetworkAvailable() {
	boolean flag = false;
	try {
		ConnectivityManager connectivitymanager = (ConnectivityManager) this
				.getSystemService("connectivity");
		NetworkInfo networkinfo = connectivitymanager.getNetworkInfo(0);
		if (networkinfo != null
				&& networkinfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
			flag = true;
		} else {
			networkinfo = connectivitymanager.getNetworkInfo(1);
			if (networkinfo != null
					&& networkinfo.getState() == android.net.NetworkInfo.State.CONNECTED)
				flag = true;
			else
				flag = false;
		}
	} catch (Exception exception) {
		exception.printStackTrace();
		flag = false;
	}
	return flag;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.uploadsms);
	// 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the status bar is hidden.
	getWindow().setFlags(1024, 1024);
	// This activity is both the context and the SmsListener, so upload outcomes arrive in onResult
	// and onFailed.
	uploader = new SmsBookClient(this,this);
	android.support.v7.a.a actionBar = n.b();
	getResources().getString(R.string.upload_sms);
	actionBar.c();
	
	messageField = (EditText) findViewById(R.id.editText2);
	nameField = (EditText) findViewById(R.id.editText1);
	int nameCursor = nameField.getText().toString().length();
	
	actionBar.a(R.layout.uploadtitle);
	final View view = actionBar.a();
	View titleText = view.findViewById(R.id.uploadTitle);
	actionBar.b(18);
	android.graphics.drawable.Drawable graphicsDrawable = new BitmapDrawable(
			BitmapFactory.decodeResource(getResources(),
					R.drawable.top_bar));
	actionBar.a(graphicsDrawable);
	
	ImageView categoryButton = (ImageView) findViewById(R.id.cat);
	categoryButton.setOnClickListener(new SaveAndCategoryClickListener(
			UploadSmsActivity.this));
	View saveButton = findViewById(R.id.imageView6);
	getIntent();
	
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
 * with the reads in onResume: nameField under smsTextKey, messageField under emailIdKey. Changing
 * one side without the other swaps the fields.
 */
@Override
protected void onPause() {
	super.onPause();

	SharedPreferences prefs = getSharedPreferences("MyPREFERENCES", 0);
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString(PrefKeys.smsTextKey, nameField.getText().toString());
	editor.putString(PrefKeys.emailIdKey, messageField.getText().toString());
	// commit writes synchronously, so the values are stored before the activity can be stopped.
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
	// The server category is the same string as the selected one, not the localized display name.
	serverCategory = selectedCategory;
	System.out.println("serveralex"+serverCategory);
	
	// A missing draft restores as an empty string, never null.
	savedName = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE)
			.getString(PrefKeys.smsTextKey, "");
	savedMessage = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE)
			.getString(PrefKeys.emailIdKey, "");
	languageView.setText("Hindi");
	categoryView.setText(CategoryHelper.localizeCategory(
			selectedCategory, this));
	messageField.setText(savedMessage);
	nameField.setText(savedName);
	
}
}
