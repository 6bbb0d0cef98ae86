/*
 * Reads a view binder's fields through one function: each getter puts its key, 1 to 14, at index 0
 * of a new SparseArray and applies the function, then returns the answer if it has the right type,
 * else 0 for ids and null for extras.
 */
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the GroMore GDT adapter's view-binder reader: each getter asks the function for one
 * value, passing a SparseArray that holds the value's key at index 0.
 */
public class MApiIMediationViewBinderReversal {
    static final int LAYOUT_ID = 1;
    static final int CALL_TO_ACTION_ID = 2;
    static final int EXTRAS = 3;
    static final int DESCRIPTION_TEXT_ID = 4;
    static final int GROUP_IMAGE_1_ID = 5;
    static final int GROUP_IMAGE_2_ID = 6;
    static final int GROUP_IMAGE_3_ID = 7;
    static final int ICON_IMAGE_ID = 8;
    static final int MAIN_IMAGE_ID = 9;
    static final int MEDIA_VIEW_ID = 10;
    static final int LOGO_LAYOUT_ID = 11;
    static final int SHAKE_VIEW_CONTAINER_ID = 12;
    static final int TITLE_ID = 13;
    static final int SOURCE_ID = 14;

    private final Function<SparseArray<Object>, Object> function;

    public MApiIMediationViewBinderReversal(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    private Object value(int key) {
        SparseArray<Object> request = new SparseArray<>();
        request.put(0, key);
        return function.apply(request);
    }

    private int intValue(int key) {
        Object value = value(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public int getLayoutId() {
        return intValue(LAYOUT_ID);
    }

    public int getCallToActionId() {
        return intValue(CALL_TO_ACTION_ID);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getExtras() {
        Object value = value(EXTRAS);
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    public int getDecriptionTextId() {
        return intValue(DESCRIPTION_TEXT_ID);
    }

    public int getGroupImage1Id() {
        return intValue(GROUP_IMAGE_1_ID);
    }

    public int getGroupImage2Id() {
        return intValue(GROUP_IMAGE_2_ID);
    }

    public int getGroupImage3Id() {
        return intValue(GROUP_IMAGE_3_ID);
    }

    public int getIconImageId() {
        return intValue(ICON_IMAGE_ID);
    }

    public int getMainImageId() {
        return intValue(MAIN_IMAGE_ID);
    }

    public int getMediaViewId() {
        return intValue(MEDIA_VIEW_ID);
    }

    public int getLogoLayoutId() {
        return intValue(LOGO_LAYOUT_ID);
    }

    public int getShakeViewContainerId() {
        return intValue(SHAKE_VIEW_CONTAINER_ID);
    }

    public int getTitleId() {
        return intValue(TITLE_ID);
    }

    public int getSourceId() {
        return intValue(SOURCE_ID);
    }
}
