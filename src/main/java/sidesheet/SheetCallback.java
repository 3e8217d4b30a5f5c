package sidesheet;

public interface SheetCallback {
    void onHide();

    void onShow();
}
