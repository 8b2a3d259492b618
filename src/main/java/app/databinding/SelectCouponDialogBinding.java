/*
 * Binds the select_coupon_dialog layout: a ShapeLinearLayout root with an AppCompatImageView, a
 * WrapRecyclerView and a SmartTextView beneath it. inflate creates the tree and hands it to bind.
 * bind looks up the three children in the order close, list, title, and either constructs the
 * binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;

public final class SelectCouponDialogBinding implements ViewBinding {
   @NonNull
   public final ShapeLinearLayout rootView;

   @NonNull
   public final AppCompatImageView closeButton;

   @NonNull
   public final WrapRecyclerView couponList;

   @NonNull
   public final SmartTextView titleText;

   /**
    * Stores the views without checking them; only bind confirms they came from the tree.
    */
   public SelectCouponDialogBinding(@NonNull ShapeLinearLayout rootView,
       @NonNull AppCompatImageView closeButton, @NonNull WrapRecyclerView couponList,
       @NonNull SmartTextView titleText) {
     this.rootView = rootView;
     this.closeButton = closeButton;
     this.couponList = couponList;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ShapeLinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps the inflater from attaching; parent only supplies LayoutParams, and addView
     // below attaches when asked.
     View root = inflater.inflate(R.layout.select_coupon_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static SelectCouponDialogBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     // With id set before each lookup, a break reports the first absent view in order. If both the
     // list and title are missing, the list is checked second and is named.
     missingId: {
       id = R.id.select_coupon_dialog_close;
       AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
       if (closeButton == null) {
         break missingId;
       }

       id = R.id.select_coupon_dialog_list;
       WrapRecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
       if (couponList == null) {
         break missingId;
       }

       id = R.id.select_coupon_dialog_title;
       SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       // Requires the root passed to bind to be a ShapeLinearLayout; any other type fails this
       // cast with ClassCastException.
       return new SelectCouponDialogBinding((ShapeLinearLayout) rootView, closeButton, couponList,
           titleText);
     }
     // Converts the failing id to its resource name for the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
