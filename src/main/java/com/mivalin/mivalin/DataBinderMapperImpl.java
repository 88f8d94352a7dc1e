/*
 * Maps Android layout resource ids, root-view tag strings and binding classes onto one another for
 * the data binding library, so that each of the 45 listed layouts gets its own binding object.
 * getDataBinder turns a resource id into a private code through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that code, and builds the binding only when the root view's tag equals the expected
 * string. getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small integer id into a property name
 * through InnerBrLookup. collectDependencies returns two more mappers that sit beside this one.
 * All tables are static, filled once when their class is initialised, and only read after that.
 */
package com.mivalin.mivalin;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.mivalin.databinding.ActivityFeedbackBindingImpl;
import com.mivalin.mivalin.databinding.ActivityForgetPwdBindingImpl;
import com.mivalin.mivalin.databinding.ActivityLoginGestureBindingImpl;
import com.mivalin.mivalin.databinding.ActivityLoginPhoneBindingImpl;
import com.mivalin.mivalin.databinding.ActivityMineInfoBindingImpl;
import com.mivalin.mivalin.databinding.ActivityNotificationSettingBindingImpl;
import com.mivalin.mivalin.databinding.ActivityPersonDetailBindingImpl;
import com.mivalin.mivalin.databinding.ActivitySearchBindingImpl;
import com.mivalin.mivalin.databinding.ActivitySettingBindingImpl;
import com.mivalin.mivalin.databinding.ActivitySettingGestureBindingImpl;
import com.mivalin.mivalin.databinding.ActivitySettings2BindingImpl;
import com.mivalin.mivalin.databinding.ActivityUpdatePwdBindingImpl;
import com.mivalin.mivalin.databinding.ActivityWebBindingImpl;
import com.mivalin.mivalin.databinding.ActivityWorkbeanchMoreBindingImpl;
import com.mivalin.mivalin.databinding.AddressBindingImpl;
import com.mivalin.mivalin.databinding.ChooseActivityBindingImpl;
import com.mivalin.mivalin.databinding.FragmentAddressBindingImpl;
import com.mivalin.mivalin.databinding.FragmentMineBindingImpl;
import com.mivalin.mivalin.databinding.ItemBannerBindingImpl;
import com.mivalin.mivalin.databinding.ItemFeedbackAddImageBindingImpl;
import com.mivalin.mivalin.databinding.ItemFeedbackImageBindingImpl;
import com.mivalin.mivalin.databinding.ItemGroupBindingImpl;
import com.mivalin.mivalin.databinding.ItemImgBindingImpl;
import com.mivalin.mivalin.databinding.ItemOrg1BindingImpl;
import com.mivalin.mivalin.databinding.ItemOrg2BindingImpl;
import com.mivalin.mivalin.databinding.ItemOrg3BindingImpl;
import com.mivalin.mivalin.databinding.ItemOrg3DecorationBindingImpl;
import com.mivalin.mivalin.databinding.ItemOrgUserBindingImpl;
import com.mivalin.mivalin.databinding.ItemSearchResultBindingImpl;
import com.mivalin.mivalin.databinding.ItemTestBindingImpl;
import com.mivalin.mivalin.databinding.ItemTestMemberBindingImpl;
import com.mivalin.mivalin.databinding.ItemWebBindingImpl;
import com.mivalin.mivalin.databinding.ItemWorkBenchMoreBindingImpl;
import com.mivalin.mivalin.databinding.ItemWorkBenchTypeBindingImpl;
import com.mivalin.mivalin.databinding.ItemWorkbenchAppMoreTitleBindingImpl;
import com.mivalin.mivalin.databinding.ItemWorkbenchChoiceAppBindingImpl;
import com.mivalin.mivalin.databinding.ItemWorkbenchSelectedAppBindingImpl;
import com.mivalin.mivalin.databinding.LayoutForgetGestureDialogBindingImpl;
import com.mivalin.mivalin.databinding.LayoutVersionBindingImpl;
import com.mivalin.mivalin.databinding.LoginBindingImpl;
import com.mivalin.mivalin.databinding.MainActivityBindingImpl;
import com.mivalin.mivalin.databinding.RecyclerFragmentBindingImpl;
import com.mivalin.mivalin.databinding.SplashBindingImpl;
import com.mivalin.mivalin.databinding.VerfiyTypeBindingImpl;
import com.mivalin.mivalin.databinding.WebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout shows up in four places that have to agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. Adding, removing or renaming a layout means editing all four, and the tag
 * string a case compares against must be identical to the matching InnerLayoutIdLookup key, or a
 * tag that getLayoutId accepts will be rejected when the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes run from 1 to 45 with no gaps, and 0 is never used as a code.
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as "not a
   * layout of this mapper". Both the lookup table and the switch refer to these constants by name.
   * A changed or new value therefore only has to stay unique and above 0.
   */
  private final static int LAYOUT_ACTIVITYCHOOSE = 1;

  private final static int LAYOUT_ACTIVITYFEEDBACK = 2;

  private final static int LAYOUT_ACTIVITYFORGETPWD = 3;

  private final static int LAYOUT_ACTIVITYLOGIN = 4;

  private final static int LAYOUT_ACTIVITYLOGINGESTURE = 5;

  private final static int LAYOUT_ACTIVITYLOGINPHONE = 6;

  private final static int LAYOUT_ACTIVITYMAIN = 7;

  private final static int LAYOUT_ACTIVITYMINEINFO = 8;

  private final static int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 9;

  private final static int LAYOUT_ACTIVITYPERSONDETAIL = 10;

  private final static int LAYOUT_ACTIVITYSEARCH = 11;

  private final static int LAYOUT_ACTIVITYSELECTVERFIYPASSWORD = 12;

  private final static int LAYOUT_ACTIVITYSETTING = 13;

  private final static int LAYOUT_ACTIVITYSETTINGGESTURE = 14;

  private final static int LAYOUT_ACTIVITYSETTINGS2 = 15;

  private final static int LAYOUT_ACTIVITYSPLASH = 16;

  private final static int LAYOUT_ACTIVITYUPDATEPWD = 17;

  private final static int LAYOUT_ACTIVITYWEBVIEW = 18;

  private final static int LAYOUT_ACTIVITYWORKBEANCHMORE = 19;

  private final static int LAYOUT_FRAGMENTADDRESS = 20;

  private final static int LAYOUT_FRAGMENTADDRESSLIST = 21;

  private final static int LAYOUT_FRAGMENTMINE = 22;

  private final static int LAYOUT_FRAGMENTRECYCLER = 23;

  private final static int LAYOUT_FRAGMENTWEB = 24;

  private final static int LAYOUT_ITEMBANNER = 25;

  private final static int LAYOUT_ITEMFEEDBACKADDIMAGE = 26;

  private final static int LAYOUT_ITEMFEEDBACKIMAGE = 27;

  private final static int LAYOUT_ITEMGROUP = 28;

  private final static int LAYOUT_ITEMIMG = 29;

  private final static int LAYOUT_ITEMORG1 = 30;

  private final static int LAYOUT_ITEMORG2 = 31;

  private final static int LAYOUT_ITEMORG3 = 32;

  private final static int LAYOUT_ITEMORG3DECORATION = 33;

  private final static int LAYOUT_ITEMORGUSER = 34;

  private final static int LAYOUT_ITEMSEARCHRESULT = 35;

  private final static int LAYOUT_ITEMTEST = 36;

  private final static int LAYOUT_ITEMTESTMEMBER = 37;

  private final static int LAYOUT_ITEMWEBVIEW = 38;

  private final static int LAYOUT_ITEMWORKBENCHAPPMORE = 39;

  private final static int LAYOUT_ITEMWORKBENCHAPPMORETITLE = 40;

  private final static int LAYOUT_ITEMWORKBENCHAPPTYPE = 41;

  private final static int LAYOUT_ITEMWORKBENCHCHOICEAPP = 42;

  private final static int LAYOUT_ITEMWORKBENCHSELECTEDAPP = 43;

  private final static int LAYOUT_LAYOUTFORGETGESTUREDIALOG = 44;

  private final static int LAYOUT_LAYOUTVERSION = 45;

  /**
   * Keyed by R.layout resource id, valued by the private code above. The initial capacity of 45
   * equals the number of puts in the static block. Looking up any id that was never put here gives
   * 0, and that is what sends unknown layouts to the null return in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once, when DataBinderMapperImpl is initialised. SparseIntArray keeps its keys sorted
    // and places each put where it belongs, so the order of these lines does not affect lookups.
    // Putting the same resource id twice would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_choose, LAYOUT_ACTIVITYCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_login_gesture, LAYOUT_ACTIVITYLOGINGESTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_select_verfiy_password, LAYOUT_ACTIVITYSELECTVERFIYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_setting_gesture, LAYOUT_ACTIVITYSETTINGGESTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_settings2, LAYOUT_ACTIVITYSETTINGS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.activity_workbeanch_more, LAYOUT_ACTIVITYWORKBEANCHMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_feedback_add_image, LAYOUT_ITEMFEEDBACKADDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_group, LAYOUT_ITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_img, LAYOUT_ITEMIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_org1, LAYOUT_ITEMORG1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_org2, LAYOUT_ITEMORG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_org3, LAYOUT_ITEMORG3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_org3_decoration, LAYOUT_ITEMORG3DECORATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_org_user, LAYOUT_ITEMORGUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_test_member, LAYOUT_ITEMTESTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_webview, LAYOUT_ITEMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_workbench_app_more, LAYOUT_ITEMWORKBENCHAPPMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_workbench_app_more_title, LAYOUT_ITEMWORKBENCHAPPMORETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_workbench_app_type, LAYOUT_ITEMWORKBENCHAPPTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_workbench_choice_app, LAYOUT_ITEMWORKBENCHCHOICEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.item_workbench_selected_app, LAYOUT_ITEMWORKBENCHSELECTEDAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.layout_forget_gesture_dialog, LAYOUT_LAYOUTFORGETGESTUREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivalin.mivalin.R.layout.layout_version, LAYOUT_LAYOUTVERSION);
      }
  /**
   * Builds the binding for a layout inflated with a single root view. Example: layoutId
   * R.layout.item_img looks up code 29, case LAYOUT_ITEMIMG checks that the tag is
   * "layout/item_img_0", and returns a new ItemImgBindingImpl wrapping component and view. A
   * layoutId that is not in the table looks up 0 and ends at the null return without touching the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This converts the resource id, which the build assigns, into one of the fixed codes 1 to 45
    // so that the switch below has constant case labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check passes. For unknown layouts, a null view therefore
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // view must be non-null here. A null view makes getTag throw a NullPointerException for any
      // of the 45 known layouts.
      final Object tag = view.getTag();
      // A missing tag and a wrong tag fail differently. No tag at all gives this RuntimeException,
      // while a tag that is present but does not match gives the IllegalArgumentException inside
      // the case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 45 codes that INTERNAL_LAYOUT_ID_LOOKUP can return has a case here. Each
      // case either returns or throws, so none falls through into the next. There is no default,
      // because a positive code always lands on one of these cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSE: {
          // The literal's equals compares against the Object tag. A tag that is not a String, or
          // that names another layout, is simply unequal and leads to the exception below, not to
          // a ClassCastException.
          if ("layout/activity_choose_0".equals(tag)) {
            return new ChooseActivityBindingImpl(component, view);
          }
          // The received tag goes into the message to help diagnose mismatches. Example: a root
          // view tagged "layout/item_img_0" passed with R.layout.activity_choose reaches this
          // throw.
          throw new IllegalArgumentException("The tag for activity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout names, so go by these cases rather
        // than by guessing. Here activity_login builds LoginBindingImpl. activity_choose builds
        // ChooseActivityBindingImpl, activity_main builds MainActivityBindingImpl and
        // activity_splash builds SplashBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINGESTURE: {
          if ("layout/activity_login_gesture_0".equals(tag)) {
            return new ActivityLoginGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINFO: {
          if ("layout/activity_mine_info_0".equals(tag)) {
            return new ActivityMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDETAIL: {
          if ("layout/activity_person_detail_0".equals(tag)) {
            return new ActivityPersonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // The layout activity_select_verfiy_password builds VerfiyTypeBindingImpl. The tag string
        // keeps the spelling used as a key in InnerLayoutIdLookup, and both must stay the same for
        // getLayoutId and this case to agree.
        case  LAYOUT_ACTIVITYSELECTVERFIYPASSWORD: {
          if ("layout/activity_select_verfiy_password_0".equals(tag)) {
            return new VerfiyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_verfiy_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGGESTURE: {
          if ("layout/activity_setting_gesture_0".equals(tag)) {
            return new ActivitySettingGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS2: {
          if ("layout/activity_settings2_0".equals(tag)) {
            return new ActivitySettings2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBEANCHMORE: {
          if ("layout/activity_workbeanch_more_0".equals(tag)) {
            return new ActivityWorkbeanchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbeanch_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        // fragment_address and fragment_address_list are separate layouts with codes 20 and 21.
        // They build different classes: FragmentAddressBindingImpl above and AddressBindingImpl
        // here.
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_recycler builds RecyclerFragmentBindingImpl, whose name puts the words in the
        // opposite order from the layout name.
        case  LAYOUT_FRAGMENTRECYCLER: {
          if ("layout/fragment_recycler_0".equals(tag)) {
            return new RecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
        }
        // The three web layouts each build their own class. fragment_web builds WebBindingImpl,
        // activity_web_view builds ActivityWebBindingImpl, and item_webview builds
        // ItemWebBindingImpl.
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKADDIMAGE: {
          if ("layout/item_feedback_add_image_0".equals(tag)) {
            return new ItemFeedbackAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGE: {
          if ("layout/item_feedback_image_0".equals(tag)) {
            return new ItemFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORG1: {
          if ("layout/item_org1_0".equals(tag)) {
            return new ItemOrg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORG2: {
          if ("layout/item_org2_0".equals(tag)) {
            return new ItemOrg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORG3: {
          if ("layout/item_org3_0".equals(tag)) {
            return new ItemOrg3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORG3DECORATION: {
          if ("layout/item_org3_decoration_0".equals(tag)) {
            return new ItemOrg3DecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org3_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGUSER: {
          if ("layout/item_org_user_0".equals(tag)) {
            return new ItemOrgUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTMEMBER: {
          if ("layout/item_test_member_0".equals(tag)) {
            return new ItemTestMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBVIEW: {
          if ("layout/item_webview_0".equals(tag)) {
            return new ItemWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webview is invalid. Received: " + tag);
        }
        // item_workbench_app_more builds ItemWorkBenchMoreBindingImpl and item_workbench_app_type
        // builds ItemWorkBenchTypeBindingImpl, both with a capital B in "Bench".
        // item_workbench_app_more_title, item_workbench_choice_app and item_workbench_selected_app
        // use the "Workbench" spelling.
        case  LAYOUT_ITEMWORKBENCHAPPMORE: {
          if ("layout/item_workbench_app_more_0".equals(tag)) {
            return new ItemWorkBenchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_app_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHAPPMORETITLE: {
          if ("layout/item_workbench_app_more_title_0".equals(tag)) {
            return new ItemWorkbenchAppMoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_app_more_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHAPPTYPE: {
          if ("layout/item_workbench_app_type_0".equals(tag)) {
            return new ItemWorkBenchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_app_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHCHOICEAPP: {
          if ("layout/item_workbench_choice_app_0".equals(tag)) {
            return new ItemWorkbenchChoiceAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_choice_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHSELECTEDAPP: {
          if ("layout/item_workbench_selected_app_0".equals(tag)) {
            return new ItemWorkbenchSelectedAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_selected_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORGETGESTUREDIALOG: {
          if ("layout/layout_forget_gesture_dialog_0".equals(tag)) {
            return new LayoutForgetGestureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forget_gesture_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERSION: {
          if ("layout/layout_version_0".equals(tag)) {
            return new LayoutVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_version is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, meaning the layout id was never registered in this
    // mapper.
    return null;
  }

  /**
   * The variant for a layout inflated into an array of root views. It returns null for a null or
   * empty array. For a registered layout id it requires a tag on the first view and throws when
   * that tag is missing. In every path that does not throw it returns null, because the lookup
   * result is used only for the tag check and no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-code lookup as in the single-view method, with 0 again
    // meaning an unregistered layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and elements after index 0 are not examined. A null
      // views[0] throws NullPointerException when the layout is registered.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a root-view tag string to its layout resource id, or 0 if the tag is unknown.
   * Example: "layout/item_img_0" gives R.layout.item_img, while "layout/item_img_1" or any string
   * not listed in InnerLayoutIdLookup gives 0. A null tag returns 0 at once.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return does not change the result. It only skips
    // the lookup and the nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup, which runs its static block. The map is
    // therefore built on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning a null Integer as an int would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts an integer id to its property name through InnerBrLookup. Ids 0 to 44 give a name,
   * for example 22 gives "model" and 38 gives "viewModel". Any other id, including negatives,
   * gives null from SparseArray.get, and this method asks no other mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, so callers never share the
   * returned list. The two entries come back in a fixed order: the base-adapters mapper first,
   * then the libbase mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvotec.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the id-to-name table. Because it is a separate static nested class, its
   * static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is only a starting size and SparseArray grows when needed. The entries actually
     * occupy the contiguous keys 0 to 44.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Key 0 maps to "_all" and the remaining keys count up by one per name. A second put with an
      // existing key would replace the earlier name, so each id has to stay unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "clearCacheEvent");
      sKeys.put(2, "img");
      sKeys.put(3, "checkOldEvent");
      sKeys.put(4, "uploadAvatar");
      sKeys.put(5, "openHelpEvent");
      sKeys.put(6, "openPwdEvent");
      sKeys.put(7, "switchLogin");
      sKeys.put(8, "login");
      sKeys.put(9, "openEvent");
      sKeys.put(10, "accountEvent");
      sKeys.put(11, "addImgEvent");
      sKeys.put(12, "gestureEvent");
      sKeys.put(13, "logout");
      sKeys.put(14, "commitEvent");
      sKeys.put(15, "versionEvent");
      sKeys.put(16, "forgetGustureEvent");
      sKeys.put(17, "checkNewEvent");
      sKeys.put(18, "openMore");
      sKeys.put(19, "openSceneEvent");
      sKeys.put(20, "updateMineInfo");
      sKeys.put(21, "workbenchType");
      sKeys.put(22, "model");
      sKeys.put(23, "deleteEvent");
      sKeys.put(24, "callTelPhoneEvent");
      sKeys.put(25, "info");
      sKeys.put(26, "soundEvent");
      sKeys.put(27, "openSettingEvent");
      sKeys.put(28, "vibrateEvent");
      sKeys.put(29, "callEvent");
      sKeys.put(30, "org");
      sKeys.put(31, "getCodeEvent");
      sKeys.put(32, "requestVerifyCodeEvent");
      sKeys.put(33, "openNotifactionEvent");
      sKeys.put(34, "openGestureEvent");
      sKeys.put(35, "checkNewTooEvent");
      sKeys.put(36, "confirmEvent");
      sKeys.put(37, "loginTypeEvent");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "avatarLoadFile");
      sKeys.put(40, "openFeedbackEvent");
      sKeys.put(41, "forgetEvent");
      sKeys.put(42, "searchEvent");
      sKeys.put(43, "user");
      sKeys.put(44, "openSearch");
    }
  }

  /**
   * The reverse direction of getDataBinder: tag string to R.layout resource id. Each of the 45
   * keys is the exact string that the matching case in getDataBinder compares the tag against.
   * Like InnerBrLookup, it is initialised on first access, in this case from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds a capacity of 45 up to a 64-slot table
     * with a resize threshold of 48. All 45 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". Round trip:
      // "layout/activity_choose_0" gives R.layout.activity_choose, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to code 1, and case LAYOUT_ACTIVITYCHOOSE then accepts the same tag and builds
      // ChooseActivityBindingImpl.
      sKeys.put("layout/activity_choose_0", com.mivalin.mivalin.R.layout.activity_choose);
      sKeys.put("layout/activity_feedback_0", com.mivalin.mivalin.R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", com.mivalin.mivalin.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_login_0", com.mivalin.mivalin.R.layout.activity_login);
      sKeys.put("layout/activity_login_gesture_0", com.mivalin.mivalin.R.layout.activity_login_gesture);
      sKeys.put("layout/activity_login_phone_0", com.mivalin.mivalin.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.mivalin.mivalin.R.layout.activity_main);
      sKeys.put("layout/activity_mine_info_0", com.mivalin.mivalin.R.layout.activity_mine_info);
      sKeys.put("layout/activity_notification_setting_0", com.mivalin.mivalin.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_person_detail_0", com.mivalin.mivalin.R.layout.activity_person_detail);
      sKeys.put("layout/activity_search_0", com.mivalin.mivalin.R.layout.activity_search);
      sKeys.put("layout/activity_select_verfiy_password_0", com.mivalin.mivalin.R.layout.activity_select_verfiy_password);
      sKeys.put("layout/activity_setting_0", com.mivalin.mivalin.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_gesture_0", com.mivalin.mivalin.R.layout.activity_setting_gesture);
      sKeys.put("layout/activity_settings2_0", com.mivalin.mivalin.R.layout.activity_settings2);
      sKeys.put("layout/activity_splash_0", com.mivalin.mivalin.R.layout.activity_splash);
      sKeys.put("layout/activity_update_pwd_0", com.mivalin.mivalin.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_web_view_0", com.mivalin.mivalin.R.layout.activity_web_view);
      sKeys.put("layout/activity_workbeanch_more_0", com.mivalin.mivalin.R.layout.activity_workbeanch_more);
      sKeys.put("layout/fragment_address_0", com.mivalin.mivalin.R.layout.fragment_address);
      sKeys.put("layout/fragment_address_list_0", com.mivalin.mivalin.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_mine_0", com.mivalin.mivalin.R.layout.fragment_mine);
      sKeys.put("layout/fragment_recycler_0", com.mivalin.mivalin.R.layout.fragment_recycler);
      sKeys.put("layout/fragment_web_0", com.mivalin.mivalin.R.layout.fragment_web);
      sKeys.put("layout/item_banner_0", com.mivalin.mivalin.R.layout.item_banner);
      sKeys.put("layout/item_feedback_add_image_0", com.mivalin.mivalin.R.layout.item_feedback_add_image);
      sKeys.put("layout/item_feedback_image_0", com.mivalin.mivalin.R.layout.item_feedback_image);
      sKeys.put("layout/item_group_0", com.mivalin.mivalin.R.layout.item_group);
      sKeys.put("layout/item_img_0", com.mivalin.mivalin.R.layout.item_img);
      sKeys.put("layout/item_org1_0", com.mivalin.mivalin.R.layout.item_org1);
      sKeys.put("layout/item_org2_0", com.mivalin.mivalin.R.layout.item_org2);
      sKeys.put("layout/item_org3_0", com.mivalin.mivalin.R.layout.item_org3);
      sKeys.put("layout/item_org3_decoration_0", com.mivalin.mivalin.R.layout.item_org3_decoration);
      sKeys.put("layout/item_org_user_0", com.mivalin.mivalin.R.layout.item_org_user);
      sKeys.put("layout/item_search_result_0", com.mivalin.mivalin.R.layout.item_search_result);
      sKeys.put("layout/item_test_0", com.mivalin.mivalin.R.layout.item_test);
      sKeys.put("layout/item_test_member_0", com.mivalin.mivalin.R.layout.item_test_member);
      sKeys.put("layout/item_webview_0", com.mivalin.mivalin.R.layout.item_webview);
      sKeys.put("layout/item_workbench_app_more_0", com.mivalin.mivalin.R.layout.item_workbench_app_more);
      sKeys.put("layout/item_workbench_app_more_title_0", com.mivalin.mivalin.R.layout.item_workbench_app_more_title);
      sKeys.put("layout/item_workbench_app_type_0", com.mivalin.mivalin.R.layout.item_workbench_app_type);
      sKeys.put("layout/item_workbench_choice_app_0", com.mivalin.mivalin.R.layout.item_workbench_choice_app);
      sKeys.put("layout/item_workbench_selected_app_0", com.mivalin.mivalin.R.layout.item_workbench_selected_app);
      sKeys.put("layout/layout_forget_gesture_dialog_0", com.mivalin.mivalin.R.layout.layout_forget_gesture_dialog);
      sKeys.put("layout/layout_version_0", com.mivalin.mivalin.R.layout.layout_version);
    }
  }
}
