package app.onboarding;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.MainViewModel;

public final class ShareAppAction extends Lambda implements Function0 {
    public final MainViewModel host;

    public ShareAppAction(MainViewModel $receiver) {
        super(0);
        this.host = $receiver;
    }

    @Override
    public final Object invoke() {
        Context context = host.getContext();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.addFlags(268435456);
        intent.putExtra("android.intent.extra.TEXT",
                "Hey check out this app at: https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        intent.setType("text/plain");
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(268435456);
        context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
