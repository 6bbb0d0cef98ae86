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
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), under the obfuscated member names the
 * project calls: OooOo0() shows it (it inflates getImplLayoutId() into a view laid over the
 * activity's content, centred), OooO0o0() and dismiss() remove it, OooOOO() tells whether it is
 * showing. Subclasses hear OooOOOO() once the content is inflated (on create), OooOOo() once shown
 * and OooOOOo() once dismissed. The field OooO0o0 holds its PopupInfo. A tap outside the content
 * dismisses it.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo OooO0o0 = new PopupInfo();

    private View content;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OooO0o0();
            }
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** On create: the content of getImplLayoutId() has just been inflated. */
    protected void OooOOOO() {
    }

    /** On show: the popup is on screen. */
    protected void OooOOo() {
    }

    /** On dismiss: the popup has left the screen. */
    protected void OooOOOo() {
    }

    /** Shows the popup over its activity. */
    public BasePopupView OooOo0() {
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
            OooOOOO();
        }
        setBackgroundColor(OooO0o0 != null && OooO0o0.OooO00o ? Color.argb(128, 0, 0, 0) : Color.TRANSPARENT);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        OooOOo();
        return this;
    }

    public boolean OooOOO() {
        return showing;
    }

    public void OooO0o0() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (OooO0o0 != null && OooO0o0.OooOOOO) {
            removeView(content);
            content = null;
        }
        OooOOOo();
    }

    public void dismiss() {
        OooO0o0();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
