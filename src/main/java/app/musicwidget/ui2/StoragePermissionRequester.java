/*
 * Applies a widget style by index, first looking at read-storage permission and then at device
 * support. When the permission result is zero, the style is applied at once. Otherwise, on SDK 31
 * or newer, the device may still count as supported, and then the style is applied anyway. In
 * every other case the style is not applied and "request_storage_permission" goes to onResult
 * instead.
 */
package app.musicwidget.ui2;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionRequester extends Lambda implements Function1 {
    public final Context context;
    public final Function1<String, Unit> onResult;
    public final MainViewModel viewModel;

    public StoragePermissionRequester(Context context, Function1<? super String, Unit> function1, MainViewModel mainViewModel) {
        super(1);
        this.context = context;
        this.onResult = (Function1<String, Unit>) function1;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Context context = this.context;
        // Any nonzero result for READ_EXTERNAL_STORAGE takes the support check path.
        if (t2.a_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean canApply = false;
            // Below SDK 31, canApply stays false, so the permission request is always sent.
            if (sdkInt >= 31) {
                Map<String, f7.a_2.c_2> manufacturerEntries = f7.a_2.a;
                boolean supported = false;
                if (sdkInt >= 31) {
                    if (!y2.a_2.a()) {
                        // Looks the device up by manufacturer, then by brand
                        String lowerCase = Build.MANUFACTURER.toLowerCase();
                        f7.a_2.c_2 entry = f7.a_2.a.get(lowerCase);
                        if (entry == null) {
                            String lowerCase2 = Build.BRAND.toLowerCase();
                            entry = f7.a_2.b.get(lowerCase2);
                        }
                        // A device counts as supported when y2.a_2.a() is true, or when its
                        // lowercased manufacturer is found in f7.a_2.a (or, failing that, its
                        // brand in f7.a_2.b) and that entry's a() returns true. An unknown
                        // manufacturer and brand gives a null entry and so no support.
                        if (entry != null && entry.a()) {
                            supported = true;
                        }
                    } else {
                        supported = true;
                    }
                }
                if (supported) {
                    canApply = true;
                }
            }
            if (!canApply) {
                this.onResult.invoke("request_storage_permission");
            } else {
                this.viewModel.applyWidgetStyle(intValue);
            }
        } else {
            this.viewModel.applyWidgetStyle(intValue);
        }
        return Unit.INSTANCE;
    }
}
