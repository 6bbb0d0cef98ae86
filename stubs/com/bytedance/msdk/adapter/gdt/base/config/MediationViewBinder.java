/*
 * Holds the view ids and extras of one ad layout; the Builder fills a single instance in place, so
 * build() returns that same object every time and later setter calls still change it, while extras
 * are merged and a null map is ignored.
 */
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for GroMore's MediationViewBinder: which views of a custom layout show which ad parts. */
public class MediationViewBinder {
    public final int layoutId;
    public int callToActionId;
    public final Map<String, Object> extras = new HashMap<>();
    public int descriptionTextId;
    public int groupImage1Id;
    public int groupImage2Id;
    public int groupImage3Id;
    public int iconImageId;
    public int mainImageId;
    public int mediaViewId;
    public int logoLayoutId;
    public int shakeViewContainerId;
    public int titleId;
    public int sourceId;

    private MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final MediationViewBinder binder;

        public Builder(int layoutId) {
            binder = new MediationViewBinder(layoutId);
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder addExtras(Map<String, Object> extras) {
            if (extras != null) {
                binder.extras.putAll(extras);
            }
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            binder.groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            binder.groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            binder.groupImage3Id = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return this;
        }

        public Builder shakeViewContainerId(int id) {
            binder.shakeViewContainerId = id;
            return this;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
