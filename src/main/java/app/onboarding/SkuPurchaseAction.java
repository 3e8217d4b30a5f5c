/*
 * A no-argument callback that runs the captured onConfirm action, then stores the captured
 * SkuDetails in the MainViewModel through setSkuDetails and returns Unit.
 */
package app.onboarding;

import app.viewmodel.MainViewModel;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkuPurchaseAction
  extends Lambda
  implements Function0
{
  public final Function0<Unit> onConfirm;
  public final MainViewModel billing;
  public final SkuDetails details;
  
  public SkuPurchaseAction(Function0<Unit> paramFunction0, MainViewModel paramMainViewModel, SkuDetails paramSkuDetails)
  {
    super(0);
    onConfirm = paramFunction0;
    billing = paramMainViewModel;
    details = paramSkuDetails;
  }
  
  @Override
  public final Object invoke()
  {
    // onConfirm runs first, so its effects happen before the view model receives the details, and
    // a throw here means setSkuDetails is never reached.
    onConfirm.invoke();
    SkuDetails selected = details;
    billing.setSkuDetails(selected);
    return Unit.INSTANCE;
  }
}
