package app.toast.api;

/**
 * 标记接口。
 */
public interface ToastTag {}
