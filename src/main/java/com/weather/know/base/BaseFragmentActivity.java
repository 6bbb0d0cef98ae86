/*
 * Base activity that, on creation, hides the title bar, makes the status and navigation bars
 * translucent, registers itself with the shared AdHelper and then calls the subclass's init(). It
 * unregisters from AdHelper when the back key is pressed, and again on destroy. Every permission
 * result, after the framework's own handling, becomes a call to the overridable
 * onPermissionsChecked hook.
 */
package com.weather.know.base;

import app.ad.common.helper.AdHelper;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * Runs last in onCreate, after the title-bar request and the ad registration, so a subclass
     * can set its content view here.
     */
    public abstract void init();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Translucent status bar and translucent navigation bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        AdHelper.getInstance().register(this);
        init();
    }

    @Override
    public void onDestroy() {
        AdHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdHelper.getInstance().unregister(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionsChecked();
    }

    public void onPermissionsChecked() {
    }
}
