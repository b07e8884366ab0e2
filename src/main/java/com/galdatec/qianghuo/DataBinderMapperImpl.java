/*
 * Maps this app's 61 data-bound layouts from layout resource ids and view tags to their binding
 * classes, and maps binding-field ids to their names. getDataBinder is the main path. It turns a
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, lets that number pick a
 * switch case, and then requires the view's tag to equal that layout's tag string before it builds
 * the matching BindingImpl. getLayoutId runs the other way, from a tag string back to a layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables
 * are static, filled once in static initializers and only read afterwards, so an instance holds no
 * state of its own.
 */
package com.galdatec.qianghuo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.databinding.AboutAtyBindingImpl;
import com.galdatec.qianghuo.databinding.AuthLoginDialogBindingImpl;
import com.galdatec.qianghuo.databinding.BaicaiAtyBindingImpl;
import com.galdatec.qianghuo.databinding.BaicaiFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBindingImpl;
import com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBindingImpl;
import com.galdatec.qianghuo.databinding.BrowseAtyBindingImpl;
import com.galdatec.qianghuo.databinding.BwbtAtyBindingImpl;
import com.galdatec.qianghuo.databinding.ChannelAtyBindingImpl;
import com.galdatec.qianghuo.databinding.ChoicepageFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.ChoicetabFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.CollectionAtyBindingImpl;
import com.galdatec.qianghuo.databinding.ConfigAtyBindingImpl;
import com.galdatec.qianghuo.databinding.ConfigDialogBindingImpl;
import com.galdatec.qianghuo.databinding.CurrentTelAtyBindingImpl;
import com.galdatec.qianghuo.databinding.GuideAtyBindingImpl;
import com.galdatec.qianghuo.databinding.LoginDialogBindingImpl;
import com.galdatec.qianghuo.databinding.LoginOtherAtyBindingImpl;
import com.galdatec.qianghuo.databinding.LoginTelAtyBindingImpl;
import com.galdatec.qianghuo.databinding.MainAtyBindingImpl;
import com.galdatec.qianghuo.databinding.MainadDialogBindingImpl;
import com.galdatec.qianghuo.databinding.MeFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.MeShareDialogBindingImpl;
import com.galdatec.qianghuo.databinding.MingxiAtyBindingImpl;
import com.galdatec.qianghuo.databinding.MsgCenterAtyBindingImpl;
import com.galdatec.qianghuo.databinding.MyhbAtyBindingImpl;
import com.galdatec.qianghuo.databinding.MywebAtyBindingImpl;
import com.galdatec.qianghuo.databinding.NewUserLoginDialogBindingImpl;
import com.galdatec.qianghuo.databinding.NewuserGethbDialogBindingImpl;
import com.galdatec.qianghuo.databinding.OrderAtyBindingImpl;
import com.galdatec.qianghuo.databinding.OrderBackAtyBindingImpl;
import com.galdatec.qianghuo.databinding.OrderBackFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.PasscodeGetDialogBindingImpl;
import com.galdatec.qianghuo.databinding.PasscodePicDialogBindingImpl;
import com.galdatec.qianghuo.databinding.PasscodeResultDialogBindingImpl;
import com.galdatec.qianghuo.databinding.PiclistDetailAtyBindingImpl;
import com.galdatec.qianghuo.databinding.PopwebAtyBindingImpl;
import com.galdatec.qianghuo.databinding.PrivacyDialogBindingImpl;
import com.galdatec.qianghuo.databinding.RefundFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.SearchAtyBindingImpl;
import com.galdatec.qianghuo.databinding.SearchAtyV2BindingImpl;
import com.galdatec.qianghuo.databinding.SearchCouponAtyBindingImpl;
import com.galdatec.qianghuo.databinding.SearchJdFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.SearchPddFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.SearchQhFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.SearchResultAtyBindingImpl;
import com.galdatec.qianghuo.databinding.SearchTbFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.SetTelAtyBindingImpl;
import com.galdatec.qianghuo.databinding.SetTelDialogBindingImpl;
import com.galdatec.qianghuo.databinding.TaobaowebAtyBindingImpl;
import com.galdatec.qianghuo.databinding.TaobaowebBaseDialogBindingImpl;
import com.galdatec.qianghuo.databinding.TaobaowebDialogExitBindingImpl;
import com.galdatec.qianghuo.databinding.TaobaowebGuideLayoutBindingImpl;
import com.galdatec.qianghuo.databinding.TaobaowebUsecouponDialogBindingImpl;
import com.galdatec.qianghuo.databinding.TbAuthWebAtyBindingImpl;
import com.galdatec.qianghuo.databinding.TopicDetailAtyBindingImpl;
import com.galdatec.qianghuo.databinding.TopicDetailV2AtyBindingImpl;
import com.galdatec.qianghuo.databinding.TopicFragmentBindingImpl;
import com.galdatec.qianghuo.databinding.TopicVideoAtyBindingImpl;
import com.galdatec.qianghuo.databinding.UpdateDialogBindingImpl;
import com.galdatec.qianghuo.databinding.UpdateLocalapkDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one query that the androidx data binding runtime makes about the layouts
 * of this package. An unknown layout id or tag gives null or 0 rather than an exception, so a
 * caller can tell "not one of these layouts" apart from a bad or missing tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 61 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 stays free to mean "not one of these
   * layouts". Adding a layout takes four matching edits: the next number here, a put in the static
   * block, a case in getDataBinder, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTATY = 1;

  private static final int LAYOUT_AUTHLOGINDIALOG = 2;

  private static final int LAYOUT_BAICAIATY = 3;

  private static final int LAYOUT_BAICAIFRAGMENT = 4;

  private static final int LAYOUT_BASEPROGRESSLAYOUTMVVM = 5;

  private static final int LAYOUT_BASETITLELAYOUTMVVM = 6;

  private static final int LAYOUT_BROWSEATY = 7;

  private static final int LAYOUT_BWBTATY = 8;

  private static final int LAYOUT_CHANNELATY = 9;

  private static final int LAYOUT_CHOICEPAGEFRAGMENT = 10;

  private static final int LAYOUT_CHOICETABFRAGMENT = 11;

  private static final int LAYOUT_COLLECTIONATY = 12;

  private static final int LAYOUT_CONFIGATY = 13;

  private static final int LAYOUT_CONFIGDIALOG = 14;

  private static final int LAYOUT_CURRENTTELATY = 15;

  private static final int LAYOUT_GUIDEATY = 16;

  private static final int LAYOUT_LOGINDIALOG = 17;

  private static final int LAYOUT_LOGINOTHERATY = 18;

  private static final int LAYOUT_LOGINTELATY = 19;

  private static final int LAYOUT_MAINATY = 20;

  private static final int LAYOUT_MAINADDIALOG = 21;

  private static final int LAYOUT_MEFRAGMENT = 22;

  private static final int LAYOUT_MESHAREDIALOG = 23;

  private static final int LAYOUT_MINGXIATY = 24;

  private static final int LAYOUT_MSGCENTERATY = 25;

  private static final int LAYOUT_MYHBATY = 26;

  private static final int LAYOUT_MYWEBATY = 27;

  private static final int LAYOUT_NEWUSERLOGINDIALOG = 28;

  private static final int LAYOUT_NEWUSERGETHBDIALOG = 29;

  private static final int LAYOUT_ORDERATY = 30;

  private static final int LAYOUT_ORDERBACKATY = 31;

  private static final int LAYOUT_ORDERBACKFRAGMENT = 32;

  private static final int LAYOUT_PASSCODEGETDIALOG = 33;

  private static final int LAYOUT_PASSCODEPICDIALOG = 34;

  private static final int LAYOUT_PASSCODERESULTDIALOG = 35;

  private static final int LAYOUT_PICLISTDETAILATY = 36;

  private static final int LAYOUT_POPWEBATY = 37;

  private static final int LAYOUT_PRIVACYDIALOG = 38;

  private static final int LAYOUT_REFUNDFRAGMENT = 39;

  private static final int LAYOUT_SEARCHATY = 40;

  /**
   * The numbers follow the alphabetical order of the layout names, so the v2 layout sits right
   * after search_aty. That order is only for reading. The switch matches on values, and the
   * SparseIntArray sorts its entries by resource id, not by these numbers.
   */
  private static final int LAYOUT_SEARCHATYV2 = 41;

  private static final int LAYOUT_SEARCHCOUPONATY = 42;

  private static final int LAYOUT_SEARCHJDFRAGMENT = 43;

  private static final int LAYOUT_SEARCHPDDFRAGMENT = 44;

  private static final int LAYOUT_SEARCHQHFRAGMENT = 45;

  private static final int LAYOUT_SEARCHRESULTATY = 46;

  private static final int LAYOUT_SEARCHTBFRAGMENT = 47;

  private static final int LAYOUT_SETTELATY = 48;

  private static final int LAYOUT_SETTELDIALOG = 49;

  private static final int LAYOUT_TAOBAOWEBATY = 50;

  private static final int LAYOUT_TAOBAOWEBBASEDIALOG = 51;

  private static final int LAYOUT_TAOBAOWEBDIALOGEXIT = 52;

  private static final int LAYOUT_TAOBAOWEBGUIDELAYOUT = 53;

  private static final int LAYOUT_TAOBAOWEBUSECOUPONDIALOG = 54;

  private static final int LAYOUT_TBAUTHWEBATY = 55;

  private static final int LAYOUT_TOPICDETAILATY = 56;

  private static final int LAYOUT_TOPICDETAILV2ATY = 57;

  private static final int LAYOUT_TOPICFRAGMENT = 58;

  private static final int LAYOUT_TOPICVIDEOATY = 59;

  private static final int LAYOUT_UPDATEDIALOG = 60;

  /**
   * The highest local number, 61, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints, so a capacity that
   * falls behind a new layout costs extra growth, not wrong lookups.
   */
  private static final int LAYOUT_UPDATELOCALAPKDIALOG = 61;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup over 61 entries takes about six
   * comparisons and boxes nothing. get on an id that was never put returns 0, which getDataBinder
   * reads as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static block runs once, when the class is initialized and before any method can read the
    // table. Each put pairs one layout with its number. If a put were missing, getDataBinder would
    // return null for that layout even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_aty, LAYOUT_ABOUTATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_login_dialog, LAYOUT_AUTHLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baicai_aty, LAYOUT_BAICAIATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baicai_fragment, LAYOUT_BAICAIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_progress_layout_mvvm, LAYOUT_BASEPROGRESSLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_layout_mvvm, LAYOUT_BASETITLELAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_aty, LAYOUT_BROWSEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bwbt_aty, LAYOUT_BWBTATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_aty, LAYOUT_CHANNELATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choicepage_fragment, LAYOUT_CHOICEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choicetab_fragment, LAYOUT_CHOICETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_aty, LAYOUT_COLLECTIONATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_aty, LAYOUT_CONFIGATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_dialog, LAYOUT_CONFIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_tel_aty, LAYOUT_CURRENTTELATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_aty, LAYOUT_GUIDEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_other_aty, LAYOUT_LOGINOTHERATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tel_aty, LAYOUT_LOGINTELATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_aty, LAYOUT_MAINATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainad_dialog, LAYOUT_MAINADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_share_dialog, LAYOUT_MESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mingxi_aty, LAYOUT_MINGXIATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_center_aty, LAYOUT_MSGCENTERATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myhb_aty, LAYOUT_MYHBATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myweb_aty, LAYOUT_MYWEBATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_login_dialog, LAYOUT_NEWUSERLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newuser_gethb_dialog, LAYOUT_NEWUSERGETHBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_aty, LAYOUT_ORDERATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_back_aty, LAYOUT_ORDERBACKATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_back_fragment, LAYOUT_ORDERBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_get_dialog, LAYOUT_PASSCODEGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_pic_dialog, LAYOUT_PASSCODEPICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_result_dialog, LAYOUT_PASSCODERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.piclist_detail_aty, LAYOUT_PICLISTDETAILATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popweb_aty, LAYOUT_POPWEBATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_dialog, LAYOUT_PRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_fragment, LAYOUT_REFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_aty, LAYOUT_SEARCHATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_aty_v2, LAYOUT_SEARCHATYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_coupon_aty, LAYOUT_SEARCHCOUPONATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_jd_fragment, LAYOUT_SEARCHJDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_pdd_fragment, LAYOUT_SEARCHPDDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_qh_fragment, LAYOUT_SEARCHQHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_aty, LAYOUT_SEARCHRESULTATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tb_fragment, LAYOUT_SEARCHTBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_tel_aty, LAYOUT_SETTELATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_tel_dialog, LAYOUT_SETTELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobaoweb_aty, LAYOUT_TAOBAOWEBATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobaoweb_base_dialog, LAYOUT_TAOBAOWEBBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobaoweb_dialog_exit, LAYOUT_TAOBAOWEBDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobaoweb_guide_layout, LAYOUT_TAOBAOWEBGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobaoweb_usecoupon_dialog, LAYOUT_TAOBAOWEBUSECOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_auth_web_aty, LAYOUT_TBAUTHWEBATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_detail_aty, LAYOUT_TOPICDETAILATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_detail_v2_aty, LAYOUT_TOPICDETAILV2ATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_fragment, LAYOUT_TOPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_video_aty, LAYOUT_TOPICVIDEOATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    // This is the last of 61 puts, one for each constant, so every case in getDataBinder's switch
    // can be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_localapk_dialog, LAYOUT_UPDATELOCALAPKDIALOG);
  }

  /**
   * Builds the binding for a single root view. Example: for layoutId R.layout.main_aty and a root
   * tagged "layout/main_aty_0", the lookup gives 20, case LAYOUT_MAINATY matches the tag, and a
   * new MainAtyBindingImpl is returned. The same id with tag "layout/main_aty_1" throws
   * IllegalArgumentException. An id missing from the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the dense range 1 to 61 that the switch cases use, so the switch
    // compares small local numbers rather than R.layout values. Any id that the static block never
    // put comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these, so the method skips the tag check and goes
    // straight to returning null. Because the tag is not read on this path, an untagged view with
    // an unknown id does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. Every accepted value has the form
      // "layout/<name>_0", and a tag of any other type simply fails the equals test in its case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a plain RuntimeException, before the
      // switch. A tag that is present but wrong reaches its case instead and gets an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 61 cases either returns a new binding or throws, so no case falls through into
      // the next. Because the local numbers cover exactly 1 to 61, every positive value finds a
      // case.
      switch(localizedLayoutId) {
        // equals is called on the literal, which cannot be null, and it returns false for any tag
        // that is not an equal String. Only the exact text with the _0 suffix is accepted. Any
        // other tag, such as "layout/about_aty_1" or another layout's tag, falls through to the
        // IllegalArgumentException below, which quotes the received tag.
        case  LAYOUT_ABOUTATY: {
          if ("layout/about_aty_0".equals(tag)) {
            // The component argument goes to the binding constructor unchanged; this method never
            // checks it for null.
            return new AboutAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHLOGINDIALOG: {
          if ("layout/auth_login_dialog_0".equals(tag)) {
            return new AuthLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BAICAIATY: {
          if ("layout/baicai_aty_0".equals(tag)) {
            return new BaicaiAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baicai_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_BAICAIFRAGMENT: {
          if ("layout/baicai_fragment_0".equals(tag)) {
            return new BaicaiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baicai_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPROGRESSLAYOUTMVVM: {
          if ("layout/base_progress_layout_mvvm_0".equals(tag)) {
            return new BaseProgressLayoutMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_progress_layout_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLELAYOUTMVVM: {
          if ("layout/base_title_layout_mvvm_0".equals(tag)) {
            return new BaseTitleLayoutMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_layout_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSEATY: {
          if ("layout/browse_aty_0".equals(tag)) {
            return new BrowseAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_BWBTATY: {
          if ("layout/bwbt_aty_0".equals(tag)) {
            return new BwbtAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bwbt_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELATY: {
          if ("layout/channel_aty_0".equals(tag)) {
            return new ChannelAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEPAGEFRAGMENT: {
          if ("layout/choicepage_fragment_0".equals(tag)) {
            return new ChoicepageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choicepage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICETABFRAGMENT: {
          if ("layout/choicetab_fragment_0".equals(tag)) {
            return new ChoicetabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choicetab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONATY: {
          if ("layout/collection_aty_0".equals(tag)) {
            return new CollectionAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGATY: {
          if ("layout/config_aty_0".equals(tag)) {
            return new ConfigAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGDIALOG: {
          if ("layout/config_dialog_0".equals(tag)) {
            return new ConfigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTTELATY: {
          if ("layout/current_tel_aty_0".equals(tag)) {
            return new CurrentTelAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_tel_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEATY: {
          if ("layout/guide_aty_0".equals(tag)) {
            return new GuideAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINOTHERATY: {
          if ("layout/login_other_aty_0".equals(tag)) {
            return new LoginOtherAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_other_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTELATY: {
          if ("layout/login_tel_aty_0".equals(tag)) {
            return new LoginTelAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_tel_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINATY: {
          if ("layout/main_aty_0".equals(tag)) {
            return new MainAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADDIALOG: {
          if ("layout/mainad_dialog_0".equals(tag)) {
            return new MainadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainad_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESHAREDIALOG: {
          if ("layout/me_share_dialog_0".equals(tag)) {
            return new MeShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINGXIATY: {
          if ("layout/mingxi_aty_0".equals(tag)) {
            return new MingxiAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mingxi_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGCENTERATY: {
          if ("layout/msg_center_aty_0".equals(tag)) {
            return new MsgCenterAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_center_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHBATY: {
          if ("layout/myhb_aty_0".equals(tag)) {
            return new MyhbAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myhb_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWEBATY: {
          if ("layout/myweb_aty_0".equals(tag)) {
            return new MywebAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myweb_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWUSERLOGINDIALOG: {
          if ("layout/new_user_login_dialog_0".equals(tag)) {
            return new NewUserLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_user_login_dialog is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive text comparison. For example,
        // "layout/new_user_gethb_dialog_0" fails this check, while
        // "layout/new_user_login_dialog_0" matches the case above, because the two layouts place
        // their underscores differently.
        case  LAYOUT_NEWUSERGETHBDIALOG: {
          if ("layout/newuser_gethb_dialog_0".equals(tag)) {
            return new NewuserGethbDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newuser_gethb_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERATY: {
          if ("layout/order_aty_0".equals(tag)) {
            return new OrderAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBACKATY: {
          if ("layout/order_back_aty_0".equals(tag)) {
            return new OrderBackAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_back_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBACKFRAGMENT: {
          if ("layout/order_back_fragment_0".equals(tag)) {
            return new OrderBackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_back_fragment is invalid. Received: " + tag);
        }
        // The three passcode layouts share a prefix but each needs its full tag. A view tagged for
        // one of them that is passed with another's layout id throws here rather than building the
        // wrong binding.
        case  LAYOUT_PASSCODEGETDIALOG: {
          if ("layout/passcode_get_dialog_0".equals(tag)) {
            return new PasscodeGetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_get_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSCODEPICDIALOG: {
          if ("layout/passcode_pic_dialog_0".equals(tag)) {
            return new PasscodePicDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_pic_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSCODERESULTDIALOG: {
          if ("layout/passcode_result_dialog_0".equals(tag)) {
            return new PasscodeResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICLISTDETAILATY: {
          if ("layout/piclist_detail_aty_0".equals(tag)) {
            return new PiclistDetailAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for piclist_detail_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWEBATY: {
          if ("layout/popweb_aty_0".equals(tag)) {
            return new PopwebAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popweb_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDIALOG: {
          if ("layout/privacy_dialog_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDFRAGMENT: {
          if ("layout/refund_fragment_0".equals(tag)) {
            return new RefundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHATY: {
          if ("layout/search_aty_0".equals(tag)) {
            return new SearchAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_aty is invalid. Received: " + tag);
        }
        // The expected tag keeps the v2 part before the suffix: "layout/search_aty_v2_0". A view
        // tagged "layout/search_aty_0" therefore throws in this case, even though it would pass
        // the neighbouring search_aty case.
        case  LAYOUT_SEARCHATYV2: {
          if ("layout/search_aty_v2_0".equals(tag)) {
            return new SearchAtyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_aty_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOUPONATY: {
          if ("layout/search_coupon_aty_0".equals(tag)) {
            return new SearchCouponAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_coupon_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHJDFRAGMENT: {
          if ("layout/search_jd_fragment_0".equals(tag)) {
            return new SearchJdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_jd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPDDFRAGMENT: {
          if ("layout/search_pdd_fragment_0".equals(tag)) {
            return new SearchPddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_pdd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHQHFRAGMENT: {
          if ("layout/search_qh_fragment_0".equals(tag)) {
            return new SearchQhFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_qh_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTATY: {
          if ("layout/search_result_aty_0".equals(tag)) {
            return new SearchResultAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTBFRAGMENT: {
          if ("layout/search_tb_fragment_0".equals(tag)) {
            return new SearchTbFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tb_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTELATY: {
          if ("layout/set_tel_aty_0".equals(tag)) {
            return new SetTelAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_tel_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTELDIALOG: {
          if ("layout/set_tel_dialog_0".equals(tag)) {
            return new SetTelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_tel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOWEBATY: {
          if ("layout/taobaoweb_aty_0".equals(tag)) {
            return new TaobaowebAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobaoweb_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOWEBBASEDIALOG: {
          if ("layout/taobaoweb_base_dialog_0".equals(tag)) {
            return new TaobaowebBaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobaoweb_base_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOWEBDIALOGEXIT: {
          if ("layout/taobaoweb_dialog_exit_0".equals(tag)) {
            return new TaobaowebDialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobaoweb_dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOWEBGUIDELAYOUT: {
          if ("layout/taobaoweb_guide_layout_0".equals(tag)) {
            return new TaobaowebGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobaoweb_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOWEBUSECOUPONDIALOG: {
          if ("layout/taobaoweb_usecoupon_dialog_0".equals(tag)) {
            return new TaobaowebUsecouponDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobaoweb_usecoupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TBAUTHWEBATY: {
          if ("layout/tb_auth_web_aty_0".equals(tag)) {
            return new TbAuthWebAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_auth_web_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILATY: {
          if ("layout/topic_detail_aty_0".equals(tag)) {
            return new TopicDetailAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_aty is invalid. Received: " + tag);
        }
        // As with the search pair, this v2 case accepts only "layout/topic_detail_v2_aty_0". The
        // topic_detail_aty tag is rejected here, and this tag is rejected there.
        case  LAYOUT_TOPICDETAILV2ATY: {
          if ("layout/topic_detail_v2_aty_0".equals(tag)) {
            return new TopicDetailV2AtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_v2_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFRAGMENT: {
          if ("layout/topic_fragment_0".equals(tag)) {
            return new TopicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICVIDEOATY: {
          if ("layout/topic_video_aty_0".equals(tag)) {
            return new TopicVideoAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_video_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDIALOG: {
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
        // This is the last case, number 61. If a new layout gets a put in the static block but no
        // case here, the lookup succeeds but no case matches, and getDataBinder returns null for
        // it.
        case  LAYOUT_UPDATELOCALAPKDIALOG: {
          if ("layout/update_localapk_dialog_0".equals(tag)) {
            return new UpdateLocalapkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_localapk_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. The null result tells the caller there is no binding
    // for that layout here, unlike the exceptions above, which report a missing or mismatched tag.
    return null;
  }

  /**
   * Handles a layout given as several root views. It reads the same lookup table as the
   * single-view method, but its switch builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] could be read and throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 skips the tag check and leads to the null
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view is tagged, control passes
      // through it and the method returns null. An untagged first view still throws
      // RuntimeException, even though no binding would have been built.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends in null, either here or at the
    // empty-array check.
    return null;
  }

  /**
   * Works as the reverse of getDataBinder's tag check: it turns a tag such as "layout/about_aty_0"
   * into R.layout.about_aty. The two methods agree as long as each tag literal in the switch is
   * also a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so a null tag never causes
    // InnerLayoutIdLookup to be initialized. A lookup with a null key would also miss, so the
    // result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class and fills the map,
    // so its 61 entries are built only if a non-null tag is ever looked up. A hit returns the
    // boxed id, which is unboxed on return. A miss, including a tag with another suffix such as
    // "_1", yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-field name by its numeric id. Ids 0 to 93 are filled, so
   * convertBrIdToString(93) returns "vm", and any id outside that range, such as 94 or -1, returns
   * null because SparseArray.get gives null for missing keys. The first call initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly created mapper from the library's
   * baseAdapters package. The capacity of 1 matches the single add. Because the list is built per
   * call, a caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class. An import of it would clash with the declaration here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built on the first convertBrIdToString
   * call rather than when the outer class loads. Java initializes a nested class only when one of
   * its static members is first used. Nothing writes to sKeys after its static block.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 94 equals the number of puts below, ids 0 to 93 with no gaps. The ids are
     * put in ascending order, so each put lands after the last stored key and the array fills to
     * exactly its starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 maps to "_all". Every other id maps to one field name, running alphabetically from
      // "about" at 1 to "vm" at 93, with ids assigned in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "about");
      sKeys.put(2, "acceptNum");
      sKeys.put(3, "act");
      sKeys.put(4, "appEmpty");
      sKeys.put(5, "appSearchNum");
      sKeys.put(6, "baseBean");
      sKeys.put(7, "bean");
      sKeys.put(8, "browseDenominator");
      sKeys.put(9, "browseNumerator");
      sKeys.put(10, "cache");
      sKeys.put(11, "code");
      sKeys.put(12, "config");
      sKeys.put(13, "content");
      sKeys.put(14, "countDown");
      sKeys.put(15, "countDownStr");
      sKeys.put(16, "couponPrice");
      sKeys.put(17, "currentIndex");
      sKeys.put(18, "currentTel");
      sKeys.put(19, "freshGoodsStr");
      sKeys.put(20, "goods");
      sKeys.put(21, "haveCoupon");
      sKeys.put(22, "hbExtractMsg");
      sKeys.put(23, "historyList");
      sKeys.put(24, "idCode");
      sKeys.put(25, "idCodeCountDown");
      sKeys.put(26, "infoShowIng");
      sKeys.put(27, "isCounting");
      sKeys.put(28, "isLogin");
      sKeys.put(29, "isMall");
      sKeys.put(30, "kefuMsgNum");
      sKeys.put(31, "listAdVOList");
      sKeys.put(32, "listData");
      sKeys.put(33, "lookHistory");
      sKeys.put(34, "matchWordList");
      sKeys.put(35, "me");
      sKeys.put(36, "myHbMsg");
      sKeys.put(37, "newSession");
      sKeys.put(38, "order");
      sKeys.put(39, "ourSearchList");
      sKeys.put(40, "pageTitle");
      sKeys.put(41, "picIndex");
      sKeys.put(42, "priceRes");
      sKeys.put(43, "progressStr");
      sKeys.put(44, "qhSearchNum");
      sKeys.put(45, "recommendNum");
      sKeys.put(46, "searchContent");
      sKeys.put(47, "searchCouponTabIndex");
      sKeys.put(48, "searchHint");
      sKeys.put(49, "searchOrder");
      sKeys.put(50, "searchType");
      sKeys.put(51, "selectedDeal");
      sKeys.put(52, "setTelRule");
      sKeys.put(53, "setTelVO");
      sKeys.put(54, "show");
      sKeys.put(55, "showBack");
      sKeys.put(56, "showBrowse");
      sKeys.put(57, "showClean");
      sKeys.put(58, "showCouponError");
      sKeys.put(59, "showDefaultPop");
      sKeys.put(60, "showEndView");
      sKeys.put(61, "showFindBackPoint");
      sKeys.put(62, "showFreshGoods");
      sKeys.put(63, "showGetOrderBack");
      sKeys.put(64, "showGoTop");
      sKeys.put(65, "showGoodsDetail");
      sKeys.put(66, "showListType");
      sKeys.put(67, "showLoading");
      sKeys.put(68, "showMsgCenterPoint");
      sKeys.put(69, "showNetError");
      sKeys.put(70, "showNetInfo");
      sKeys.put(71, "showNotifyPoint");
      sKeys.put(72, "showOrderBackIng");
      sKeys.put(73, "showOrderBackSuc");
      sKeys.put(74, "showProgress");
      sKeys.put(75, "showQuestion");
      sKeys.put(76, "showRecommend");
      sKeys.put(77, "showRetry");
      sKeys.put(78, "showScrollTip");
      sKeys.put(79, "showSearchClose");
      sKeys.put(80, "showSearchJd");
      sKeys.put(81, "showSearchPdd");
      sKeys.put(82, "showServerBad");
      sKeys.put(83, "showShare");
      sKeys.put(84, "showSharePop");
      sKeys.put(85, "showTelIcon");
      sKeys.put(86, "strBtnBuy");
      sKeys.put(87, "suggestList");
      sKeys.put(88, "tabDefaultPic");
      sKeys.put(89, "tabPricePic");
      sKeys.put(90, "telNum");
      sKeys.put(91, "userName");
      sKeys.put(92, "userPic");
      // This is the highest id. Ids above 93 have no entry, so convertBrIdToString returns null
      // for them.
      sKeys.put(93, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. It is kept in a nested class so the map is
   * filled only on the first getLayoutId call with a non-null tag. Its 61 keys are the same
   * literals that the switch in getDataBinder compares against, one for each local layout number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings found by hash and String.equals. A match needs the exact text,
     * including the "layout/" prefix and the "_0" suffix, so getLayoutId("about_aty") returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each entry is the inverse of one case in getDataBinder. getLayoutId("layout/about_aty_0")
      // gives R.layout.about_aty. Passing that id back to getDataBinder, with a view carrying the
      // same tag, lands in case LAYOUT_ABOUTATY and builds AboutAtyBindingImpl.
      sKeys.put("layout/about_aty_0", R.layout.about_aty);
      sKeys.put("layout/auth_login_dialog_0", R.layout.auth_login_dialog);
      sKeys.put("layout/baicai_aty_0", R.layout.baicai_aty);
      sKeys.put("layout/baicai_fragment_0", R.layout.baicai_fragment);
      sKeys.put("layout/base_progress_layout_mvvm_0", R.layout.base_progress_layout_mvvm);
      sKeys.put("layout/base_title_layout_mvvm_0", R.layout.base_title_layout_mvvm);
      sKeys.put("layout/browse_aty_0", R.layout.browse_aty);
      sKeys.put("layout/bwbt_aty_0", R.layout.bwbt_aty);
      sKeys.put("layout/channel_aty_0", R.layout.channel_aty);
      sKeys.put("layout/choicepage_fragment_0", R.layout.choicepage_fragment);
      sKeys.put("layout/choicetab_fragment_0", R.layout.choicetab_fragment);
      sKeys.put("layout/collection_aty_0", R.layout.collection_aty);
      sKeys.put("layout/config_aty_0", R.layout.config_aty);
      sKeys.put("layout/config_dialog_0", R.layout.config_dialog);
      sKeys.put("layout/current_tel_aty_0", R.layout.current_tel_aty);
      sKeys.put("layout/guide_aty_0", R.layout.guide_aty);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/login_other_aty_0", R.layout.login_other_aty);
      sKeys.put("layout/login_tel_aty_0", R.layout.login_tel_aty);
      sKeys.put("layout/main_aty_0", R.layout.main_aty);
      sKeys.put("layout/mainad_dialog_0", R.layout.mainad_dialog);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/me_share_dialog_0", R.layout.me_share_dialog);
      sKeys.put("layout/mingxi_aty_0", R.layout.mingxi_aty);
      sKeys.put("layout/msg_center_aty_0", R.layout.msg_center_aty);
      sKeys.put("layout/myhb_aty_0", R.layout.myhb_aty);
      sKeys.put("layout/myweb_aty_0", R.layout.myweb_aty);
      sKeys.put("layout/new_user_login_dialog_0", R.layout.new_user_login_dialog);
      sKeys.put("layout/newuser_gethb_dialog_0", R.layout.newuser_gethb_dialog);
      sKeys.put("layout/order_aty_0", R.layout.order_aty);
      sKeys.put("layout/order_back_aty_0", R.layout.order_back_aty);
      sKeys.put("layout/order_back_fragment_0", R.layout.order_back_fragment);
      sKeys.put("layout/passcode_get_dialog_0", R.layout.passcode_get_dialog);
      sKeys.put("layout/passcode_pic_dialog_0", R.layout.passcode_pic_dialog);
      sKeys.put("layout/passcode_result_dialog_0", R.layout.passcode_result_dialog);
      sKeys.put("layout/piclist_detail_aty_0", R.layout.piclist_detail_aty);
      sKeys.put("layout/popweb_aty_0", R.layout.popweb_aty);
      sKeys.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
      sKeys.put("layout/refund_fragment_0", R.layout.refund_fragment);
      sKeys.put("layout/search_aty_0", R.layout.search_aty);
      sKeys.put("layout/search_aty_v2_0", R.layout.search_aty_v2);
      sKeys.put("layout/search_coupon_aty_0", R.layout.search_coupon_aty);
      sKeys.put("layout/search_jd_fragment_0", R.layout.search_jd_fragment);
      sKeys.put("layout/search_pdd_fragment_0", R.layout.search_pdd_fragment);
      sKeys.put("layout/search_qh_fragment_0", R.layout.search_qh_fragment);
      sKeys.put("layout/search_result_aty_0", R.layout.search_result_aty);
      sKeys.put("layout/search_tb_fragment_0", R.layout.search_tb_fragment);
      sKeys.put("layout/set_tel_aty_0", R.layout.set_tel_aty);
      sKeys.put("layout/set_tel_dialog_0", R.layout.set_tel_dialog);
      sKeys.put("layout/taobaoweb_aty_0", R.layout.taobaoweb_aty);
      sKeys.put("layout/taobaoweb_base_dialog_0", R.layout.taobaoweb_base_dialog);
      sKeys.put("layout/taobaoweb_dialog_exit_0", R.layout.taobaoweb_dialog_exit);
      sKeys.put("layout/taobaoweb_guide_layout_0", R.layout.taobaoweb_guide_layout);
      sKeys.put("layout/taobaoweb_usecoupon_dialog_0", R.layout.taobaoweb_usecoupon_dialog);
      sKeys.put("layout/tb_auth_web_aty_0", R.layout.tb_auth_web_aty);
      sKeys.put("layout/topic_detail_aty_0", R.layout.topic_detail_aty);
      sKeys.put("layout/topic_detail_v2_aty_0", R.layout.topic_detail_v2_aty);
      sKeys.put("layout/topic_fragment_0", R.layout.topic_fragment);
      sKeys.put("layout/topic_video_aty_0", R.layout.topic_video_aty);
      sKeys.put("layout/update_dialog_0", R.layout.update_dialog);
      // This is the last of 61 puts. A layout that has a case in the switch but no entry here
      // still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/update_localapk_dialog_0", R.layout.update_localapk_dialog);
    }
  }
}
