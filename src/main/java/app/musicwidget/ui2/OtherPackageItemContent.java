/*
 * Draws one picker row labelled with the "other" string resource. Its selected flag is worked out
 * from the stored package name and the value currently held in packageSelected. A
 * ResetWidgetAction bound to the view model is passed into the row.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.z4_2;

import app.viewmodel.MainViewModel;

import com.drameno.musicwidgetandroid12.R;

/**
 * Holds the three values h0 uses, all final and set once in the constructor.
 */
public final class OtherPackageItemContent extends ma.j_2 implements la.q_2 {

    public final String packageName;
    /**
     * Read inside h0 on each call rather than at construction, so the flag follows the current
     * value.
     */
    public final i0.o3<String> packageSelected;
    public final MainViewModel viewModel;

    public OtherPackageItemContent(String s, i0.o3<String> packageSelected, MainViewModel mainViewModel) {
        super(3);
        this.packageName = s;
        this.packageSelected = packageSelected;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        u.c_2 itemScope = (u.c_2) scopeArg;
        i0.j_2 composer = (i0.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ma.i_2.g(itemScope, "$this$item");

        // When this check passes, no row is drawn on this call.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            // Selected only when neither the given package nor the picked one is set
            PackagePickerKt.PackageRow(z4_2.I(R.string.other, composer), true, ua.e.A0(this.packageName) && ua.e.A0((CharSequence) this.packageSelected.getValue()), null, new ResetWidgetAction(this.viewModel), composer, 48, 8);
        }
        return ba.m_2.a;
    }
}
