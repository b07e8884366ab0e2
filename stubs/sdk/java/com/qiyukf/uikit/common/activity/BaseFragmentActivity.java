/*
 * Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK, which no registry serves: the
 * base of its screens (the app's copy of BrowserActivity extends it). A plain FragmentActivity.
 */
package com.qiyukf.uikit.common.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
}
