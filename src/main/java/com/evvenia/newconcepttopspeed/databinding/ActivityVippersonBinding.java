/*
 * Binds the views of R.layout.activity_vipperson, a LinearLayout root holding 44 required
 * descendants, to public final fields so a screen can reach them by name. Control runs from
 * inflate to bind: bind looks up each child by ID in a fixed order, leaves its labeled block at
 * the first one that is absent, and turns that ID into a resource name for a NullPointerException.
 * When every lookup succeeds it passes all results, plus the root used twice, to the private
 * constructor, and the resulting holder never changes afterward.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.evvenia.newconcepttopspeed.R;

public final class ActivityVippersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are listed in the same order as the constructor parameters and the bind lookups;
   * keeping the three in step makes the long positional constructor call easy to check.
   */
  @NonNull
  public final TextView benBottomline;

  @NonNull
  public final LinearLayout benvipmonth1;

  @NonNull
  public final LinearLayout benvipshuoing;

  @NonNull
  public final ImageView checkWxImage;

  @NonNull
  public final ImageView checkZfbImage;

  @NonNull
  public final LinearLayout chooseWxLinear;

  @NonNull
  public final LinearLayout chooseZfbLinear;

  /**
   * Declared as RadioButton, so the layout must put a RadioButton or a subclass under
   * R.id.deduction; any other view class there makes bind fail with ClassCastException at the
   * assignment rather than with the missing-view exception.
   */
  @NonNull
  public final RadioButton deduction;

  @NonNull
  public final TextView deductionText;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final TextView huangBottomline;

  @NonNull
  public final LinearLayout huangvipmonth1;

  @NonNull
  public final LinearLayout huangvipshuoing;

  @NonNull
  public final LinearLayout layoutBuychoose;

  /**
   * Its ID, R.id.myMoney, is already camelCase, so the field name matches it unchanged.
   */
  @NonNull
  public final LinearLayout myMoney;

  /**
   * The twelve plan_* containers share the LinearLayout type and bind finds each one separately,
   * so removing any of them from the layout makes the whole binding fail.
   */
  @NonNull
  public final LinearLayout planB1;

  @NonNull
  public final LinearLayout planB12;

  @NonNull
  public final LinearLayout planB36;

  @NonNull
  public final LinearLayout planB6;

  @NonNull
  public final LinearLayout planH1;

  @NonNull
  public final LinearLayout planH12;

  @NonNull
  public final LinearLayout planH3;

  @NonNull
  public final LinearLayout planH6;

  @NonNull
  public final LinearLayout planQ1;

  @NonNull
  public final LinearLayout planQ12;

  @NonNull
  public final LinearLayout planQ36;

  @NonNull
  public final LinearLayout planQ6;

  @NonNull
  public final ImageView qianbao;

  @NonNull
  public final TextView quanBottomline;

  @NonNull
  public final LinearLayout quanvipmonth1;

  @NonNull
  public final LinearLayout quanvipshuoing;

  @NonNull
  public final TextView ruleTv1;

  /**
   * Typed as the library's ConsecutiveScrollerLayout, so the layout must use that class, or a
   * subclass, for R.id.scroller_fl.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerFl;

  @NonNull
  public final LinearLayout settingHead;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView vipBen;

  /**
   * A CheckBox under R.id.vip_cb_obey; callers can read or change its checked state through this
   * field.
   */
  @NonNull
  public final CheckBox vipCbObey;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final TextView vipHuang;

  @NonNull
  public final TextView vipQb;

  @NonNull
  public final TextView vipQuan;

  @NonNull
  public final TextView vipRuler;

  @NonNull
  public final LinearLayout vipbuy;

  @NonNull
  public final ImageView vipmyPhoto;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both
   * parameters instead of searching for it.
   */
  @NonNull
  public final LinearLayout vipperson;

  /**
   * Private, so instances come only from bind; most parameters share the LinearLayout or TextView
   * type, so two swapped arguments in the bind call would still compile and silently put views in
   * the wrong fields.
   */
  private ActivityVippersonBinding(@NonNull LinearLayout rootView, @NonNull TextView benBottomline,
      @NonNull LinearLayout benvipmonth1, @NonNull LinearLayout benvipshuoing,
      @NonNull ImageView checkWxImage, @NonNull ImageView checkZfbImage,
      @NonNull LinearLayout chooseWxLinear, @NonNull LinearLayout chooseZfbLinear,
      @NonNull RadioButton deduction, @NonNull TextView deductionText, @NonNull ImageView delWord,
      @NonNull TextView huangBottomline, @NonNull LinearLayout huangvipmonth1,
      @NonNull LinearLayout huangvipshuoing, @NonNull LinearLayout layoutBuychoose,
      @NonNull LinearLayout myMoney, @NonNull LinearLayout planB1, @NonNull LinearLayout planB12,
      @NonNull LinearLayout planB36, @NonNull LinearLayout planB6, @NonNull LinearLayout planH1,
      @NonNull LinearLayout planH12, @NonNull LinearLayout planH3, @NonNull LinearLayout planH6,
      @NonNull LinearLayout planQ1, @NonNull LinearLayout planQ12, @NonNull LinearLayout planQ36,
      @NonNull LinearLayout planQ6, @NonNull ImageView qianbao, @NonNull TextView quanBottomline,
      @NonNull LinearLayout quanvipmonth1, @NonNull LinearLayout quanvipshuoing,
      @NonNull TextView ruleTv1, @NonNull ConsecutiveScrollerLayout scrollerFl,
      @NonNull LinearLayout settingHead, @NonNull ImageView tb, @NonNull TextView vipBen,
      @NonNull CheckBox vipCbObey, @NonNull TextView vipDate, @NonNull TextView vipHuang,
      @NonNull TextView vipQb, @NonNull TextView vipQuan, @NonNull TextView vipRuler,
      @NonNull LinearLayout vipbuy, @NonNull ImageView vipmyPhoto,
      @NonNull LinearLayout vipperson) {
    this.rootView = rootView;
    this.benBottomline = benBottomline;
    this.benvipmonth1 = benvipmonth1;
    this.benvipshuoing = benvipshuoing;
    this.checkWxImage = checkWxImage;
    this.checkZfbImage = checkZfbImage;
    this.chooseWxLinear = chooseWxLinear;
    this.chooseZfbLinear = chooseZfbLinear;
    this.deduction = deduction;
    this.deductionText = deductionText;
    this.delWord = delWord;
    this.huangBottomline = huangBottomline;
    this.huangvipmonth1 = huangvipmonth1;
    this.huangvipshuoing = huangvipshuoing;
    this.layoutBuychoose = layoutBuychoose;
    this.myMoney = myMoney;
    this.planB1 = planB1;
    this.planB12 = planB12;
    this.planB36 = planB36;
    this.planB6 = planB6;
    this.planH1 = planH1;
    this.planH12 = planH12;
    this.planH3 = planH3;
    this.planH6 = planH6;
    this.planQ1 = planQ1;
    this.planQ12 = planQ12;
    this.planQ36 = planQ36;
    this.planQ6 = planQ6;
    this.qianbao = qianbao;
    this.quanBottomline = quanBottomline;
    this.quanvipmonth1 = quanvipmonth1;
    this.quanvipshuoing = quanvipshuoing;
    this.ruleTv1 = ruleTv1;
    this.scrollerFl = scrollerFl;
    this.settingHead = settingHead;
    this.tb = tb;
    this.vipBen = vipBen;
    this.vipCbObey = vipCbObey;
    this.vipDate = vipDate;
    this.vipHuang = vipHuang;
    this.vipQb = vipQb;
    this.vipQuan = vipQuan;
    this.vipRuler = vipRuler;
    this.vipbuy = vipbuy;
    this.vipmyPhoto = vipmyPhoto;
    this.vipperson = vipperson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated or bound root; the same object is also exposed as vipperson.
    return rootView;
  }

  @NonNull
  public static ActivityVippersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root gets no layout parameters from a
    // parent and the caller adds it to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVippersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false, so the inflater can use the parent to create the root's
    // layout parameters while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_vipperson, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null this call throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVippersonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure path can name the missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw below, so every successful
    // path must end in the return inside it.
    missingId: {
      // Lookups run roughly alphabetically by ID name and only the first absent view is reported;
      // if both ben_bottomline and vipmyPhoto were missing, the message would name only
      // ben_bottomline.
      id = R.id.ben_bottomline;
      TextView benBottomline = ViewBindings.findChildViewById(rootView, id);
      if (benBottomline == null) {
        break missingId;
      }

      id = R.id.benvipmonth1;
      LinearLayout benvipmonth1 = ViewBindings.findChildViewById(rootView, id);
      if (benvipmonth1 == null) {
        break missingId;
      }

      id = R.id.benvipshuoing;
      LinearLayout benvipshuoing = ViewBindings.findChildViewById(rootView, id);
      if (benvipshuoing == null) {
        break missingId;
      }

      // The check_*_image and choose_*_linear views come in pairs; bind finds the two images
      // before the two containers, following ID name order.
      id = R.id.check_wx_image;
      ImageView checkWxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkWxImage == null) {
        break missingId;
      }

      id = R.id.check_zfb_image;
      ImageView checkZfbImage = ViewBindings.findChildViewById(rootView, id);
      if (checkZfbImage == null) {
        break missingId;
      }

      id = R.id.choose_wx_linear;
      LinearLayout chooseWxLinear = ViewBindings.findChildViewById(rootView, id);
      if (chooseWxLinear == null) {
        break missingId;
      }

      id = R.id.choose_zfb_linear;
      LinearLayout chooseZfbLinear = ViewBindings.findChildViewById(rootView, id);
      if (chooseZfbLinear == null) {
        break missingId;
      }

      id = R.id.deduction;
      RadioButton deduction = ViewBindings.findChildViewById(rootView, id);
      if (deduction == null) {
        break missingId;
      }

      id = R.id.deduction_text;
      TextView deductionText = ViewBindings.findChildViewById(rootView, id);
      if (deductionText == null) {
        break missingId;
      }

      // R.id.del_word is also required by the other bindings shown, so the same ID name appears in
      // several layouts; each binding searches only its own root.
      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      // The *_bottomline, *vipmonth1 and *vipshuoing IDs each appear with ben, huang and quan
      // prefixes, and every one of them is a distinct required lookup.
      id = R.id.huang_bottomline;
      TextView huangBottomline = ViewBindings.findChildViewById(rootView, id);
      if (huangBottomline == null) {
        break missingId;
      }

      id = R.id.huangvipmonth1;
      LinearLayout huangvipmonth1 = ViewBindings.findChildViewById(rootView, id);
      if (huangvipmonth1 == null) {
        break missingId;
      }

      id = R.id.huangvipshuoing;
      LinearLayout huangvipshuoing = ViewBindings.findChildViewById(rootView, id);
      if (huangvipshuoing == null) {
        break missingId;
      }

      id = R.id.layout_buychoose;
      LinearLayout layoutBuychoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuychoose == null) {
        break missingId;
      }

      id = R.id.myMoney;
      LinearLayout myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      // The four plan_b* lookups run in the order b1, b12, b36, b6, sorted by name rather than by
      // number, which decides which one is reported when several are missing.
      id = R.id.plan_b1;
      LinearLayout planB1 = ViewBindings.findChildViewById(rootView, id);
      if (planB1 == null) {
        break missingId;
      }

      id = R.id.plan_b12;
      LinearLayout planB12 = ViewBindings.findChildViewById(rootView, id);
      if (planB12 == null) {
        break missingId;
      }

      id = R.id.plan_b36;
      LinearLayout planB36 = ViewBindings.findChildViewById(rootView, id);
      if (planB36 == null) {
        break missingId;
      }

      id = R.id.plan_b6;
      LinearLayout planB6 = ViewBindings.findChildViewById(rootView, id);
      if (planB6 == null) {
        break missingId;
      }

      id = R.id.plan_h1;
      LinearLayout planH1 = ViewBindings.findChildViewById(rootView, id);
      if (planH1 == null) {
        break missingId;
      }

      id = R.id.plan_h12;
      LinearLayout planH12 = ViewBindings.findChildViewById(rootView, id);
      if (planH12 == null) {
        break missingId;
      }

      id = R.id.plan_h3;
      LinearLayout planH3 = ViewBindings.findChildViewById(rootView, id);
      if (planH3 == null) {
        break missingId;
      }

      id = R.id.plan_h6;
      LinearLayout planH6 = ViewBindings.findChildViewById(rootView, id);
      if (planH6 == null) {
        break missingId;
      }

      id = R.id.plan_q1;
      LinearLayout planQ1 = ViewBindings.findChildViewById(rootView, id);
      if (planQ1 == null) {
        break missingId;
      }

      id = R.id.plan_q12;
      LinearLayout planQ12 = ViewBindings.findChildViewById(rootView, id);
      if (planQ12 == null) {
        break missingId;
      }

      id = R.id.plan_q36;
      LinearLayout planQ36 = ViewBindings.findChildViewById(rootView, id);
      if (planQ36 == null) {
        break missingId;
      }

      id = R.id.plan_q6;
      LinearLayout planQ6 = ViewBindings.findChildViewById(rootView, id);
      if (planQ6 == null) {
        break missingId;
      }

      id = R.id.qianbao;
      ImageView qianbao = ViewBindings.findChildViewById(rootView, id);
      if (qianbao == null) {
        break missingId;
      }

      id = R.id.quan_bottomline;
      TextView quanBottomline = ViewBindings.findChildViewById(rootView, id);
      if (quanBottomline == null) {
        break missingId;
      }

      id = R.id.quanvipmonth1;
      LinearLayout quanvipmonth1 = ViewBindings.findChildViewById(rootView, id);
      if (quanvipmonth1 == null) {
        break missingId;
      }

      id = R.id.quanvipshuoing;
      LinearLayout quanvipshuoing = ViewBindings.findChildViewById(rootView, id);
      if (quanvipshuoing == null) {
        break missingId;
      }

      id = R.id.rule_tv1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.scroller_fl;
      ConsecutiveScrollerLayout scrollerFl = ViewBindings.findChildViewById(rootView, id);
      if (scrollerFl == null) {
        break missingId;
      }

      id = R.id.setting_head;
      LinearLayout settingHead = ViewBindings.findChildViewById(rootView, id);
      if (settingHead == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vipBen;
      TextView vipBen = ViewBindings.findChildViewById(rootView, id);
      if (vipBen == null) {
        break missingId;
      }

      // Assigning to CheckBox casts the generic result, so a different widget class at
      // R.id.vip_cb_obey raises ClassCastException here, not the missing-view exception.
      id = R.id.vip_cb_obey;
      CheckBox vipCbObey = ViewBindings.findChildViewById(rootView, id);
      if (vipCbObey == null) {
        break missingId;
      }

      id = R.id.vipDate;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_huang;
      TextView vipHuang = ViewBindings.findChildViewById(rootView, id);
      if (vipHuang == null) {
        break missingId;
      }

      id = R.id.vipQb;
      TextView vipQb = ViewBindings.findChildViewById(rootView, id);
      if (vipQb == null) {
        break missingId;
      }

      id = R.id.vipQuan;
      TextView vipQuan = ViewBindings.findChildViewById(rootView, id);
      if (vipQuan == null) {
        break missingId;
      }

      id = R.id.vip_ruler;
      TextView vipRuler = ViewBindings.findChildViewById(rootView, id);
      if (vipRuler == null) {
        break missingId;
      }

      // R.id.vipbuy is looked up in this layout and also in ActivityWkbuyBinding's layout; in each
      // the view must be a LinearLayout.
      id = R.id.vipbuy;
      LinearLayout vipbuy = ViewBindings.findChildViewById(rootView, id);
      if (vipbuy == null) {
        break missingId;
      }

      id = R.id.vipmyPhoto;
      // Last lookup; once it passes, no exception can follow from missing views, only from the
      // root cast below.
      ImageView vipmyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vipmyPhoto == null) {
        break missingId;
      }

      // The root is not searched for because it is the view being searched from; it is cast and
      // reused, and a root that is not a LinearLayout fails here with ClassCastException after
      // every lookup has succeeded.
      LinearLayout vipperson = (LinearLayout) rootView;

      // The argument order mirrors the field and parameter order; vipperson, the last argument, is
      // the same object as the first.
      return new ActivityVippersonBinding((LinearLayout) rootView, benBottomline, benvipmonth1,
          benvipshuoing, checkWxImage, checkZfbImage, chooseWxLinear, chooseZfbLinear, deduction,
          deductionText, delWord, huangBottomline, huangvipmonth1, huangvipshuoing,
          layoutBuychoose, myMoney, planB1, planB12, planB36, planB6, planH1, planH12, planH3,
          planH6, planQ1, planQ12, planQ36, planQ6, qianbao, quanBottomline, quanvipmonth1,
          quanvipshuoing, ruleTv1, scrollerFl, settingHead, tb, vipBen, vipCbObey, vipDate, vipHuang,
          vipQb, vipQuan, vipRuler, vipbuy, vipmyPhoto, vipperson);
    }
    // Reached only by a break, with id holding the ID that failed; getResourceName returns the
    // package:type/entry form, so a missing R.id.qianbao yields a message ending in id/qianbao.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers are not forced to catch it; the message names exactly one view,
    // the first missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
