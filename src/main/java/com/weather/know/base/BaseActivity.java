package com.weather.know.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout of getLayoutId, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    /**
     * The view with this id in the activity's content, or null (the activity keeps its own views).
     */
    @Nullable
    public View findCachedViewById(int id) {
        return findViewById(id);
    }
}
