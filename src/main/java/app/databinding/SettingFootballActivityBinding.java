/*
 * Binds the football settings screen: a LinearLayout root with setting bars, switch buttons and
 * check boxes, plus two sub-rows with text labels for home and away goal sounds. bind finds all
 * twenty-seven child views by ID, in the order the fields are declared. It builds the holder only
 * when each one is present; any missing view aborts with a NullPointerException naming that ID.
 * inflate creates the view tree first and then runs the same bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.garbenia.sports.R;

public final class SettingFootballActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot() returns it, and all twenty-seven other fields are views found
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This SettingBar and the goal sound rows that follow are separate views with separate IDs,
   * resolved one by one rather than through each other.
   */
  @NonNull
  public final SettingBar goalSoundSetting;

  /**
   * A LinearLayout container, distinct from the AppCompatTextView stored in goalSoundAwayText;
   * each needs its own ID in the tree. If two views share an ID, the lookup returns whichever one
   * the traversal reaches first.
   */
  @NonNull
  public final LinearLayout goalSoundAway;

  @NonNull
  public final AppCompatTextView goalSoundAwayText;

  @NonNull
  public final LinearLayout goalSoundHome;

  @NonNull
  public final AppCompatTextView goalSoundHomeText;

  @NonNull
  public final SettingBar goalToneSetting;

  /**
   * Three check boxes (dialog, sound, vibration) belong to the goal tone group. Each keeps its own
   * checked state, so the full combination is read from all three.
   */
  @NonNull
  public final AppCompatCheckBox goalToneCheckboxDialog;

  @NonNull
  public final AppCompatCheckBox goalToneCheckboxSound;

  @NonNull
  public final AppCompatCheckBox goalToneCheckboxVibration;

  /**
   * Each SwitchButton field is a separate view from the SettingBar fields declared near it, with
   * its own ID.
   */
  @NonNull
  public final SwitchButton onlyFocusSwitch;

  @NonNull
  public final SettingBar privacyRecommendSetting;

  @NonNull
  public final SwitchButton privacyRecommendSwitch;

  /**
   * Five push option check boxes follow, all typed AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox pushCheckboxGoal;

  @NonNull
  public final AppCompatCheckBox pushCheckboxRedCornerBall;

  @NonNull
  public final AppCompatCheckBox pushCheckboxRedFinishGame;

  @NonNull
  public final AppCompatCheckBox pushCheckboxRedYellowCard;

  @NonNull
  public final AppCompatCheckBox pushCheckboxStartGame;

  /**
   * The red-card tone bar is followed by its own dialog, sound and vibration check boxes, which
   * mirror the goal tone group in type and count.
   */
  @NonNull
  public final SettingBar redCardToneSetting;

  @NonNull
  public final AppCompatCheckBox redCardToneCheckboxDialog;

  @NonNull
  public final AppCompatCheckBox redCardToneCheckboxSound;

  @NonNull
  public final AppCompatCheckBox redCardToneCheckboxVibration;

  /**
   * A SettingBar that is a different view from onlyFocusSwitch, even though both are found
   * separately.
   */
  @NonNull
  public final SettingBar remindOnlyFocus;

  @NonNull
  public final SettingBar showCornerKick;

  @NonNull
  public final SwitchButton showCornerKickSwitch;

  @NonNull
  public final SettingBar showRanking;

  @NonNull
  public final SwitchButton showRankingSwitch;

  /**
   * The last field in declaration order, and the last lookup in bind.
   */
  @NonNull
  public final SettingBar subscribePush;

  /**
   * Stores each reference without a null check; only bind guarantees non-null views. The arguments
   * must be given in exactly this order.
   */
  public SettingFootballActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar goalSoundSetting, @NonNull LinearLayout goalSoundAway,
      @NonNull AppCompatTextView goalSoundAwayText, @NonNull LinearLayout goalSoundHome,
      @NonNull AppCompatTextView goalSoundHomeText, @NonNull SettingBar goalToneSetting,
      @NonNull AppCompatCheckBox goalToneCheckboxDialog,
      @NonNull AppCompatCheckBox goalToneCheckboxSound,
      @NonNull AppCompatCheckBox goalToneCheckboxVibration, @NonNull SwitchButton onlyFocusSwitch,
      @NonNull SettingBar privacyRecommendSetting, @NonNull SwitchButton privacyRecommendSwitch,
      @NonNull AppCompatCheckBox pushCheckboxGoal,
      @NonNull AppCompatCheckBox pushCheckboxRedCornerBall,
      @NonNull AppCompatCheckBox pushCheckboxRedFinishGame,
      @NonNull AppCompatCheckBox pushCheckboxRedYellowCard,
      @NonNull AppCompatCheckBox pushCheckboxStartGame, @NonNull SettingBar redCardToneSetting,
      @NonNull AppCompatCheckBox redCardToneCheckboxDialog,
      @NonNull AppCompatCheckBox redCardToneCheckboxSound,
      @NonNull AppCompatCheckBox redCardToneCheckboxVibration,
      @NonNull SettingBar remindOnlyFocus, @NonNull SettingBar showCornerKick,
      @NonNull SwitchButton showCornerKickSwitch, @NonNull SettingBar showRanking,
      @NonNull SwitchButton showRankingSwitch, @NonNull SettingBar subscribePush) {
    this.rootView = rootView;
    this.goalSoundSetting = goalSoundSetting;
    this.goalSoundAway = goalSoundAway;
    this.goalSoundAwayText = goalSoundAwayText;
    this.goalSoundHome = goalSoundHome;
    this.goalSoundHomeText = goalSoundHomeText;
    this.goalToneSetting = goalToneSetting;
    this.goalToneCheckboxDialog = goalToneCheckboxDialog;
    this.goalToneCheckboxSound = goalToneCheckboxSound;
    this.goalToneCheckboxVibration = goalToneCheckboxVibration;
    this.onlyFocusSwitch = onlyFocusSwitch;
    this.privacyRecommendSetting = privacyRecommendSetting;
    this.privacyRecommendSwitch = privacyRecommendSwitch;
    this.pushCheckboxGoal = pushCheckboxGoal;
    this.pushCheckboxRedCornerBall = pushCheckboxRedCornerBall;
    this.pushCheckboxRedFinishGame = pushCheckboxRedFinishGame;
    this.pushCheckboxRedYellowCard = pushCheckboxRedYellowCard;
    this.pushCheckboxStartGame = pushCheckboxStartGame;
    this.redCardToneSetting = redCardToneSetting;
    this.redCardToneCheckboxDialog = redCardToneCheckboxDialog;
    this.redCardToneCheckboxSound = redCardToneCheckboxSound;
    this.redCardToneCheckboxVibration = redCardToneCheckboxVibration;
    this.remindOnlyFocus = remindOnlyFocus;
    this.showCornerKick = showCornerKick;
    this.showCornerKickSwitch = showCornerKickSwitch;
    this.showRanking = showRanking;
    this.showRankingSwitch = showRankingSwitch;
    this.subscribePush = subscribePush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Twenty-seven lookups, each followed by a null test that breaks out of the labelled block.
   * Because id is overwritten just before each lookup, the value left after a break is the first
   * ID that failed. For example, if the red-card vibration box is missing, the first twenty
   * lookups pass, id holds sb_setting_red_card_tone_checkbox_vibration, and the lookups from
   * remind-only-focus through subscribe-push are skipped.
   */
  @NonNull
  public static SettingFootballActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reordering these blocks changes only which ID is reported when several views are missing.
      id = R.id.sb_setting_goal_sound;
      SettingBar goalSoundSetting = ViewBindings.findChildViewById(rootView, id);
      if (goalSoundSetting == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_sound_away;
      LinearLayout goalSoundAway = ViewBindings.findChildViewById(rootView, id);
      if (goalSoundAway == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_sound_away_text;
      AppCompatTextView goalSoundAwayText = ViewBindings.findChildViewById(rootView, id);
      if (goalSoundAwayText == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_sound_home;
      LinearLayout goalSoundHome = ViewBindings.findChildViewById(rootView, id);
      if (goalSoundHome == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_sound_home_text;
      AppCompatTextView goalSoundHomeText = ViewBindings.findChildViewById(rootView, id);
      if (goalSoundHomeText == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_tone;
      SettingBar goalToneSetting = ViewBindings.findChildViewById(rootView, id);
      if (goalToneSetting == null) {
        break missingId;
      }

      // The goal tone check boxes are resolved here, right after their SettingBar.
      id = R.id.sb_setting_goal_tone_checkbox_dialog;
      AppCompatCheckBox goalToneCheckboxDialog = ViewBindings.findChildViewById(rootView, id);
      if (goalToneCheckboxDialog == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_tone_checkbox_sound;
      AppCompatCheckBox goalToneCheckboxSound = ViewBindings.findChildViewById(rootView, id);
      if (goalToneCheckboxSound == null) {
        break missingId;
      }

      id = R.id.sb_setting_goal_tone_checkbox_vibration;
      AppCompatCheckBox goalToneCheckboxVibration = ViewBindings.findChildViewById(rootView, id);
      if (goalToneCheckboxVibration == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a SwitchButton, the assignment throws
      // ClassCastException instead of yielding null.
      id = R.id.sb_setting_only_focus_switch;
      SwitchButton onlyFocusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyFocusSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_privacy_recommend;
      SettingBar privacyRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (privacyRecommendSetting == null) {
        break missingId;
      }

      id = R.id.sb_setting_privacy_recommend_switch;
      SwitchButton privacyRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacyRecommendSwitch == null) {
        break missingId;
      }

      // Five push check box lookups follow, each cast to AppCompatCheckBox at assignment.
      id = R.id.sb_setting_push_checkbox_goal;
      AppCompatCheckBox pushCheckboxGoal = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckboxGoal == null) {
        break missingId;
      }

      id = R.id.sb_setting_push_checkbox_red_corner_ball;
      AppCompatCheckBox pushCheckboxRedCornerBall = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckboxRedCornerBall == null) {
        break missingId;
      }

      id = R.id.sb_setting_push_checkbox_red_finish_game;
      AppCompatCheckBox pushCheckboxRedFinishGame = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckboxRedFinishGame == null) {
        break missingId;
      }

      id = R.id.sb_setting_push_checkbox_red_yellow_card;
      AppCompatCheckBox pushCheckboxRedYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckboxRedYellowCard == null) {
        break missingId;
      }

      id = R.id.sb_setting_push_checkbox_start_game;
      AppCompatCheckBox pushCheckboxStartGame = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckboxStartGame == null) {
        break missingId;
      }

      // The red-card tone bar, then its three check boxes.
      id = R.id.sb_setting_red_card_tone;
      SettingBar redCardToneSetting = ViewBindings.findChildViewById(rootView, id);
      if (redCardToneSetting == null) {
        break missingId;
      }

      id = R.id.sb_setting_red_card_tone_checkbox_dialog;
      AppCompatCheckBox redCardToneCheckboxDialog = ViewBindings.findChildViewById(rootView, id);
      if (redCardToneCheckboxDialog == null) {
        break missingId;
      }

      id = R.id.sb_setting_red_card_tone_checkbox_sound;
      AppCompatCheckBox redCardToneCheckboxSound = ViewBindings.findChildViewById(rootView, id);
      if (redCardToneCheckboxSound == null) {
        break missingId;
      }

      id = R.id.sb_setting_red_card_tone_checkbox_vibration;
      AppCompatCheckBox redCardToneCheckboxVibration = ViewBindings.findChildViewById(rootView, id);
      if (redCardToneCheckboxVibration == null) {
        break missingId;
      }

      // The remaining six lookups alternate between SettingBar rows and their SwitchButtons,
      // ending with the subscribe bar.
      id = R.id.sb_setting_remind_only_focus;
      SettingBar remindOnlyFocus = ViewBindings.findChildViewById(rootView, id);
      if (remindOnlyFocus == null) {
        break missingId;
      }

      id = R.id.sb_setting_show_corner_kick;
      SettingBar showCornerKick = ViewBindings.findChildViewById(rootView, id);
      if (showCornerKick == null) {
        break missingId;
      }

      id = R.id.sb_setting_show_corner_kick_switch;
      SwitchButton showCornerKickSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showCornerKickSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_show_ranking;
      SettingBar showRanking = ViewBindings.findChildViewById(rootView, id);
      if (showRanking == null) {
        break missingId;
      }

      id = R.id.sb_setting_show_ranking_switch;
      SwitchButton showRankingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showRankingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_subscribe_push;
      SettingBar subscribePush = ViewBindings.findChildViewById(rootView, id);
      if (subscribePush == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many share a type (eleven
      // AppCompatCheckBox, eight SettingBar, four SwitchButton), so a swap still compiles but
      // wires views to the wrong fields.
      return new SettingFootballActivityBinding((LinearLayout) rootView, goalSoundSetting,
          goalSoundAway, goalSoundAwayText, goalSoundHome, goalSoundHomeText, goalToneSetting,
          goalToneCheckboxDialog, goalToneCheckboxSound, goalToneCheckboxVibration, onlyFocusSwitch,
          privacyRecommendSetting, privacyRecommendSwitch, pushCheckboxGoal,
          pushCheckboxRedCornerBall, pushCheckboxRedFinishGame, pushCheckboxRedYellowCard,
          pushCheckboxStartGame, redCardToneSetting, redCardToneCheckboxDialog,
          redCardToneCheckboxSound, redCardToneCheckboxVibration, remindOnlyFocus, showCornerKick,
          showCornerKickSwitch, showRanking, showRankingSwitch, subscribePush);
    }
    // Reached only through break. For example, the message ends in
    // id/sb_setting_show_ranking_switch when that switch is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingFootballActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout size gets no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFootballActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts. If the
    // inflater attached it, the parent would be returned instead and the cast could fail.
    View root = inflater.inflate(R.layout.setting_football_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
