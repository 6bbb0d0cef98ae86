package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Pangle's TTFeedAd: render() makes a plain labelled view on the main looper and hands it
 * to onRenderSuccess; the listener hears onAdShow when the view is attached and onAdClick on a tap; a
 * long press is the "not interested" choice given to the dislike callback.
 */
public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private final AdSlot adSlot;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * The activity is ignored in this stub, whereas the Pangle SDK uses it to show its own dislike
     * dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * This stub returns fixed text, whereas the Pangle SDK returns the button label of the loaded
     * ad.
     */
    public String getButtonText() {
        return "查看详情";
    }

    /**
     * This stub always returns a new empty map, whereas the Pangle SDK fills it with values of the
     * loaded ad.
     */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getAdView() {
        return adView;
    }

    /**
     * This stub never calls onRenderFail, whereas the Pangle SDK reports a failed render through
     * it.
     */
    public void render() {
        final MediationExpressRenderListener listener = renderListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adView == null) {
                    adView = makeView();
                }
                if (listener != null) {
                    listener.onRenderSuccess(adView, adSlot.imageWidth, adSlot.imageHeight, true);
                }
            }
        });
    }

    private View makeView() {
        TextView view = new TextView(context);
        view.setText("广告 " + adSlot.codeId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setPadding(24, 24, 24, 24);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && renderListener != null) {
                    shown = true;
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dislikeCallback == null) {
                    return false;
                }
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
                return true;
            }
        });
        return view;
    }
}
