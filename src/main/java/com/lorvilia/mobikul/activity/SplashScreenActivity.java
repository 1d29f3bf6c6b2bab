package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * The launcher screen. It opens the home page and closes itself, so Back from the home page
 * leaves the app. LocaleManager starts it again after a store or language change.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        startActivity(new Intent(this, ((MobikulApplication) getApplication()).getHomePageClass()));
        finish();
    }
}
