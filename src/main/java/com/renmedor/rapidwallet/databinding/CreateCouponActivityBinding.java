/*
 * Binds the create_coupon_activity layout, whose ConstraintLayout root carries twenty-one required
 * children: text fields, two Buttons, an AppCompatButton, a RecyclerView, an appcompat Toolbar and
 * two LinearLayouts. inflate builds the view tree and passes its root to bind. bind searches for
 * the children one id at a time in field-declaration order and fails fast with a
 * NullPointerException naming the first absent id. Otherwise it builds the binding through the
 * private constructor, whose positional arguments must line up with that order. Fields are final,
 * so the binding is a fixed snapshot of the views found at bind time.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class CreateCouponActivityBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, no field here aliases the root; li1 and li2 are
   * looked up as children like every other view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountError;

  /**
   * Declared as AppCompatButton, so the view under btn_transfer must be that class or a subclass,
   * while decrease and increase need only be a Button.
   */
  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final TextView cAmount;

  @NonNull
  public final TextView cNo;

  @NonNull
  public final RecyclerView couponRev;

  @NonNull
  public final Button decrease;

  @NonNull
  public final Button increase;

  @NonNull
  public final TextView integerNumber;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final TextView makePayment;

  @NonNull
  public final TextView paymentList;

  @NonNull
  public final TextView rapidBal;

  @NonNull
  public final TextView tAmount;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt100;

  @NonNull
  public final TextView txt1000;

  @NonNull
  public final TextView txt200;

  @NonNull
  public final TextView txt2000;

  @NonNull
  public final TextView txt50;

  @NonNull
  public final TextView txt500;

  /**
   * Arguments are positional, and most share the type TextView, so swapping two of them in the
   * call at the end of bind would still compile but attach fields to the wrong views.
   */
  private CreateCouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountError, @NonNull AppCompatButton btnTransfer, @NonNull TextView cAmount,
      @NonNull TextView cNo, @NonNull RecyclerView couponRev, @NonNull Button decrease,
      @NonNull Button increase, @NonNull TextView integerNumber, @NonNull LinearLayout li1,
      @NonNull LinearLayout li2, @NonNull TextView makePayment, @NonNull TextView paymentList,
      @NonNull TextView rapidBal, @NonNull TextView tAmount, @NonNull Toolbar toolbar,
      @NonNull TextView txt100, @NonNull TextView txt1000, @NonNull TextView txt200,
      @NonNull TextView txt2000, @NonNull TextView txt50, @NonNull TextView txt500) {
    this.rootView = rootView;
    this.amountError = amountError;
    this.btnTransfer = btnTransfer;
    this.cAmount = cAmount;
    this.cNo = cNo;
    this.couponRev = couponRev;
    this.decrease = decrease;
    this.increase = increase;
    this.integerNumber = integerNumber;
    this.li1 = li1;
    this.li2 = li2;
    this.makePayment = makePayment;
    this.paymentList = paymentList;
    this.rapidBal = rapidBal;
    this.tAmount = tAmount;
    this.toolbar = toolbar;
    this.txt100 = txt100;
    this.txt1000 = txt1000;
    this.txt200 = txt200;
    this.txt2000 = txt2000;
    this.txt50 = txt50;
    this.txt500 = txt500;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, not the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.create_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCouponActivityBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-one lookups run in the order the fields are declared, and the first null ends the
    // block. For example, if both toolbar and txt50 are absent, the search stops at toolbar, and
    // txt50 is never checked or reported.
    missingId: {
      id = R.id.amountError;
      // The result of findChildViewById is cast to the declared type on assignment, so an id that
      // exists but belongs to a different widget class raises ClassCastException instead of the
      // missing-view error.
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cAmount;
      TextView cAmount = ViewBindings.findChildViewById(rootView, id);
      if (cAmount == null) {
        break missingId;
      }

      id = R.id.cNo;
      TextView cNo = ViewBindings.findChildViewById(rootView, id);
      if (cNo == null) {
        break missingId;
      }

      id = R.id.couponRev;
      RecyclerView couponRev = ViewBindings.findChildViewById(rootView, id);
      if (couponRev == null) {
        break missingId;
      }

      id = R.id.decrease;
      Button decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      Button increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.integer_number;
      TextView integerNumber = ViewBindings.findChildViewById(rootView, id);
      if (integerNumber == null) {
        break missingId;
      }

      // li1 and li2 are found by id below the root, so the root's own id plays no part in bind.
      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.li2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.make_payment;
      TextView makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.payment_list;
      TextView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.rapidBal;
      TextView rapidBal = ViewBindings.findChildViewById(rootView, id);
      if (rapidBal == null) {
        break missingId;
      }

      id = R.id.tAmount;
      TextView tAmount = ViewBindings.findChildViewById(rootView, id);
      if (tAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt100;
      TextView txt100 = ViewBindings.findChildViewById(rootView, id);
      if (txt100 == null) {
        break missingId;
      }

      id = R.id.txt1000;
      TextView txt1000 = ViewBindings.findChildViewById(rootView, id);
      if (txt1000 == null) {
        break missingId;
      }

      id = R.id.txt200;
      TextView txt200 = ViewBindings.findChildViewById(rootView, id);
      if (txt200 == null) {
        break missingId;
      }

      id = R.id.txt2000;
      TextView txt2000 = ViewBindings.findChildViewById(rootView, id);
      if (txt2000 == null) {
        break missingId;
      }

      id = R.id.txt50;
      TextView txt50 = ViewBindings.findChildViewById(rootView, id);
      if (txt50 == null) {
        break missingId;
      }

      id = R.id.txt500;
      TextView txt500 = ViewBindings.findChildViewById(rootView, id);
      if (txt500 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // another type surfaces as ClassCastException here rather than earlier.
      return new CreateCouponActivityBinding((ConstraintLayout) rootView, amountError, btnTransfer,
          cAmount, cNo, couponRev, decrease, increase, integerNumber, li1, li2, makePayment,
          paymentList, rapidBal, tAmount, toolbar, txt100, txt1000, txt200, txt2000, txt50, txt500);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
