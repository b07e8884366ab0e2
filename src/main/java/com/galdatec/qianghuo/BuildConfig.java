package com.galdatec.qianghuo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.galdatec.qianghuo";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huaweiPro";

  public static final String FLAVOR_CHANNEL = "huawei";

  public static final String FLAVOR_SERVER = "pro";

  public static final int VERSION_CODE = 117;

  public static final String VERSION_NAME = "3.5.4";

  public static final String BASE_URL = "http://app.shop.example/";

  public static final String GENERALIZE_URL = "http://mis.shop.example/weishop/add";

  public static final String STATIS_URL = "http://st.shop.example/event/v2/batchAdd";

  public static final String STATIS_COMMON_URL = "http://st.shop.example/event/v2/batchAddCommon";

  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
}
