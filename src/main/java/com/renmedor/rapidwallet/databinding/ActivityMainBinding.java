/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each required
 * child by id, then either builds the binding through the private constructor or throws when a
 * view is absent. getRoot returns the inflated root so it can serve as a screen's content.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.renmedor.rapidwallet.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores this same object in drawerLayout as well.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children, so it
   * cannot be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout liActivity;

  @NonNull
  public final LinearLayout liMore;

  @NonNull
  public final LinearLayout liPayment;

  @NonNull
  public final LinearLayout liWallet;

  @NonNull
  public final ImageView notif;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Private, so instances come only from inflate or bind, which check every view first; the
   * constructor just stores each reference.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fab, @NonNull ImageView fav, @NonNull FrameLayout flContent,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull LinearLayout l1, @NonNull LinearLayout liActivity,
      @NonNull LinearLayout liMore, @NonNull LinearLayout liPayment, @NonNull LinearLayout liWallet,
      @NonNull ImageView notif, @NonNull NavigationView nvView, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fav = fav;
    this.flContent = flContent;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.l1 = l1;
    this.liActivity = liActivity;
    this.liMore = liMore;
    this.liPayment = liPayment;
    this.liWallet = liWallet;
    this.notif = notif;
    this.nvView = nvView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below so the root itself
    // can be passed to bind; the parent still supplies layout parameters. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first missing view for
    // the error message.
    int id;
    missingId: {
      // The root itself is the drawer; this cast throws ClassCastException if the given view is
      // not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; a
      // null result means the layout lacks this view.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.liActivity;
      LinearLayout liActivity = ViewBindings.findChildViewById(rootView, id);
      if (liActivity == null) {
        break missingId;
      }

      id = R.id.liMore;
      LinearLayout liMore = ViewBindings.findChildViewById(rootView, id);
      if (liMore == null) {
        break missingId;
      }

      id = R.id.liPayment;
      LinearLayout liPayment = ViewBindings.findChildViewById(rootView, id);
      if (liPayment == null) {
        break missingId;
      }

      id = R.id.liWallet;
      LinearLayout liWallet = ViewBindings.findChildViewById(rootView, id);
      if (liWallet == null) {
        break missingId;
      }

      id = R.id.notif;
      ImageView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed; rootView is passed twice, once as the root and
      // once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fab, fav, flContent,
          img1, img2, img3, img4, l1, liActivity, liMore, liPayment, liWallet, notif, nvView, txt1,
          txt2, txt3, txt4);
    }
    // getResourceName gives the full name, such as com.renmedor.rapidwallet:id/fab, so the message
    // names the absent view; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
