/*
 * onCreate fills a fixed title, the version name and, optionally, a contact line. The contact line
 * comes from a JSON object stored in the default shared preferences. onResume and onPause report
 * this page to Umeng in pairs.
 */
package com.galdatec.zuimei.wenyifan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.qianghuo.R;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;

import java.util.Map;

/**
 * 关于: app name, version, and the contact info from the stored server config (otherConfig).
 */
public class AboutActivity extends AbActivity {
	/**
	 * Passed to onPageStart and onPageEnd, so both report the same page.
	 */
	private final String mPageName = "AboutActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_about);
		// The library's title bar is hidden; the layout's own title text and back image stand in
		// for it.
		getTitleBar().setVisibility(View.GONE);

		((TextView) findViewById(R.id.tv_title)).setText("关于");
		ImageView iv_backBtn = (ImageView) findViewById(R.id.iv_backBtn);
		iv_backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.tv_version)).setText("版本 " + SystemUtils.getVersionName(this));

		TextView tv_ContactInfo = (TextView) findViewById(R.id.tv_ContactInfo);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String otherConfig = preferences.getString("otherConfig", null);
		if (otherConfig != null && !"".equals(otherConfig)) {
			Map map = new Gson().fromJson(otherConfig, Map.class);
			// map is null when the stored text parses to JSON null.
			Object contactInfo = map == null ? null : map.get("contactInfo");
			// Gson reads JSON numbers into a raw Map as Double, so a numeric value 123 would show
			// as "123.0".
			if (contactInfo != null && !"".equals(contactInfo.toString())) {
				tv_ContactInfo.setText(contactInfo.toString());
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}
}
