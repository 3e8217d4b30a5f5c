package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MaxOffsetCalculator extends SheetDelegate {
    public final SideSheetBehavior<? extends View> sideSheet;

    public MaxOffsetCalculator(SideSheetBehavior<? extends View> sideSheet) {
        this.sideSheet = sideSheet;
    }

    public final int getMaxOffset() {
        SideSheetBehavior<? extends View> sideSheet = this.sideSheet;
        int childWidth = sideSheet.m;
        int smallMargin = sideSheet.l;
        return java.lang.Math.max(0, (childWidth - smallMargin) - sideSheet.n);
    }
}
