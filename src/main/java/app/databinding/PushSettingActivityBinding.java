/*
 * Binds the push_setting_activity layout: a LinearLayout root with three SettingBar rows and,
 * alongside them, three SwitchButtons and a title text view. bind resolves all seven children by
 * id, one after another, and returns a holder only if every one is present; otherwise it throws
 * with the first missing id's resource name. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, then hand the root to bind. Fields are final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PushSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar sbPushSetNewThread;

  @NonNull
  public final SwitchButton sbPushSetNewThreadSwitch;

  /**
   * The new-thread row is the only one with a separate title text field; the other two rows have
   * just a bar and a switch.
   */
  @NonNull
  public final AppCompatTextView sbPushSetNewThreadTitleTv;

  @NonNull
  public final SettingBar sbPushSetNightNoDisturbing;

  @NonNull
  public final SwitchButton sbPushSetNightNoDisturbingSwitch;

  @NonNull
  public final SettingBar sbPushSetPushLayout;

  @NonNull
  public final SwitchButton sbPushSetPushSwitch;

  /**
   * Takes seven child views plus the root and stores them unchanged; it looks nothing up, so only
   * bind guarantees they come from the same layout.
   */
  public PushSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbPushSetNewThread, @NonNull SwitchButton sbPushSetNewThreadSwitch,
      @NonNull AppCompatTextView sbPushSetNewThreadTitleTv,
      @NonNull SettingBar sbPushSetNightNoDisturbing,
      @NonNull SwitchButton sbPushSetNightNoDisturbingSwitch,
      @NonNull SettingBar sbPushSetPushLayout, @NonNull SwitchButton sbPushSetPushSwitch) {
    this.rootView = rootView;
    this.sbPushSetNewThread = sbPushSetNewThread;
    this.sbPushSetNewThreadSwitch = sbPushSetNewThreadSwitch;
    this.sbPushSetNewThreadTitleTv = sbPushSetNewThreadTitleTv;
    this.sbPushSetNightNoDisturbing = sbPushSetNightNoDisturbing;
    this.sbPushSetNightNoDisturbingSwitch = sbPushSetNightNoDisturbingSwitch;
    this.sbPushSetPushLayout = sbPushSetPushLayout;
    this.sbPushSetPushSwitch = sbPushSetPushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's LinearLayout; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.push_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; the first absent id, say
      // sb_push_set_new_thread_switch when the bar is present, is the one reported.
      id = R.id.sb_push_set_new_thread;
      SettingBar sbPushSetNewThread = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetNewThread == null) {
        break missingId;
      }

      id = R.id.sb_push_set_new_thread_switch;
      SwitchButton sbPushSetNewThreadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetNewThreadSwitch == null) {
        break missingId;
      }

      id = R.id.sb_push_set_new_thread_title_tv;
      AppCompatTextView sbPushSetNewThreadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetNewThreadTitleTv == null) {
        break missingId;
      }

      id = R.id.sb_push_set_night_no_disturbing;
      SettingBar sbPushSetNightNoDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetNightNoDisturbing == null) {
        break missingId;
      }

      id = R.id.sb_push_set_night_no_disturbing_switch;
      SwitchButton sbPushSetNightNoDisturbingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetNightNoDisturbingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_push_set_push_layout;
      SettingBar sbPushSetPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetPushLayout == null) {
        break missingId;
      }

      id = R.id.sb_push_set_push_switch;
      // This is the last lookup; getting past it means all seven were found.
      SwitchButton sbPushSetPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPushSetPushSwitch == null) {
        break missingId;
      }

      return new PushSettingActivityBinding((LinearLayout) rootView, sbPushSetNewThread,
          sbPushSetNewThreadSwitch, sbPushSetNewThreadTitleTv, sbPushSetNightNoDisturbing,
          sbPushSetNightNoDisturbingSwitch, sbPushSetPushLayout, sbPushSetPushSwitch);
    }
    // getResourceName maps the recorded int id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
