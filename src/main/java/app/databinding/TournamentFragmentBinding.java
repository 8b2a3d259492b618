/*
 * Binds the tournament_fragment layout, which has a CoordinatorLayout root holding a RecyclerView,
 * a ConstraintLayout and a NestedViewPager. inflate builds the tree and passes it to bind. bind
 * finds the three children by id in a fixed order and constructs the binding, or throws naming the
 * first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class TournamentFragmentBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;

   @NonNull
   public final RecyclerView tabList;

   @NonNull
   public final ConstraintLayout titleBar;

   @NonNull
   public final NestedViewPager pager;

   /**
    * Takes the views as given; bind is what ensures none of them is absent.
    */
   public TournamentFragmentBinding(@NonNull CoordinatorLayout rootView,
       @NonNull RecyclerView tabList, @NonNull ConstraintLayout titleBar,
       @NonNull NestedViewPager pager) {
     this.rootView = rootView;
     this.tabList = tabList;
     this.titleBar = titleBar;
     this.pager = pager;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static TournamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static TournamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating without attaching means parent only provides LayoutParams. Attaching is done
     // explicitly just below, so bind always receives the root view itself rather than the parent.
     View root = inflater.inflate(R.layout.tournament_fragment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TournamentFragmentBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     // Lookups run in the order tab list, title bar, pager. With both the title bar and pager
     // missing, id last holds the title bar's id, so that is the one reported.
     missingId: {
       id = R.id.rv_tournament_tab;
       RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
       if (tabList == null) {
         break missingId;
       }

       id = R.id.tb_tournament_title_bar;
       ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.vp_tournament_pager;
       NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
       if (pager == null) {
         break missingId;
       }

       // All three lookups succeeded. The cast requires the root to be a CoordinatorLayout, and
       // any other type throws ClassCastException.
       return new TournamentFragmentBinding((CoordinatorLayout) rootView, tabList, titleBar, pager);
     }
     // Turns the failing int id into its resource name so the message identifies the missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
