package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Pangle's CSJSplashAd: its view is a plain labelled panel. Once on screen it tells the
 * listener it was shown, and it closes itself after SHOW_MILLIS (a tap counts as a click and closes it
 * at once).
 */
public class CSJSplashAd {
    static final long SHOW_MILLIS = 3000;

    private final Context context;
    private SplashAdListener listener;
    private TextView splashView;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = new TextView(context);
            splashView.setText("广告");
            splashView.setGravity(Gravity.CENTER);
            splashView.setTextColor(Color.DKGRAY);
            splashView.setBackgroundColor(Color.LTGRAY);
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            close(1);
                        }
                    }, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSplashAdClick(CSJSplashAd.this);
                    }
                    close(2);
                }
            });
        }
        return splashView;
    }

    private void close(int closeType) {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }
    }
}
