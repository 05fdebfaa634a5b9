/*
 * Holds typed references to the views of the chat_right_screen layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, turning it into a NullPointerException that names the resource. On success the fields
 * are set once and never change, and getRoot returns the RelativeLayout the layout was built from.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class ChatRightScreenBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind passes the same object as li1.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView avamountTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout li1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtRemark;

  private ChatRightScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTxt,
      @NonNull TextView avamountTxt, @NonNull TextView dateTxt, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull RelativeLayout li1, @NonNull LinearLayout ll1,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.avamountTxt = avamountTxt;
    this.dateTxt = dateTxt;
    this.img = img;
    this.img1 = img1;
    this.li1 = li1;
    this.ll1 = ll1;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps attaching under this
    // method's control while still letting the inflater read layout params from parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.chat_right_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // view that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.avamountTxt;
      TextView avamountTxt = ViewBindings.findChildViewById(rootView, id);
      if (avamountTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // No lookup here: li1 is the root itself, so the cast throws ClassCastException if bind is
      // given a view that is not a RelativeLayout, and it does so only after the five earlier
      // lookups have succeeded.
      RelativeLayout li1 = (RelativeLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      return new ChatRightScreenBinding((RelativeLayout) rootView, amountTxt, avamountTxt,
          dateTxt, img, img1, li1, ll1, txtRemark);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so a missing txt_remark is reported by that name rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
