package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): show() shows it (it inflates
 * getImplLayoutId() into a view laid over the activity's content, centred), dismiss() removes it,
 * isShow() tells whether it is showing. Subclasses hear onCreate() once the content is inflated,
 * onShow() once shown and onDismiss() once dismissed. The field popupInfo holds its PopupInfo. A tap
 * outside the content dismisses it.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();

    private View content;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** On create: the content of getImplLayoutId() has just been inflated. */
    protected void onCreate() {
    }

    /** On show: the popup is on screen. */
    protected void onShow() {
    }

    /** On dismiss: the popup has left the screen. */
    protected void onDismiss() {
    }

    /** Shows the popup over its activity. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.gravity = Gravity.CENTER;
            addView(content, params);
            onCreate();
        }
        setBackgroundColor(popupInfo != null && popupInfo.hasShadowBg ? Color.argb(128, 0, 0, 0) : Color.TRANSPARENT);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        onShow();
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeView(content);
            content = null;
        }
        onDismiss();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
