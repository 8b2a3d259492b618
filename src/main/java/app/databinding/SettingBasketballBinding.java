/*
 * Gives typed access to the setting_basketball_activity layout: three SettingBar rows, two
 * SwitchButtons and three AppCompatCheckBoxes under a LinearLayout root. inflate builds the view
 * tree and calls bind, which looks up all eight children by id in a fixed order. bind returns a
 * binding only when every child is found. The binding holds references only and neither reads nor
 * sets any checked state, so its callers must connect the switches and check boxes to settings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.garbenia.sports.R;

public final class SettingBasketballBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This switch is bound from its own only_focus_switch id and is a separate view from the
   * remindOnlyFocusBar row.
   */
  @NonNull
  public final SwitchButton focusSwitch;

  @NonNull
  public final AppCompatCheckBox finishCheckBox;

  @NonNull
  public final AppCompatCheckBox scoreCheckBox;

  @NonNull
  public final AppCompatCheckBox startGameCheckBox;

  @NonNull
  public final SettingBar remindFinishBar;

  /**
   * This switch is looked up by its own id rather than reached through remindFinishBar.
   */
  @NonNull
  public final SwitchButton remindFinishSwitch;

  @NonNull
  public final SettingBar remindOnlyFocusBar;

  @NonNull
  public final SettingBar subscribePushBar;

  public SettingBasketballBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton focusSwitch, @NonNull AppCompatCheckBox finishCheckBox,
      @NonNull AppCompatCheckBox scoreCheckBox, @NonNull AppCompatCheckBox startGameCheckBox,
      @NonNull SettingBar remindFinishBar, @NonNull SwitchButton remindFinishSwitch,
      @NonNull SettingBar remindOnlyFocusBar, @NonNull SettingBar subscribePushBar) {
    this.rootView = rootView;
    this.focusSwitch = focusSwitch;
    this.finishCheckBox = finishCheckBox;
    this.scoreCheckBox = scoreCheckBox;
    this.startGameCheckBox = startGameCheckBox;
    this.remindFinishBar = remindFinishBar;
    this.remindFinishSwitch = remindFinishSwitch;
    this.remindOnlyFocusBar = remindOnlyFocusBar;
    this.subscribePushBar = subscribePushBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not turned into LayoutParams.
    // setContentView(View) fills in match_parent params when the view has none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // needs. Attaching then happens only through the addView call below.
    View root = inflater.inflate(R.layout.setting_basketball_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBasketballBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The switch is checked first. In a layout lacking several of these views, the error names
      // the switch id whenever the switch is among the missing ones.
      id = R.id.sb_setting_basketball_only_focus_switch;
      SwitchButton focusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (focusSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_push_checkbox_finish;
      AppCompatCheckBox finishCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (finishCheckBox == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_push_checkbox_score;
      AppCompatCheckBox scoreCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scoreCheckBox == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_push_checkbox_start_game;
      AppCompatCheckBox startGameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (startGameCheckBox == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_remind_finish;
      SettingBar remindFinishBar = ViewBindings.findChildViewById(rootView, id);
      if (remindFinishBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_remind_finish_switch;
      SwitchButton remindFinishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindFinishSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_remind_only_focus;
      SettingBar remindOnlyFocusBar = ViewBindings.findChildViewById(rootView, id);
      if (remindOnlyFocusBar == null) {
        break missingId;
      }

      id = R.id.sb_setting_basketball_subscribe_push;
      SettingBar subscribePushBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribePushBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Several parameters share a type, so the argument
      // order must match the constructor, because a swap would compile silently.
      return new SettingBasketballBinding((LinearLayout) rootView, focusSwitch, finishCheckBox,
          scoreCheckBox, startGameCheckBox, remindFinishBar, remindFinishSwitch, remindOnlyFocusBar,
          subscribePushBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
