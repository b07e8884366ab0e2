/*
 * Gives each bindable property name its own int id, so code can name a property by number instead
 * of by string. The 94 ids run from 0 to 93 without gaps and follow the names in ASCII order, so
 * each id is simply its name's position in the sorted list. Every field is a static final int
 * constant, which Java copies into each class that reads it, so a class keeps the old number until
 * it is rebuilt.
 */
package com.galdatec.qianghuo;

public class BR {
  /**
   * Holds 0 because the underscore sorts ahead of every lowercase letter, placing _all before all
   * real property names.
   */
  public static final int _all = 0;

  /**
   * Since ids follow sort order, a new name between about and acceptNum, such as accent, would
   * take 2 and push acceptNum to 3 and every later id up by one, ending with vm at 94.
   */
  public static final int about = 1;

  public static final int acceptNum = 2;

  public static final int act = 3;

  public static final int appEmpty = 4;

  public static final int appSearchNum = 5;

  public static final int baseBean = 6;

  public static final int bean = 7;

  public static final int browseDenominator = 8;

  public static final int browseNumerator = 9;

  public static final int cache = 10;

  public static final int code = 11;

  public static final int config = 12;

  public static final int content = 13;

  /**
   * A name sorts ahead of any longer name it is a prefix of, which is why countDown gets 14 and
   * countDownStr 15; idCode and idCodeCountDown follow the same rule.
   */
  public static final int countDown = 14;

  public static final int countDownStr = 15;

  public static final int couponPrice = 16;

  public static final int currentIndex = 17;

  public static final int currentTel = 18;

  public static final int freshGoodsStr = 19;

  public static final int goods = 20;

  public static final int haveCoupon = 21;

  public static final int hbExtractMsg = 22;

  public static final int historyList = 23;

  public static final int idCode = 24;

  public static final int idCodeCountDown = 25;

  public static final int infoShowIng = 26;

  public static final int isCounting = 27;

  public static final int isLogin = 28;

  public static final int isMall = 29;

  public static final int kefuMsgNum = 30;

  public static final int listAdVOList = 31;

  public static final int listData = 32;

  public static final int lookHistory = 33;

  public static final int matchWordList = 34;

  public static final int me = 35;

  public static final int myHbMsg = 36;

  public static final int newSession = 37;

  public static final int order = 38;

  public static final int ourSearchList = 39;

  public static final int pageTitle = 40;

  public static final int picIndex = 41;

  public static final int priceRes = 42;

  public static final int progressStr = 43;

  public static final int qhSearchNum = 44;

  public static final int recommendNum = 45;

  public static final int searchContent = 46;

  public static final int searchCouponTabIndex = 47;

  public static final int searchHint = 48;

  public static final int searchOrder = 49;

  public static final int searchType = 50;

  public static final int selectedDeal = 51;

  public static final int setTelRule = 52;

  public static final int setTelVO = 53;

  /**
   * Same prefix rule: show takes 54, just before all the showXxx names, from showBack at 55 to
   * showTelIcon at 85.
   */
  public static final int show = 54;

  public static final int showBack = 55;

  public static final int showBrowse = 56;

  public static final int showClean = 57;

  public static final int showCouponError = 58;

  public static final int showDefaultPop = 59;

  public static final int showEndView = 60;

  public static final int showFindBackPoint = 61;

  public static final int showFreshGoods = 62;

  public static final int showGetOrderBack = 63;

  public static final int showGoTop = 64;

  public static final int showGoodsDetail = 65;

  public static final int showListType = 66;

  public static final int showLoading = 67;

  public static final int showMsgCenterPoint = 68;

  public static final int showNetError = 69;

  public static final int showNetInfo = 70;

  public static final int showNotifyPoint = 71;

  public static final int showOrderBackIng = 72;

  public static final int showOrderBackSuc = 73;

  public static final int showProgress = 74;

  public static final int showQuestion = 75;

  public static final int showRecommend = 76;

  public static final int showRetry = 77;

  public static final int showScrollTip = 78;

  public static final int showSearchClose = 79;

  public static final int showSearchJd = 80;

  public static final int showSearchPdd = 81;

  public static final int showServerBad = 82;

  public static final int showShare = 83;

  public static final int showSharePop = 84;

  public static final int showTelIcon = 85;

  /**
   * Comparison is by character code, so strBtnBuy follows showTelIcon because t sorts after h in
   * the second letter.
   */
  public static final int strBtnBuy = 86;

  public static final int suggestList = 87;

  public static final int tabDefaultPic = 88;

  public static final int tabPricePic = 89;

  public static final int telNum = 90;

  public static final int userName = 91;

  public static final int userPic = 92;

  /**
   * Last name in sort order and so the highest id, 93.
   */
  public static final int vm = 93;
}
