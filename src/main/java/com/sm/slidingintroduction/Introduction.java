/*
 * Shows the first-run introduction; Next opens SelectTypeActivity and finishes this activity, so
 * Back from the type choice does not return here, and the click handler ignores which view was
 * clicked.
 */
package com.sm.slidingintroduction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hindroid.hindisms.R;
import com.sm.hindisms.SelectTypeActivity;

/**
 * The first-run introduction; Next goes on to the choice of SMS or SHAYARI.
 */
public class Introduction extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduction);
        findViewById(R.id.next).setOnClickListener(this);
    }

    @Override
    public void onClick(View next) {
        startActivity(new Intent(this, SelectTypeActivity.class));
        finish();
    }
}
