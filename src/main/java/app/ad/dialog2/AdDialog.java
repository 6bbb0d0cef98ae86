/*
 * Shows a dialog that cannot be cancelled, slides its content in, hosts a feed ad, then reports
 * the user's tap to a NativeAdDialogListener and dismisses itself. When ads are enabled, the
 * constructor points AdManager's static listener and activity at this dialog. It then renders the
 * cached AdManager.feedAd into adContainer if mediation reports that ad ready and not yet shown,
 * and otherwise asks AdManager to load a new one. All of the ad work happens in the constructor,
 * so every new dialog repeats this check.
 */
package app.ad.dialog2;

import app.ui.util.AdUtils;
import ad.reward.preload.AdManager;
import ad.reward.preload.FeedAdRenderListener;
import ad.reward.preload.AdViewListener;
import ad.common.AdConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.weather.know.R;

public class AdDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public FrameLayout adContainer;
    public TextView actionText;
    public LinearLayout container;
    public NativeAdDialogListener listener;
    public ImageView closeView;
    public AdDialog(@NonNull Activity context, NativeAdDialogListener listener) {
        super(context);
        this.activity = context;
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        View inflate = View.inflate(context, R.layout.ad_dialog_view, null);
        setContentView(inflate);
        // With setCancelable(false) as well, neither the back key nor a tap outside closes the
        // dialog, so closing it goes through onClick.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        container = inflate.findViewById(R.id.container);
        closeView = inflate.findViewById(R.id.close);
        actionText = inflate.findViewById(R.id.text_action);
        adContainer = inflate.findViewById(R.id.fl_content);
        Animation animation = AnimationUtils.loadAnimation(activity,R.anim.slide_in_from_right);
        container.startAnimation(animation);

        // show the loaded feed ad directly when it is ready, otherwise request a new one
        if (AdConfig.adEnabled) {
            // These AdManager fields are static, so every new dialog overwrites them and the most
            // recent instance wins.
            AdManager.listener = new AdViewListener(adContainer, activity);
            AdManager.activity = activity;
            boolean ready = false;
            TTNativeAd nativeAd = AdManager.feedAd;
            // A missing ad or a missing mediation manager leaves ready false, which falls through
            // to a fresh load.
            if (nativeAd != null && nativeAd.getMediationManager() != null) {
                MediationBaseManager manager = nativeAd.getMediationManager();
                // The cached ad is reused only if mediation reports it ready and shown is false.
                // Otherwise a fresh load is requested below.
                if (manager.isReady() && !AdManager.shown) {
                    ready = true;
                }
            }
            if (ready) {
                AdUtils.logTwoPairsAndError("zzzzz", "tag",
                        " 2.\u76f4\u63a5\u5c55\u793a\u4fe1\u606f\u6d41\u4e86", "message", "zzzzz",
                        " 2.\u76f4\u63a5\u5c55\u793a\u4fe1\u606f\u6d41\u4e86");
                // With no container there is nowhere to render, so this branch does nothing, and
                // it does not request a reload either.
                if (adContainer != null) {
                    TTFeedAd feedAd = AdManager.feedAd;
                    if (feedAd == null) {
                        Log.i("TTMediationSDK",
                                "\u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a\u6216\u7b49\u5f85\u5e7f\u544a\u52a0\u8f7d\u5b8c\u6bd5\u540e\u518d\u8c03\u7528show\u65b9\u6cd5");
                    } else {
                        // The count rises before clearAndLogAdState, so it also grows when that check
                        // returns false and nothing is rendered.
                        AdManager.showCount++;
                        if (AdUtils.clearAndLogAdState(adContainer, feedAd, "button text ",
                                "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
                            // The render listener is attached before render() so that the render
                            // callback has a listener to reach.
                            feedAd.setExpressRenderListener(new FeedAdRenderListener(feedAd, activity, adContainer));
                            feedAd.render();
                        }
                    }
                }
            } else {
                Log.e("zzzzz", " 2.\u8fd8\u662f\u8981\u7533\u8bf7\u4fe1\u606f\u6d41");
                // This dialog does not render the newly requested ad itself; AdManager.listener
                // was pointed at adContainer above.
                AdManager.loadFeedAd();
            }
        }

        // Listeners are attached after the ad branch, so they are set whether ads are enabled or
        // not.
        container.setOnClickListener(this);
        actionText.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Tapping the container reports a skip, and either of the other views reports confirm.
        // Every branch dismisses, and a null listener is simply passed over.
        if (v.getId() == R.id.container){
            if (listener != null){
                listener.onSkip();
            }
            dismiss();
        }
        else if (v.getId() == R.id.text_action){
            if (listener != null){
                listener.onConfirm();
            }
            dismiss();
        }else if (v.getId() == R.id.close){
            if (listener != null){
                listener.onConfirm();
            }
            dismiss();
        }
    }

}
