package sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.ViewHelper;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

import viewaction.ViewAction;

/**
 * Moves the side sheet to the given state, posting the change when the sheet's parent is
 * still waiting for layout.
 */
public final class StateSetter implements ViewAction {
    public final int state;
    public final SideSheetBehavior sheet;

    public StateSetter(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean apply(View view) {
        SideSheetBehavior sheet = this.sheet;
        int state = this.state;
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(androidx.activity.f_2.b(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = sheet.o;
        if (viewRef != null && viewRef.get() != null) {
            View sheetView = (View) sheet.o.get();
            SettleRunnable settle = new SettleRunnable(sheet, state);
            ViewParent parent = sheetView.getParent();
            boolean postLater;
            if (parent != null && parent.isLayoutRequested()) {
                Field cachedField = ViewHelper.cachedField;
                postLater = ViewHelper.WindowState.isAttached(sheetView);
            } else {
                postLater = false;
            }
            if (postLater) {
                sheetView.post(settle);
            } else {
                settle.run();
            }
        } else {
            sheet.s(state);
        }
        return true;
    }
}
