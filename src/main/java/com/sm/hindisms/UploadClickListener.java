/*
 * Checks the upload form and posts a new SMS to the server. It tests connectivity, then text
 * length, then user name length, and shows a long toast for the first failure. On success it shows
 * a progress dialog and saves both fields to MyPREFERENCES. It then reads them and the chosen
 * category back into the activity and its views, URL-encodes the text and posts the parameters
 * through SmsBookClient with the uploader's responseHandler.
 */
package com.sm.hindisms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.hindroid.hindisms.R;
import com.drasator.smsbook.SmsBookClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

final class UploadClickListener implements View.OnClickListener {
	final UploadSmsActivity activity;
	UploadClickListener(UploadSmsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
        String noConnection = activity.getResources().getString(R.string.Check_Your_Connection);
		if(activity.isNetworkAvailable()){
			// Text length picks the branch: 0 chars shows blank, 1 to 10 chars show toSmall, and
			// 11 or more continue; for example, a 10-char text gets toSmall.
			if(activity.smsTextField.getText().toString().length()==0) {
				String blank = activity.getResources().getString(R.string.blank);
				Toast mtoast = Toast.makeText(activity.getApplicationContext(),blank, Toast.LENGTH_LONG);
				mtoast.show();
			}
			else if(activity.smsTextField.getText().toString().length()>10){
				// User names of 24 chars or fewer pass; 25 or more show the length toast.
				if(activity.userNameField.getText().toString().length()<25){
					// The dialog is left open here and kept on activity.progressDialog.
					activity.progressDialog = ProgressDialog.show(activity,
							null, "SMS Uploading ...");

					SharedPreferences preferences = activity.getSharedPreferences("MyPREFERENCES",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString(PrefKeys.smsTextKey, activity.smsTextField.getText().toString());
					editor.putString(PrefKeys.emailIdKey, activity.userNameField.getText().toString());
					editor.commit();

					// The category falls back to Good Morning when categoryNameKey has never been
					// saved.
					activity.selectedCategory = activity.getSharedPreferences("MyPREFERENCES",
							Context.MODE_PRIVATE).getString(PrefKeys.categoryNameKey, "Good Morning");
					// These reads return what was just committed, so the fields below are set back
					// to their own text.
					activity.savedSmsText = activity.getSharedPreferences("MyPREFERENCES",Context.MODE_PRIVATE).getString(PrefKeys.smsTextKey,"");
					activity.savedUserName =  activity.getSharedPreferences("MyPREFERENCES",Context.MODE_PRIVATE).getString(PrefKeys.emailIdKey,"");
					activity.smsTextField.setText(activity.savedSmsText);
					activity.userNameField.setText(activity.savedUserName);
					activity.languageView.setText("Hindi");
					activity.categoryView.setText(activity.selectedCategory);
					try
					{
					        // Encoding runs after the fields are refilled, so the views keep plain
					        // text while savedSmsText holds the encoded form; for example, "a b"
					        // becomes "a+b". UTF-8 support is guaranteed by Java.
					        activity.savedSmsText = URLEncoder.encode(activity.savedSmsText, "UTF-8");
					}
					catch (UnsupportedEncodingException e) {
					        e.printStackTrace();
					} 
					SmsBookClient uploader = activity.uploader;
					String userId = activity.savedUserName;
					// The Category sent is activity.serverCategory, while the view shows
					// selectedCategory.
					String category = activity.serverCategory;
					String smsText = activity.savedSmsText;
					// Userid carries the userNameField text and Smstext carries the encoded
					// smsTextField text.
					HashMap params = new HashMap();
					params.put("Userid", userId);
					params.put("Language", "Hindi");
					params.put("Category", category);
					params.put("Smstext", smsText);
					uploader.pendingParams = null;
					try {
						// The server's reply comes back through uploader.responseHandler, outside
						// this method.
						SmsBookClient.post("http://uploads.example/smsbook//UseraddSMS", params, uploader.responseHandler);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				else
				{
					String tooLong = activity.getResources().getString(R.string.length);
					Toast mtoast = Toast.makeText(activity.getApplicationContext(),tooLong,Toast.LENGTH_LONG);
					mtoast.show();
				}
			}
			else
			{
				String tooShort = activity.getResources().getString(R.string.toSmall);
				Toast mtoast = Toast.makeText(activity.getApplicationContext(),tooShort,Toast.LENGTH_LONG);
				mtoast.show();
			}
		}
		else
		{
			Toast mtoast = Toast.makeText(activity.getApplicationContext(),noConnection, Toast.LENGTH_LONG);
			mtoast.show();
		}
	}

}
