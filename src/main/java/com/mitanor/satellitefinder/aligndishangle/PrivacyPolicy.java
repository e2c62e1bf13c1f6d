/*
 * Shows the privacy policy layout; back runs the base handling and then starts MainActivity, so
 * the menu appears again.
 */
package com.mitanor.satellitefinder.aligndishangle;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

public class PrivacyPolicy extends BaseActivity
{
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_privacy_policy );

    }
}
