/*
 * Holds typed references to the LinearLayout root of the dialog_activity layout and to its
 * nineteen AppCompatButton children, so callers reach each button through a field instead of a
 * lookup. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * button by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. When all are found, it passes them to the constructor. The fields are final and
 * set once, so a binding always reflects the tree it was built from, and a new tree needs a new
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class DialogActivityBinding implements ViewBinding {
   /**
    * The same view object given to bind, cast to LinearLayout. getRoot returns it, so this is the
    * view a caller attaches or shows in order to display the buttons.
    */
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final AppCompatButton addressButton;

   @NonNull
   public final AppCompatButton bottomMenuButton;

   @NonNull
   public final AppCompatButton centerMenuButton;

   @NonNull
   public final AppCompatButton customButton;

   @NonNull
   public final AppCompatButton dateButton;

   @NonNull
   public final AppCompatButton failToastButton;

   @NonNull
   public final AppCompatButton inputButton;

   @NonNull
   public final AppCompatButton messageButton;

   @NonNull
   public final AppCompatButton moreSelectButton;

   @NonNull
   public final AppCompatButton multiButton;

   @NonNull
   public final AppCompatButton payButton;

   @NonNull
   public final AppCompatButton safeButton;

   @NonNull
   public final AppCompatButton shareButton;

   @NonNull
   public final AppCompatButton singleSelectButton;

   @NonNull
   public final AppCompatButton succeedToastButton;

   @NonNull
   public final AppCompatButton timeButton;

   @NonNull
   public final AppCompatButton updateButton;

   @NonNull
   public final AppCompatButton waitButton;

   @NonNull
   public final AppCompatButton warnToastButton;

   /**
    * Stores each argument as given and checks nothing. bind is the path that ensures every
    * argument was actually found in the tree, so code calling this directly must supply non-null
    * views itself.
    */
   public DialogActivityBinding(@NonNull LinearLayout rootView,
       @NonNull AppCompatButton addressButton, @NonNull AppCompatButton bottomMenuButton,
       @NonNull AppCompatButton centerMenuButton, @NonNull AppCompatButton customButton,
       @NonNull AppCompatButton dateButton, @NonNull AppCompatButton failToastButton,
       @NonNull AppCompatButton inputButton, @NonNull AppCompatButton messageButton,
       @NonNull AppCompatButton moreSelectButton, @NonNull AppCompatButton multiButton,
       @NonNull AppCompatButton payButton, @NonNull AppCompatButton safeButton,
       @NonNull AppCompatButton shareButton, @NonNull AppCompatButton singleSelectButton,
       @NonNull AppCompatButton succeedToastButton, @NonNull AppCompatButton timeButton,
       @NonNull AppCompatButton updateButton, @NonNull AppCompatButton waitButton,
       @NonNull AppCompatButton warnToastButton) {
     this.rootView = rootView;
     this.addressButton = addressButton;
     this.bottomMenuButton = bottomMenuButton;
     this.centerMenuButton = centerMenuButton;
     this.customButton = customButton;
     this.dateButton = dateButton;
     this.failToastButton = failToastButton;
     this.inputButton = inputButton;
     this.messageButton = messageButton;
     this.moreSelectButton = moreSelectButton;
     this.multiButton = multiButton;
     this.payButton = payButton;
     this.safeButton = safeButton;
     this.shareButton = shareButton;
     this.singleSelectButton = singleSelectButton;
     this.succeedToastButton = succeedToastButton;
     this.timeButton = timeButton;
     this.updateButton = updateButton;
     this.waitButton = waitButton;
     this.warnToastButton = warnToastButton;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attachment. The layout_ attributes on the layout's root
     // element therefore get no parent LayoutParams, and the caller must attach the returned root
     // itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passes false to the inflater even when attaching, so parent only supplies matching
     // LayoutParams for the root. The explicit addView below does the attaching, and the view is
     // bound in either case.
     View root = inflater.inflate(R.layout.dialog_activity, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogActivityBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     // Each lookup assigns id before searching, so when a break leaves this block, id still holds
     // the lookup that failed. The check order here therefore decides which id is reported. For
     // example, if both the date and pay buttons are missing, date is checked fifth and pay
     // eleventh, so the exception names the date button's id.
     missingId: {
       id = R.id.btn_dialog_address;
       // findChildViewById returns its result as the declared variable type, so a view with this
       // id but of a class other than AppCompatButton fails with ClassCastException here rather
       // than being treated as missing.
       AppCompatButton addressButton = ViewBindings.findChildViewById(rootView, id);
       if (addressButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_bottom_menu;
       AppCompatButton bottomMenuButton = ViewBindings.findChildViewById(rootView, id);
       if (bottomMenuButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_center_menu;
       AppCompatButton centerMenuButton = ViewBindings.findChildViewById(rootView, id);
       if (centerMenuButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_custom;
       AppCompatButton customButton = ViewBindings.findChildViewById(rootView, id);
       if (customButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_date;
       AppCompatButton dateButton = ViewBindings.findChildViewById(rootView, id);
       if (dateButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_fail_toast;
       AppCompatButton failToastButton = ViewBindings.findChildViewById(rootView, id);
       if (failToastButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_input;
       AppCompatButton inputButton = ViewBindings.findChildViewById(rootView, id);
       if (inputButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_message;
       AppCompatButton messageButton = ViewBindings.findChildViewById(rootView, id);
       if (messageButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_more_select;
       AppCompatButton moreSelectButton = ViewBindings.findChildViewById(rootView, id);
       if (moreSelectButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_multi;
       AppCompatButton multiButton = ViewBindings.findChildViewById(rootView, id);
       if (multiButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_pay;
       AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
       if (payButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_safe;
       AppCompatButton safeButton = ViewBindings.findChildViewById(rootView, id);
       if (safeButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_share;
       AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
       if (shareButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_single_select;
       AppCompatButton singleSelectButton = ViewBindings.findChildViewById(rootView, id);
       if (singleSelectButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_succeed_toast;
       AppCompatButton succeedToastButton = ViewBindings.findChildViewById(rootView, id);
       if (succeedToastButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_time;
       AppCompatButton timeButton = ViewBindings.findChildViewById(rootView, id);
       if (timeButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_update;
       AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
       if (updateButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_wait;
       AppCompatButton waitButton = ViewBindings.findChildViewById(rootView, id);
       if (waitButton == null) {
         break missingId;
       }

       id = R.id.btn_dialog_warn_toast;
       AppCompatButton warnToastButton = ViewBindings.findChildViewById(rootView, id);
       if (warnToastButton == null) {
         break missingId;
       }

       // Reached only when all nineteen lookups succeed. The cast assumes the view passed to bind
       // is a LinearLayout; a root of any other type throws ClassCastException here instead of the
       // NullPointerException below.
       return new DialogActivityBinding((LinearLayout) rootView, addressButton, bottomMenuButton,
           centerMenuButton, customButton, dateButton, failToastButton, inputButton, messageButton,
           moreSelectButton, multiButton, payButton, safeButton, shareButton, singleSelectButton,
           succeedToastButton, timeButton, updateButton, waitButton, warnToastButton);
     }
     // getResourceName turns the int id into its full package:type/entry name for the message. It
     // throws Resources.NotFoundException if the id is unknown to the view's resources.
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown instead of returning null, so bind never yields a binding with an absent field. The
     // message ends with the resource name resolved on the line above.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
