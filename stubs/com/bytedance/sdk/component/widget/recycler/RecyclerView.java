package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.view.View;

/** Stand-in for Pangle's own RecyclerView copy: cj() labels the view in error messages. */
public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    public String cj() {
        return " " + super.toString();
    }
}
