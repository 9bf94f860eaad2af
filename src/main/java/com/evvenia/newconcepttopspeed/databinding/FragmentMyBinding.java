/*
 * Wraps the view tree of the fragment_my layout so callers reach its views through typed final
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up twenty-five required children in a fixed order and builds the instance only
 * when each one is found; otherwise it throws, naming the first absent id. Once built, the fields
 * never change, so the binding keeps pointing at the same views for as long as the caller holds
 * it.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the layout root through
 * getRoot.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The inflated layout root. bind receives it as a plain View and casts it, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds one child view found by bind; none can be null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout BuyRecords;

  @NonNull
  public final LinearLayout OfficialAccount;

  @NonNull
  public final TextView PersonalInformation;

  @NonNull
  public final LinearLayout Vip;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final TextView cashEarnings;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView goldEarnings;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final ImageView myPhoto;

  @NonNull
  public final LinearLayout mycollect;

  @NonNull
  public final LinearLayout mymoney;

  @NonNull
  public final LinearLayout pointshop;

  @NonNull
  public final LinearLayout ppo;

  @NonNull
  public final LinearLayout quit;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView sign;

  @NonNull
  public final LinearLayout studyrecordsLine;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout vipPerson;

  @NonNull
  public final ImageView vipbiaozhi;

  @NonNull
  public final LinearLayout wordsNotebook;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BuyRecords,
      @NonNull LinearLayout OfficialAccount, @NonNull TextView PersonalInformation,
      @NonNull LinearLayout Vip, @NonNull LinearLayout about, @NonNull TextView cashEarnings,
      @NonNull LinearLayout download, @NonNull LinearLayout feedback,
      @NonNull TextView goldEarnings, @NonNull TextView goldNum, @NonNull ImageView levelIcon,
      @NonNull TextView moneyNum, @NonNull ImageView myPhoto, @NonNull LinearLayout mycollect,
      @NonNull LinearLayout mymoney, @NonNull LinearLayout pointshop, @NonNull LinearLayout ppo,
      @NonNull LinearLayout quit, @NonNull LinearLayout setting, @NonNull TextView sign,
      @NonNull LinearLayout studyrecordsLine, @NonNull TextView username,
      @NonNull LinearLayout vipPerson, @NonNull ImageView vipbiaozhi,
      @NonNull LinearLayout wordsNotebook) {
    this.rootView = rootView;
    this.BuyRecords = BuyRecords;
    this.OfficialAccount = OfficialAccount;
    this.PersonalInformation = PersonalInformation;
    this.Vip = Vip;
    this.about = about;
    this.cashEarnings = cashEarnings;
    this.download = download;
    this.feedback = feedback;
    this.goldEarnings = goldEarnings;
    this.goldNum = goldNum;
    this.levelIcon = levelIcon;
    this.moneyNum = moneyNum;
    this.myPhoto = myPhoto;
    this.mycollect = mycollect;
    this.mymoney = mymoney;
    this.pointshop = pointshop;
    this.ppo = ppo;
    this.quit = quit;
    this.setting = setting;
    this.sign = sign;
    this.studyrecordsLine = studyrecordsLine;
    this.username = username;
    this.vipPerson = vipPerson;
    this.vipbiaozhi = vipbiaozhi;
    this.wordsNotebook = wordsNotebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing supplies layout parameters for the root and nothing attaches
    // it; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. Attaching is done separately
    // below, so the returned view is the layout root itself rather than parent, which the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Labelled block: any break jumps past the return to the throw below, carrying the id that was
    // assigned just before the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both about and quit are
      // absent, the error names about, since it is checked earlier.
      id = R.id.BuyRecords;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than being treated as missing.
      LinearLayout BuyRecords = ViewBindings.findChildViewById(rootView, id);
      if (BuyRecords == null) {
        break missingId;
      }

      id = R.id.OfficialAccount;
      LinearLayout OfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (OfficialAccount == null) {
        break missingId;
      }

      id = R.id.PersonalInformation;
      TextView PersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (PersonalInformation == null) {
        break missingId;
      }

      id = R.id.Vip;
      LinearLayout Vip = ViewBindings.findChildViewById(rootView, id);
      if (Vip == null) {
        break missingId;
      }

      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // Snake-case resource ids such as cash_earnings map to camelCase fields such as
      // cashEarnings; ids already in camelCase keep their spelling.
      id = R.id.cash_earnings;
      TextView cashEarnings = ViewBindings.findChildViewById(rootView, id);
      if (cashEarnings == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.gold_earnings;
      TextView goldEarnings = ViewBindings.findChildViewById(rootView, id);
      if (goldEarnings == null) {
        break missingId;
      }

      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.myPhoto;
      ImageView myPhoto = ViewBindings.findChildViewById(rootView, id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.mycollect;
      LinearLayout mycollect = ViewBindings.findChildViewById(rootView, id);
      if (mycollect == null) {
        break missingId;
      }

      id = R.id.mymoney;
      LinearLayout mymoney = ViewBindings.findChildViewById(rootView, id);
      if (mymoney == null) {
        break missingId;
      }

      id = R.id.pointshop;
      LinearLayout pointshop = ViewBindings.findChildViewById(rootView, id);
      if (pointshop == null) {
        break missingId;
      }

      id = R.id.ppo;
      LinearLayout ppo = ViewBindings.findChildViewById(rootView, id);
      if (ppo == null) {
        break missingId;
      }

      id = R.id.quit;
      LinearLayout quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.studyrecords_line;
      LinearLayout studyrecordsLine = ViewBindings.findChildViewById(rootView, id);
      if (studyrecordsLine == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vipPerson;
      LinearLayout vipPerson = ViewBindings.findChildViewById(rootView, id);
      if (vipPerson == null) {
        break missingId;
      }

      id = R.id.vipbiaozhi;
      ImageView vipbiaozhi = ViewBindings.findChildViewById(rootView, id);
      if (vipbiaozhi == null) {
        break missingId;
      }

      id = R.id.wordsNotebook;
      LinearLayout wordsNotebook = ViewBindings.findChildViewById(rootView, id);
      if (wordsNotebook == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast assumes the root of
      // fragment_my is a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, BuyRecords, OfficialAccount,
          PersonalInformation, Vip, about, cashEarnings, download, feedback, goldEarnings, goldNum,
          levelIcon, moneyNum, myPhoto, mycollect, mymoney, pointshop, ppo, quit, setting, sign,
          studyrecordsLine, username, vipPerson, vipbiaozhi, wordsNotebook);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the full name, e.g. "com.evvenia.newconcepttopspeed:id/quit" when quit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
