package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles the sheet view to the given state.
 */
public final class SettleRunnable implements Runnable {

  public final SideSheetBehavior sheet;
  public final int state;

  public SettleRunnable(SideSheetBehavior viewRef, int state) {
    this.sheet = viewRef;
    this.state = state;
  }

  @Override
  public final void run() {
    SideSheetBehavior sheet = this.sheet;
    View sheetView = (View) sheet.o.get();
    if (sheetView != null) {
      sheet.t(sheetView, state, false);
    }
  }
}
