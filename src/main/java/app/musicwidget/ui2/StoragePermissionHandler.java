/*
 * Applies the widget style at the given index when storage access allows it, and otherwise asks
 * the caller to request permission. A granted READ_EXTERNAL_STORAGE permission applies the style
 * at once. Without it, devices on SDK 31 or later may still apply through existing storage access
 * or a matching device rule. Every other case invokes the callback with
 * "request_storage_permission".
 */
package app.musicwidget.ui2;

import android.content.Context;
import android.os.Build;

import compat.StorageAccess;
import devices.DeviceRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import permission.PermissionChecker;
import app.viewmodel.MainViewModel;

import java.util.Map;

public final class StoragePermissionHandler extends Lambda implements Function1 {
    public final Context context;
    public final Function1<String, Unit> onRequestPermission;
    public final MainViewModel mainViewModel;

    public StoragePermissionHandler(Context context, Function1<? super String, Unit> function1, MainViewModel mainViewModel) {
        super(1);
        this.context = context;
        this.onRequestPermission = (Function1<String, Unit>) function1;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // A result of 0 means granted, so any other result goes through the fallback checks below.
        if (PermissionChecker.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The flag stays false below SDK 31, so older releases without the permission always
            // request it; for example, SDK 30 always ends at the callback.
            boolean canApply = false;
            // On Android 12+ existing access or a matching device rule lets the style apply without asking.
            if (sdkInt >= 31) {
                Map<String, DeviceRules.Rule> map = DeviceRules.byManufacturer;
                if (sdkInt >= 31) {
                    if (!StorageAccess.hasAccess()) {
                        String manufacturer = Build.MANUFACTURER.toLowerCase();
                        // Lookup uses the lowercased manufacturer first and falls back to the
                        // lowercased brand only when no manufacturer rule exists. A rule that is
                        // found still allows applying only if applies() returns true.
                        DeviceRules.Rule rule = DeviceRules.byManufacturer.get(manufacturer);
                        if (rule == null) {
                            String brand = Build.BRAND.toLowerCase();
                            rule = DeviceRules.byBrand.get(brand);
                        }
                        if (rule == null || !rule.applies()) {
                            canApply = false;
                        } else {
                            canApply = true;
                        }
                    } else {
                        canApply = true;
                    }
                }
            }
            if (canApply) {
                // The same index is applied here as in the granted branch, so both successful
                // paths have the same outcome.
                this.mainViewModel.applyWidgetStyle(intValue);
            } else {
                this.onRequestPermission.invoke("request_storage_permission");
            }
        } else {
            this.mainViewModel.applyWidgetStyle(intValue);
        }
        return Unit.INSTANCE;
    }
}
