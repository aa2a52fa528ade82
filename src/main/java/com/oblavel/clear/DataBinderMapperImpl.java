/*
 * Turns this app's layout resources into data-binding objects and back, for the data binding
 * runtime. For a layout resource ID, getDataBinder looks up a small local index (1 to 36) in
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, checks that the root view's tag is the exact
 * "layout/<name>_0" string for that layout, and builds the matching binding class. getLayoutId
 * runs the other way, from a tag string to the resource ID, using InnerLayoutIdLookup.
 * convertBrIdToString names BR ids from InnerBrLookup. collectDependencies hands over one more
 * mapper to use beside this one. All tables are filled in static initializers and only read
 * afterwards, so lookups share no mutable state.
 */
package com.oblavel.clear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.databinding.ActivityBigFileSearchBindingImpl;
import com.oblavel.clear.databinding.ActivityCommonRvBindingImpl;
import com.oblavel.clear.databinding.ActivityConstactZhBindingImpl;
import com.oblavel.clear.databinding.ActivityExplosionBindingImpl;
import com.oblavel.clear.databinding.ActivityLajiBindingImpl;
import com.oblavel.clear.databinding.ActivityListBindingImpl;
import com.oblavel.clear.databinding.ActivityMain1BindingImpl;
import com.oblavel.clear.databinding.ActivityMainBindingImpl;
import com.oblavel.clear.databinding.ActivityPrivacyPolicyBindingImpl;
import com.oblavel.clear.databinding.ActivityRepetitionBindingImpl;
import com.oblavel.clear.databinding.ActivitySdFileBindingImpl;
import com.oblavel.clear.databinding.ActivitySdTypeBindingImpl;
import com.oblavel.clear.databinding.ActivityUserAgreementBindingImpl;
import com.oblavel.clear.databinding.ActivityWechatClearBindingImpl;
import com.oblavel.clear.databinding.DialogBallBindingImpl;
import com.oblavel.clear.databinding.DialogCpuCoolingBindingImpl;
import com.oblavel.clear.databinding.DialogJunkBindingImpl;
import com.oblavel.clear.databinding.DialogOnekeyClearBindingImpl;
import com.oblavel.clear.databinding.DialogPrivacyBindingImpl;
import com.oblavel.clear.databinding.DialogWechatClearAnimBindingImpl;
import com.oblavel.clear.databinding.DialogWechatScanAnimBindingImpl;
import com.oblavel.clear.databinding.FragmentHomeBindingImpl;
import com.oblavel.clear.databinding.FragmentRvBindingImpl;
import com.oblavel.clear.databinding.FragmentSettingBindingImpl;
import com.oblavel.clear.databinding.FragmentUtilBindingImpl;
import com.oblavel.clear.databinding.ItemHomeBindingImpl;
import com.oblavel.clear.databinding.ItemListFileBindingImpl;
import com.oblavel.clear.databinding.ItemListImgVideoBindingImpl;
import com.oblavel.clear.databinding.ItemListTextBindingImpl;
import com.oblavel.clear.databinding.ItemRepetitionFileBindingImpl;
import com.oblavel.clear.databinding.ItemRepetitionImgVideoBindingImpl;
import com.oblavel.clear.databinding.ItemRepetitionListBindingImpl;
import com.oblavel.clear.databinding.ItemSdFileBindingImpl;
import com.oblavel.clear.databinding.ItemSdTypeFileBindingImpl;
import com.oblavel.clear.databinding.ItemUtilBindingImpl;
import com.oblavel.clear.databinding.ItemWechatMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper covers 36 layouts, and each appears in four places that must agree: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. Adding or renaming a layout means changing all four. If one is
 * missing, lookups for that layout return null or 0 instead of failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * The "> 0" tests in getDataBinder rely on 0 meaning "not one of our layouts". Each constant
   * must stay positive and distinct from the others, or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYBIGFILESEARCH = 1;

  private static final int LAYOUT_ACTIVITYCOMMONRV = 2;

  private static final int LAYOUT_ACTIVITYCONSTACTZH = 3;

  private static final int LAYOUT_ACTIVITYEXPLOSION = 4;

  private static final int LAYOUT_ACTIVITYLAJI = 5;

  private static final int LAYOUT_ACTIVITYLIST = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN1 = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 9;

  private static final int LAYOUT_ACTIVITYREPETITION = 10;

  private static final int LAYOUT_ACTIVITYSDFILE = 11;

  private static final int LAYOUT_ACTIVITYSDTYPE = 12;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 13;

  private static final int LAYOUT_ACTIVITYWECHATCLEAR = 14;

  private static final int LAYOUT_DIALOGBALL = 15;

  private static final int LAYOUT_DIALOGCPUCOOLING = 16;

  private static final int LAYOUT_DIALOGJUNK = 17;

  private static final int LAYOUT_DIALOGONEKEYCLEAR = 18;

  private static final int LAYOUT_DIALOGPRIVACY = 19;

  private static final int LAYOUT_DIALOGWECHATCLEARANIM = 20;

  private static final int LAYOUT_DIALOGWECHATSCANANIM = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTRV = 23;

  private static final int LAYOUT_FRAGMENTSETTING = 24;

  private static final int LAYOUT_FRAGMENTUTIL = 25;

  private static final int LAYOUT_ITEMHOME = 26;

  private static final int LAYOUT_ITEMLISTFILE = 27;

  private static final int LAYOUT_ITEMLISTIMGVIDEO = 28;

  private static final int LAYOUT_ITEMLISTTEXT = 29;

  private static final int LAYOUT_ITEMREPETITIONFILE = 30;

  private static final int LAYOUT_ITEMREPETITIONIMGVIDEO = 31;

  private static final int LAYOUT_ITEMREPETITIONLIST = 32;

  private static final int LAYOUT_ITEMSDFILE = 33;

  private static final int LAYOUT_ITEMSDTYPEFILE = 34;

  private static final int LAYOUT_ITEMUTIL = 35;

  private static final int LAYOUT_ITEMWECHATMAIN = 36;

  /**
   * Keys are R.layout resource IDs, which are large and sparse; values are the dense LAYOUT_
   * indices. The initial capacity of 36 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each R.layout ID is paired with its own index here. A layout left out of this block makes
    // getDataBinder return null for it, even if a switch case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_big_file_search, LAYOUT_ACTIVITYBIGFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_common_rv, LAYOUT_ACTIVITYCOMMONRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_constact_zh, LAYOUT_ACTIVITYCONSTACTZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_explosion, LAYOUT_ACTIVITYEXPLOSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_laji, LAYOUT_ACTIVITYLAJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_main1, LAYOUT_ACTIVITYMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_repetition, LAYOUT_ACTIVITYREPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_sd_file, LAYOUT_ACTIVITYSDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_sd_type, LAYOUT_ACTIVITYSDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.activity_wechat_clear, LAYOUT_ACTIVITYWECHATCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_ball, LAYOUT_DIALOGBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_cpu_cooling, LAYOUT_DIALOGCPUCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_junk, LAYOUT_DIALOGJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_onekey_clear, LAYOUT_DIALOGONEKEYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_wechat_clear_anim, LAYOUT_DIALOGWECHATCLEARANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.dialog_wechat_scan_anim, LAYOUT_DIALOGWECHATSCANANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.fragment_rv, LAYOUT_FRAGMENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_list_text, LAYOUT_ITEMLISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_repetition_file, LAYOUT_ITEMREPETITIONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_repetition_img_video, LAYOUT_ITEMREPETITIONIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_repetition_list, LAYOUT_ITEMREPETITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_sd_file, LAYOUT_ITEMSDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_sd_type_file, LAYOUT_ITEMSDTYPEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_util, LAYOUT_ITEMUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavel.clear.R.layout.item_wechat_main, LAYOUT_ITEMWECHATMAIN);
  }

  /**
   * Worked example: layoutId = R.layout.fragment_home maps to 22 (LAYOUT_FRAGMENTHOME). The view's
   * tag must then equal "layout/fragment_home_0", and the result is a new FragmentHomeBindingImpl.
   * Any resource ID not in the table maps to 0, and the method returns null without reading the
   * tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This translation step keeps the switch on small constants rather than on resource IDs, which
    // are not compile-time constants here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows pass this check. Others fall through to the null return,
    // which tells the caller this mapper cannot bind that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A known layout whose root view
      // has no tag is a hard error (RuntimeException), not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one.
      // No default is needed, since the switch value can only be one of the indices put into the
      // table above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGFILESEARCH: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison. It then reaches the IllegalArgumentException, whose message includes the
          // tag that was received.
          if ("layout/activity_big_file_search_0".equals(tag)) {
            return new ActivityBigFileSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_file_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONRV: {
          if ("layout/activity_common_rv_0".equals(tag)) {
            return new ActivityCommonRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTACTZH: {
          if ("layout/activity_constact_zh_0".equals(tag)) {
            return new ActivityConstactZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constact_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLOSION: {
          if ("layout/activity_explosion_0".equals(tag)) {
            return new ActivityExplosionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explosion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAJI: {
          if ("layout/activity_laji_0".equals(tag)) {
            return new ActivityLajiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_laji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        // activity_main and activity_main1 are separate layouts with separate indices (7 and 8)
        // and separate tags. A view tagged for one never builds the other's binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN1: {
          if ("layout/activity_main1_0".equals(tag)) {
            return new ActivityMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPETITION: {
          if ("layout/activity_repetition_0".equals(tag)) {
            return new ActivityRepetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repetition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDFILE: {
          if ("layout/activity_sd_file_0".equals(tag)) {
            return new ActivitySdFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sd_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDTYPE: {
          if ("layout/activity_sd_type_0".equals(tag)) {
            return new ActivitySdTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sd_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATCLEAR: {
          if ("layout/activity_wechat_clear_0".equals(tag)) {
            return new ActivityWechatClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_clear is invalid. Received: " + tag);
        }
        // The dialog layouts (indices 15 to 21) follow the same rule as the activities: an exact
        // tag match, or else an IllegalArgumentException naming the layout.
        case  LAYOUT_DIALOGBALL: {
          if ("layout/dialog_ball_0".equals(tag)) {
            return new DialogBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPUCOOLING: {
          if ("layout/dialog_cpu_cooling_0".equals(tag)) {
            return new DialogCpuCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpu_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUNK: {
          if ("layout/dialog_junk_0".equals(tag)) {
            return new DialogJunkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEKEYCLEAR: {
          if ("layout/dialog_onekey_clear_0".equals(tag)) {
            return new DialogOnekeyClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onekey_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATCLEARANIM: {
          if ("layout/dialog_wechat_clear_anim_0".equals(tag)) {
            return new DialogWechatClearAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_clear_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATSCANANIM: {
          if ("layout/dialog_wechat_scan_anim_0".equals(tag)) {
            return new DialogWechatScanAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_scan_anim is invalid. Received: " + tag);
        }
        // For the fragment layouts (22 to 25), the tag must end in "_0" exactly like the others. A
        // tag with any other suffix is rejected by the exact string comparison.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRV: {
          if ("layout/fragment_rv_0".equals(tag)) {
            return new FragmentRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTIL: {
          if ("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_util is invalid. Received: " + tag);
        }
        // The item layouts (26 to 36) use the same tag-check-then-construct pattern. The resulting
        // bindings are built from the single root view passed in.
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if ("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMGVIDEO: {
          if ("layout/item_list_img_video_0".equals(tag)) {
            return new ItemListImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTEXT: {
          if ("layout/item_list_text_0".equals(tag)) {
            return new ItemListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPETITIONFILE: {
          if ("layout/item_repetition_file_0".equals(tag)) {
            return new ItemRepetitionFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repetition_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPETITIONIMGVIDEO: {
          if ("layout/item_repetition_img_video_0".equals(tag)) {
            return new ItemRepetitionImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repetition_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPETITIONLIST: {
          if ("layout/item_repetition_list_0".equals(tag)) {
            return new ItemRepetitionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repetition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSDFILE: {
          if ("layout/item_sd_file_0".equals(tag)) {
            return new ItemSdFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sd_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSDTYPEFILE: {
          if ("layout/item_sd_type_file_0".equals(tag)) {
            return new ItemSdTypeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sd_type_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUTIL: {
          if ("layout/item_util_0".equals(tag)) {
            return new ItemUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_util is invalid. Received: " + tag);
        }
        // This is the last and highest index (36). A new layout added after it needs a fresh
        // constant of 37 or more and its own case here.
        case  LAYOUT_ITEMWECHATMAIN: {
          if ("layout/item_wechat_main_0".equals(tag)) {
            return new ItemWechatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wechat_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returned or threw inside the switch.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. A null or empty array returns null
   * before any lookup. For a known layout, only views[0]'s tag is checked, and a missing tag
   * throws. The switch below has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is consulted. The other views in the array do not affect the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout ID. For example, "layout/item_util_0" gives
   * R.layout.item_util. Both a null tag and an unknown tag give 0, the same "not ours" value that
   * getDataBinder tests for.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed and checked before unboxing. Returning sKeys.get(tag) straight as
    // an int would throw a NullPointerException for any unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The BR id is used directly as the key: 0 gives "_all" and 1 gives "data". Any other id gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding a new instance of the library's base-adapters mapper is built on every
   * call. Callers therefore get their own list and do not share one. The capacity of 1 matches the
   * single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first access to sKeys, which happens in
   * convertBrIdToString, rather than when the outer class loads. The capacity of 2 matches its two
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * The tag-to-ID map used by getLayoutId. Its keys must be the very strings tested in the
   * single-view getDataBinder, and its values the same R.layout IDs used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP. That way a tag resolved here maps back to the case that accepts it.
   * Being a nested holder, it is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Round trip: getLayoutId("layout/activity_big_file_search_0") returns
      // R.layout.activity_big_file_search. getDataBinder then maps that ID to 1 and accepts the
      // same tag string. A typo in either string breaks only that one layout.
      sKeys.put("layout/activity_big_file_search_0", com.oblavel.clear.R.layout.activity_big_file_search);
      sKeys.put("layout/activity_common_rv_0", com.oblavel.clear.R.layout.activity_common_rv);
      sKeys.put("layout/activity_constact_zh_0", com.oblavel.clear.R.layout.activity_constact_zh);
      sKeys.put("layout/activity_explosion_0", com.oblavel.clear.R.layout.activity_explosion);
      sKeys.put("layout/activity_laji_0", com.oblavel.clear.R.layout.activity_laji);
      sKeys.put("layout/activity_list_0", com.oblavel.clear.R.layout.activity_list);
      sKeys.put("layout/activity_main_0", com.oblavel.clear.R.layout.activity_main);
      sKeys.put("layout/activity_main1_0", com.oblavel.clear.R.layout.activity_main1);
      sKeys.put("layout/activity_privacy_policy_0", com.oblavel.clear.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_repetition_0", com.oblavel.clear.R.layout.activity_repetition);
      sKeys.put("layout/activity_sd_file_0", com.oblavel.clear.R.layout.activity_sd_file);
      sKeys.put("layout/activity_sd_type_0", com.oblavel.clear.R.layout.activity_sd_type);
      sKeys.put("layout/activity_user_agreement_0", com.oblavel.clear.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_wechat_clear_0", com.oblavel.clear.R.layout.activity_wechat_clear);
      sKeys.put("layout/dialog_ball_0", com.oblavel.clear.R.layout.dialog_ball);
      sKeys.put("layout/dialog_cpu_cooling_0", com.oblavel.clear.R.layout.dialog_cpu_cooling);
      sKeys.put("layout/dialog_junk_0", com.oblavel.clear.R.layout.dialog_junk);
      sKeys.put("layout/dialog_onekey_clear_0", com.oblavel.clear.R.layout.dialog_onekey_clear);
      sKeys.put("layout/dialog_privacy_0", com.oblavel.clear.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_wechat_clear_anim_0", com.oblavel.clear.R.layout.dialog_wechat_clear_anim);
      sKeys.put("layout/dialog_wechat_scan_anim_0", com.oblavel.clear.R.layout.dialog_wechat_scan_anim);
      sKeys.put("layout/fragment_home_0", com.oblavel.clear.R.layout.fragment_home);
      sKeys.put("layout/fragment_rv_0", com.oblavel.clear.R.layout.fragment_rv);
      sKeys.put("layout/fragment_setting_0", com.oblavel.clear.R.layout.fragment_setting);
      sKeys.put("layout/fragment_util_0", com.oblavel.clear.R.layout.fragment_util);
      sKeys.put("layout/item_home_0", com.oblavel.clear.R.layout.item_home);
      sKeys.put("layout/item_list_file_0", com.oblavel.clear.R.layout.item_list_file);
      sKeys.put("layout/item_list_img_video_0", com.oblavel.clear.R.layout.item_list_img_video);
      sKeys.put("layout/item_list_text_0", com.oblavel.clear.R.layout.item_list_text);
      sKeys.put("layout/item_repetition_file_0", com.oblavel.clear.R.layout.item_repetition_file);
      sKeys.put("layout/item_repetition_img_video_0", com.oblavel.clear.R.layout.item_repetition_img_video);
      sKeys.put("layout/item_repetition_list_0", com.oblavel.clear.R.layout.item_repetition_list);
      sKeys.put("layout/item_sd_file_0", com.oblavel.clear.R.layout.item_sd_file);
      sKeys.put("layout/item_sd_type_file_0", com.oblavel.clear.R.layout.item_sd_type_file);
      sKeys.put("layout/item_util_0", com.oblavel.clear.R.layout.item_util);
      sKeys.put("layout/item_wechat_main_0", com.oblavel.clear.R.layout.item_wechat_main);
    }
  }
}
