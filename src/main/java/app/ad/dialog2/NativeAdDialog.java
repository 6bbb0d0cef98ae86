/*
 * Shows a dialog that the user cannot cancel, holding a feed ad, skip and confirm buttons, and
 * links to the user agreement and privacy policy. When ads are enabled, the constructor points the
 * static AdManager listener and activity at this dialog's container. It then either renders the
 * feed ad that is already loaded and unshown, or asks AdManager to load a new one. Skip and
 * confirm notify the NativeAdDialogListener and then dismiss. The two policy buttons open a web
 * view and leave the dialog showing.
 */
package app.ad.dialog2;

import ad.common.AdConfig;
import ad.reward.preload.AdManager;
import ad.reward.preload.AdViewListener;
import ad.reward.preload.FeedAdRenderListener;

import app.ui.util.AdUtils;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.weather.know.R;
import com.weather.know.view.activity.WKWebViewActivity;

public class NativeAdDialog extends Dialog implements View.OnClickListener {

    public Activity hostActivity;
    public TextView skipView;
    public FrameLayout adContainer;
    public TextView confirmView;
    public TextView userAgreementView,privacyPolicyView;
    public NativeAdDialogListener listener;

    public NativeAdDialog(@NonNull Activity context, NativeAdDialogListener listener) {
        super(context);
        this.hostActivity=context;
        // With a transparent window background, only the inflated layout draws, not the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        View view = View.inflate(context, R.layout.dialog_native_ad, null);
        setContentView(view);
        // Back presses and outside taps do nothing, so in this class only the skip and confirm
        // buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        userAgreementView = view.findViewById(R.id.btn_user_licence);
        privacyPolicyView = view.findViewById(R.id.btn_privacy_policy);
        skipView = view.findViewById(R.id.tvSkip);
        confirmView = view.findViewById(R.id.tv_confirm);
        adContainer = view.findViewById(R.id.ad_container);

        // The skip button's rotate animation starts as soon as the dialog is built, before it is
        // shown.
        Animation stikerAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        skipView.startAnimation(stikerAnim);

        if (AdConfig.adEnabled) {
            if (AdConfig.adEnabled) {
                // These static AdManager fields are set before either path runs, so both showing
                // and loading use this dialog's container and activity. A later dialog replaces
                // these values.
                AdViewListener adViewListener = new AdViewListener(adContainer, hostActivity);
                AdManager.listener = adViewListener;
                AdManager.activity = hostActivity;
                // 已加载就绪且未展示过的信息流广告直接展示，否则重新加载
                boolean canShow = false;
                TTNativeAd loadedAd = AdManager.feedAd;
                if (loadedAd != null && loadedAd.getMediationManager() != null) {
                    MediationBaseManager manager = null;
                    TTNativeAd currentAd = AdManager.feedAd;
                    if (currentAd != null) {
                        manager = currentAd.getMediationManager();
                    }
                    // An ad is shown directly only if it is ready and shown is still false,
                    // so each loaded ad is shown at most once.
                    if (manager.isReady() && !AdManager.shown) {
                        canShow = true;
                    }
                }
                if (canShow) {
                    Log.e("zzzzz", " 2.直接展示信息流了");
                    if (adContainer != null) {
                        TTFeedAd feedAd = AdManager.feedAd;
                        if (feedAd == null) {
                            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法");
                        } else {
                            // showCount goes up before clearAndLogAdState is checked, so it counts
                            // attempts even when rendering is skipped.
                            AdManager.showCount++;
                            // Rendering goes ahead only when AdUtils.clearAndLogAdState returns
                            // true for this container and ad.
                            if (AdUtils.clearAndLogAdState(adContainer, feedAd, "button text ",
                                    "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
                                // The render listener is attached before render() so it is in
                                // place when rendering reports back.
                                feedAd.setExpressRenderListener(new FeedAdRenderListener(feedAd, hostActivity, adContainer));
                                feedAd.render();
                            }
                        }
                    }
                } else {
                    Log.e("zzzzz", " 2.还是要申请信息流");
                    // Loading goes through AdManager, which now holds the listener and activity
                    // set above.
                    AdManager.loadFeedAd();
                }
            }
        }

        // The buttons are wired whether or not ads are enabled, so the dialog still works with no
        // ad.
        skipView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Skip and confirm each call the listener first, if one was given, and then dismiss. With
        // a null listener they only dismiss.
        if (v.getId() == R.id.tvSkip) {
            if (listener != null ){
                listener.onSkip();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null ){
                listener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.btn_user_licence) {
            // The policy pages open in a separate activity while the dialog stays up underneath.
            WKWebViewActivity.start(getContext(), AdConfig.agreementUrl, getContext().getString(R.string.userlicence));
        } else if (v.getId() == R.id.btn_privacy_policy) {
            WKWebViewActivity.start(getContext(), AdConfig.privacyUrl, getContext().getString(R.string.privacy_policy));
        }
    }
}
