/*
 * Callbacks for the dialog's confirm and skip buttons, each called before dismissal.
 */
package app.ad.dialog2;

public interface NativeAdDialogListener {
    void onConfirm();
    void onSkip();
}
