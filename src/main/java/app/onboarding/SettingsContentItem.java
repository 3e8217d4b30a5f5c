/*
 * Renders the body of one list item for the app's menu. It draws a header row with the app icon
 * and short app name, then spacing around a w0_2.a element, then a column of titled icon buttons
 * for settings, how to use, purchases, about, rate, fix issues, feedback and share. The object is
 * invoked with an item scope, a composer and a change mask, and writes everything through that
 * composer in a fixed order. Four buttons route through the stored selection callback, using
 * actions kept in the composer and reused until the callback changes. The other four get a new
 * action over the view model on every pass. Most button icons are vector images built from path
 * data the first time they are needed and kept in static holder fields shared by every instance.
 */
package app.onboarding;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import app.viewmodel.MainViewModel;

import i0.c2_2;
import i0.j_2$a_2$a;
import i0.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import o1.e$a_2$a;

import t.m1_2;

/**
 * Three-argument function object whose work all happens in invoke; the two fields are set once in
 * the constructor and only read there.
 */
public final class SettingsContentItem
  extends Lambda
  implements Function3
{
  /**
   * Handed to the settings, purchases, about and fix-issues actions, and also the key that decides
   * when those four actions are rebuilt.
   */
  public final Function1<Integer, Unit> onItemSelected;
  /**
   * Handed to the how-to-use, rate, feedback and share actions, which are created anew on each
   * pass rather than kept between passes.
   */
  public final MainViewModel viewModel;
  
  public SettingsContentItem(int paramInt, MainViewModel paramMainViewModel, Function1 paramFunction1)
  {
    // Arity three matches the scope, composer and change-mask arguments that invoke casts below.
    super(3);
    onItemSelected = paramFunction1;
    viewModel = paramMainViewModel;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3)
  {
    // The arguments must be a u.c_2, an i0.j_2 and a Number in that order; anything else fails
    // here with a ClassCastException before any output is written.
    u.c_2 scope = (u.c_2)paramObject1;
    i0.j_2 composer = (i0.j_2)paramObject2;
    int changed = ((Number)paramObject3).intValue();
    ma.i_2.g(scope, "$this$item");
    // When the masked change bits equal 16 and composer.z() returns true, the whole body is
    // replaced by a single composer.e() call and nothing is emitted; every other mask value takes
    // the full path below.
    if (((changed & 0x51) == 16) && (composer.z()))
    {
      composer.e();
    }
    else
    {
      // This base modifier is the starting point for every sizing call below, so each call begins
      // from it rather than from a previously built modifier.
      androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
      androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.e.d(modifier);
      // The value 24 goes both into the header row modifier and into the two q_2.d calls around
      // the w0_2.a element, so changing it moves all three together.
      float padding = 24;
      androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(fillWidth, padding, 0.0F, 2);
      u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
      // Each composer.f call in this method is matched by a later composer.D call on the same
      // path; the two opened here are among the levels closed by the D, E, D, D sequence after the
      // app name, so editing the header must keep that sequence in step.
      composer.f(693286680);
      m1.b0_2 measurePolicy = m1_2.a(t.d_2.a, verticalAlignment, composer);
      composer.f(-1323940314);
      int compoundKey = composer.A();
      c2_2 locals = composer.q();
      androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
      p0.a_2 rowContent = m1.s_2.b(rowModifier);
      // If composer.G() is not an i0.d_2, y7.a_2.F() is called and, should it return, a
      // NullPointerException is thrown, so neither the header nor any button is emitted.
      if (!(composer.G() instanceof i0.d_2))
      {
        y7.a_2.F();
        throw null;
      }
      composer.y();
      // When composer.p() is true a new entry is made from nodeFactory through composer.m;
      // otherwise composer.r() is called. The measure policy and locals are applied afterwards on
      // either path.
      if (composer.p()) {
        composer.m(nodeFactory);
      } else {
        composer.r();
      }
      y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);
      y7.a_2.Q(composer, locals, o1.e.a_2.e_3);
      e$a_2$a setCompoundKey = o1.e.a_2.i;
      // The compound key is written whenever composer.p() is true, and otherwise only when
      // ma.i_2.b rejects the pair of the value from composer.h() and the current key.
      if ((composer.p()) || (!ma.i_2.b(composer.h(), compoundKey))) {
        a3.d_2.h(compoundKey, composer, compoundKey, setCompoundKey);
      }
      a9.c_2.c(0, rowContent, new y2_2<>(composer), composer, 2058660585);
      c1.c_2 appIcon = r1.c_2.a(R.drawable.app_icon, composer);
      // The same 40 sizes the app icon here and the closing q_2.d call after the last button.
      float iconSize = 40;
      q.n0_2.a(appIcon, null, androidx.compose.foundation.layout.e.j(modifier, iconSize), null, null, 0.0F, null, composer, 440, 120);
      androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(modifier, 16), composer, 6);
      // The text style is read from the q5_2 instance that composer.n(r5_2.a_5) returns at this
      // point, so the app name follows whatever that local provides here.
      o5_2.b(z4_2.I(R.string.short_app_name, composer), null, 0L, 0L, null, null, null,
              0L, null, null, 0L, 0, false, 0, 0, null, ((q5_2)composer.n(r5_2.a_5)).g, composer, 0, 0, 65534);
      composer.D();
      composer.E();
      composer.D();
      composer.D();
      androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, padding), composer, 6);
      androidx.compose.material3.w0_2.a(androidx.compose.foundation.layout.e.d(modifier), 0.0F, 0L, composer, 6, 6);
      androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, padding), composer, 6);
      
      // The settings icon comes from e0.f_2.a() on every pass, not from the holder-and-null-check
      // pattern the later buttons use.
      String settingsTitle = z4_2.I(R.string.settings, composer);
      d1.d_2 settingsIcon = e0.f_2.a();
      composer.f(1157296644);
      // Read once into a local so all four keyed actions in this pass compare against, and
      // capture, the same callback instance.
      Function1<Integer, Unit> onItemSelectedRef = onItemSelected;
      boolean settingsChanged = composer.H(onItemSelectedRef);
      Object settingsAction = composer.h();
      // Comparing the stored value with this one lets the first pass, when nothing has been stored
      // yet, build the action even though the callback has not changed.
      j_2$a_2$a emptySlot = i0.j_2.a_2.a;
      // Remembered click handlers are recreated only when the callback changes
      if ((settingsChanged) || (settingsAction == emptySlot))
      {
        settingsAction = new OpenSettingsAction(onItemSelectedRef);
        composer.x(settingsAction);
      }
      composer.D();
      // Buttons appear in the order they are called here, so reordering these blocks reorders the
      // menu; each keyed block must keep its own f and D pair around its action.
      StyleScreen.TitledIconButton(settingsTitle, settingsIcon, (Function0)settingsAction, composer, 0);
      
      String howToUseTitle = z4_2.I(R.string.how_to_use, composer);
      d1.d_2 howToUseIcon = e0.b_2.a;
      // Icon vectors are built once and cached in the icon holder
      if (howToUseIcon == null)
      {
        // Every icon built inline in this method uses these same builder arguments and a new fill
        // from z0.s_2.b; only the name string and the path data differ.
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(12.0F, 2.0F);
        path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.j(4.48F, 10.0F, 10.0F, 10.0F);
        path.j(10.0F, -4.48F, 10.0F, -10.0F);
        path.a(new d1.g_2.h_2(17.52F, 2.0F, 12.0F, 2.0F));
        path.b();
        path.i(12.0F, 20.0F);
        path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.j(3.59F, -8.0F, 8.0F, -8.0F);
        path.j(8.0F, 3.59F, 8.0F, 8.0F);
        path.j(-3.59F, 8.0F, -8.0F, 8.0F);
        path.b();
        path.i(16.59F, 7.58F);
        path.g(10.0F, 14.17F);
        path.h(-2.59F, -2.58F);
        path.g(6.0F, 13.0F);
        path.h(4.0F, 4.0F);
        path.h(8.0F, -8.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        // The finished vector is stored in the static holder before it is passed on, so a later
        // pass of any instance finds it and skips this block.
        howToUseIcon = builder.d();
        e0.b_2.a = howToUseIcon;
      }
      MainViewModel viewModelRef = viewModel;
      // A new HowToUseAction is made on every pass, so unlike the keyed actions it is never
      // compared with a stored value.
      StyleScreen.TitledIconButton(howToUseTitle, howToUseIcon, new HowToUseAction(viewModelRef), composer, 0);
      
      String purchasesTitle = z4_2.I(R.string.purchases, composer);
      d1.d_2 purchasesIcon = e0.h_2.a;
      // Same lazy build as the how-to-use icon, guarded only by its own holder field, so the other
      // holders are unaffected.
      if (purchasesIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.ShoppingCart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(15.55F, 13.0F);
        path.d(0.75F, 0.0F, 1.41F, -0.41F, 1.75F, -1.03F);
        path.h(3.58F, -6.49F);
        path.d(0.37F, -0.66F, -0.11F, -1.48F, -0.87F, -1.48F);
        path.g(5.21F, 4.0F);
        path.h(-0.94F, -2.0F);
        path.g(1.0F, 2.0F);
        path.k(2.0F);
        path.f(2.0F);
        path.h(3.6F, 7.59F);
        path.h(-1.35F, 2.44F);
        path.c(4.52F, 15.37F, 5.48F, 17.0F, 7.0F, 17.0F);
        path.f(12.0F);
        path.k(-2.0F);
        path.g(7.0F, 15.0F);
        path.h(1.1F, -2.0F);
        path.f(7.45F);
        path.b();
        path.i(6.16F, 6.0F);
        path.f(12.15F);
        path.h(-2.76F, 5.0F);
        path.g(8.53F, 11.0F);
        path.g(6.16F, 6.0F);
        path.b();
        path.i(7.0F, 18.0F);
        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.a(new d1.g_2.h_2(5.9F, 22.0F, 7.0F, 22.0F));
        path.j(2.0F, -0.9F, 2.0F, -2.0F);
        path.j(-0.9F, -2.0F, -2.0F, -2.0F);
        path.b();
        path.i(17.0F, 18.0F);
        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.j(0.89F, 2.0F, 1.99F, 2.0F);
        path.j(2.0F, -0.9F, 2.0F, -2.0F);
        path.j(-0.9F, -2.0F, -2.0F, -2.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        purchasesIcon = builder.d();
        e0.h_2.a = purchasesIcon;
      }
      composer.f(1157296644);
      boolean purchasesChanged = composer.H(onItemSelectedRef);
      Object purchasesAction = composer.h();
      // Same check as for settings but against its own stored slot, so each of the four keyed
      // buttons keeps a separate action even though all four capture one callback.
      if ((purchasesChanged) || (purchasesAction == emptySlot))
      {
        purchasesAction = new OpenPurchasesAction(onItemSelectedRef);
        composer.x(purchasesAction);
      }
      composer.D();
      StyleScreen.TitledIconButton(purchasesTitle, purchasesIcon, (Function0)purchasesAction, composer, 0);
      
      String aboutTitle = z4_2.I(R.string.about, composer);
      d1.d_2 aboutIcon = e0.d_2.a;
      if (aboutIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(11.0F, 7.0F);
        path.f(2.0F);
        path.k(2.0F);
        path.f(-2.0F);
        path.b();
        path.i(11.0F, 11.0F);
        path.f(2.0F);
        path.k(6.0F);
        path.f(-2.0F);
        path.b();
        path.i(12.0F, 2.0F);
        path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.j(4.48F, 10.0F, 10.0F, 10.0F);
        path.j(10.0F, -4.48F, 10.0F, -10.0F);
        path.a(new d1.g_2.h_2(17.52F, 2.0F, 12.0F, 2.0F));
        path.b();
        path.i(12.0F, 20.0F);
        path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.j(3.59F, -8.0F, 8.0F, -8.0F);
        path.j(8.0F, 3.59F, 8.0F, 8.0F);
        path.j(-3.59F, 8.0F, -8.0F, 8.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        aboutIcon = builder.d();
        e0.d_2.a = aboutIcon;
      }
      composer.f(1157296644);
      boolean aboutChanged = composer.H(onItemSelectedRef);
      Object aboutAction = composer.h();
      if ((aboutChanged) || (aboutAction == emptySlot))
      {
        aboutAction = new OpenAboutAction(onItemSelectedRef);
        composer.x(aboutAction);
      }
      composer.D();
      StyleScreen.TitledIconButton(aboutTitle, aboutIcon, (Function0)aboutAction, composer, 0);
      
      String rateTitle = z4_2.I(R.string.rate_app, composer);
      d1.d_2 rateIcon = e0.i_2.a;
      if (rateIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(12.0F, 17.27F);
        path.g(18.18F, 21.0F);
        path.h(-1.64F, -7.03F);
        path.g(22.0F, 9.24F);
        path.h(-7.19F, -0.61F);
        path.g(12.0F, 2.0F);
        path.g(9.19F, 8.63F);
        path.g(2.0F, 9.24F);
        path.h(5.46F, 4.73F);
        path.g(5.82F, 21.0F);
        path.g(12.0F, 17.27F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        rateIcon = builder.d();
        e0.i_2.a = rateIcon;
      }
      // Like how-to-use, the rate action wraps the view model directly and is not kept between
      // passes.
      StyleScreen.TitledIconButton(rateTitle, rateIcon, new RateAppAction(viewModelRef), composer, 0);
      
      String fixIssuesTitle = z4_2.I(R.string.fix_issues, composer);
      // This holder lives in d0.l_2 rather than the e0 classes the other icons use, and its name
      // string starts with Filled rather than Outlined.
      d1.d_2 fixIssuesIcon = d0.l_2.a;
      if (fixIssuesIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(1.0F, 21.0F);
        path.f(22.0F);
        path.g(12.0F, 2.0F);
        path.g(1.0F, 21.0F);
        path.b();
        path.i(13.0F, 18.0F);
        path.f(-2.0F);
        path.k(-2.0F);
        path.f(2.0F);
        path.k(2.0F);
        path.b();
        path.i(13.0F, 14.0F);
        path.f(-2.0F);
        path.k(-4.0F);
        path.f(2.0F);
        path.k(4.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        fixIssuesIcon = builder.d();
        d0.l_2.a = fixIssuesIcon;
      }
      composer.f(1157296644);
      boolean fixIssuesChanged = composer.H(onItemSelectedRef);
      Object fixIssuesAction = composer.h();
      if ((fixIssuesChanged) || (fixIssuesAction == emptySlot))
      {
        // Fix issues is the last of the four actions built from onItemSelectedRef; feedback and
        // share below both use the view model.
        fixIssuesAction = new FixIssuesAction(onItemSelectedRef);
        composer.x(fixIssuesAction);
      }
      composer.D();
      StyleScreen.TitledIconButton(fixIssuesTitle, fixIssuesIcon, (Function0)fixIssuesAction, composer, 0);
      
      String feedbackTitle = z4_2.I(R.string.send_feedback, composer);
      d1.d_2 feedbackIcon = e0.c_2.a;
      if (feedbackIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(22.0F, 6.0F);
        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g(4.0F, 4.0F);
        path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.k(12.0F);
        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.f(16.0F);
        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.g(22.0F, 6.0F);
        path.b();
        path.i(20.0F, 6.0F);
        path.h(-8.0F, 5.0F);
        path.h(-8.0F, -5.0F);
        path.f(16.0F);
        path.b();
        path.i(20.0F, 18.0F);
        path.g(4.0F, 18.0F);
        path.g(4.0F, 8.0F);
        path.h(8.0F, 5.0F);
        path.h(8.0F, -5.0F);
        path.k(10.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        feedbackIcon = builder.d();
        e0.c_2.a = feedbackIcon;
      }
      StyleScreen.TitledIconButton(feedbackTitle, feedbackIcon, new SendFeedbackAction(viewModelRef), composer, 0);
      
      String shareTitle = z4_2.I(R.string.share, composer);
      d1.d_2 shareIcon = e0.g_2.a;
      if (shareIcon == null)
      {
        d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = d1.p_2.a;
        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
        d1.e path = new d1.e();
        path.i(18.0F, 16.08F);
        path.d(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
        path.g(8.91F, 12.7F);
        path.d(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
        path.j(-0.04F, -0.47F, -0.09F, -0.7F);
        path.h(7.05F, -4.11F);
        path.d(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
        path.d(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.j(-1.34F, -3.0F, -3.0F, -3.0F);
        path.j(-3.0F, 1.34F, -3.0F, 3.0F);
        path.d(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
        path.g(8.04F, 9.81F);
        path.c(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
        path.d(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
        path.j(1.34F, 3.0F, 3.0F, 3.0F);
        path.d(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
        path.h(7.12F, 4.16F);
        path.d(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.d(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
        path.j(2.92F, -1.31F, 2.92F, -2.92F);
        path.d(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
        path.b();
        path.i(18.0F, 4.0F);
        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.j(-0.45F, 1.0F, -1.0F, 1.0F);
        path.j(-1.0F, -0.45F, -1.0F, -1.0F);
        path.j(0.45F, -1.0F, 1.0F, -1.0F);
        path.b();
        path.i(6.0F, 13.0F);
        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.j(0.45F, -1.0F, 1.0F, -1.0F);
        path.j(1.0F, 0.45F, 1.0F, 1.0F);
        path.j(-0.45F, 1.0F, -1.0F, 1.0F);
        path.b();
        path.i(18.0F, 20.02F);
        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.j(0.45F, -1.0F, 1.0F, -1.0F);
        path.j(1.0F, 0.45F, 1.0F, 1.0F);
        path.j(-0.45F, 1.0F, -1.0F, 1.0F);
        path.b();
        d1.d_2.a_2.c(builder, path.a, fill);
        shareIcon = builder.d();
        e0.g_2.a = shareIcon;
      }
      StyleScreen.TitledIconButton(shareTitle, shareIcon, new ShareAppAction(viewModelRef), composer, 0);
      // The closing gap reuses iconSize (40), not padding (24).
      androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, iconSize), composer, 6);
    }
    return Unit.INSTANCE;
  }
}
