/*
 * Lets the user view and save a ZFB account number and name. Init wires the back button and title,
 * then getMyZFB loads the stored values through UserService on a worker thread. Saving goes the
 * same way, starting from btn_save_OnClick. Each worker thread posts a Message to handler, which
 * switches on msg.what on the main thread. It calls onMessageGetZFB to fill the fields or
 * onMessageSaveZFB to show a toast, and either one hides the progress bar.
 */
package com.galdatec.qianghuo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.ab.view.ioc.AbIocView;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.service.UserService;

import java.util.Map;

public class ZFBAccountSettingActivity extends AbActivity {	
	private MyApplication _MyApplication;
	private Context context;
	/**
	 * Message codes sent by the worker threads and switched on in handler, so they must stay
	 * distinct; GET_ZFB_SUCCES is sent even when loading threw, with a null map.
	 */
	private final int SAVE_ZFB_FAIL = 10;
	private final int SAVE_ZFB_SUCCESS = 11;
	private final int GET_ZFB_SUCCES = 21;
	/**
	 * Page name given to the analytics agent; onPageStart in onResume and onPageEnd in onPause
	 * must pass the same value.
	 */
	private final String mPageName = "ZFBAccountSettingActivity";
	
	private Activity mActivity = null;
	
	private AbTitleBar mAbTitleBar = null;
	
	private ImageView iv_backBtn;
	private TextView tv_title;
	private ProgressBar progressBar = null;
	
	@AbIocView(id = R.id.et_zfb)
	EditText et_zfb;
	@AbIocView(id = R.id.et_zfb_name)
	EditText et_zfb_name;
	/**
	 * The click attribute names btn_save_OnClick as the tap handler by string, so the method name
	 * and this text must match.
	 */
	@AbIocView(click="btn_save_OnClick",id =R.id.btn_save )
	Button btn_save;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_zfbaccount_setting);
		
		// abApplication comes from AbActivity; the cast expects the app's Application class to be
		// MyApplication.
		_MyApplication = (MyApplication) abApplication;
		mAbTitleBar = this.getTitleBar();
		// Hidden because the layout supplies its own title text and back button, which Init wires
		// up.
		mAbTitleBar.setVisibility(View.GONE);
		mActivity = this;
		context = this;
		
		// Init looks up views, so it must run after setAbContentView has inflated the layout.
		Init();
	}
	
	public void onResume() {
        super.onResume(); 
        MobclickAgent.onPageStart(mPageName);		//统计页面
        MobclickAgent.onResume(this);
    }
	
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);		//统计页面结束
        MobclickAgent.onPause(this);
	}
    
    private void Init(){
		//获取传入的参数
		Bundle extras = getIntent().getExtras();
		
		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_backBtn = (ImageView) findViewById(R.id.iv_backBtn);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		//绑定标题栏事件
		iv_backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		tv_title.setText("设置支付宝账号");
		
		//初始化支付宝账号
		getMyZFB();
	}
    
    /**
     * Both fields are trimmed first, so whitespace-only input counts as empty and stops with a
     * toast before any thread starts. The values are kept in final locals so the worker thread
     * never reads the views.
     */
    public void btn_save_OnClick(View v) {
    	final String zfb = et_zfb.getText().toString().trim();
    	if(zfb==null || "".equals(zfb)){
    		Toast.makeText(mActivity, "支付宝账号不能为空！", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	final String zfbname = et_zfb_name.getText().toString().trim();
    	if(zfbname==null || "".equals(zfbname)){
    		Toast.makeText(mActivity, "支付宝姓名不能为空！", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	
    	//显示提示框
		progressBar.setVisibility(View.VISIBLE);
		
		//启动线程
  		Thread upThread = new Thread(){
  			public void run(){
  				boolean isSuccess = false;
  				// Stays "" unless the service supplies a message; onMessageSaveZFB then
  				// substitutes a fixed text.
  				String message = "";
  				try{
  					UserService userService = new UserService();
  					Map mapResult = userService.saveZFBAccount(mActivity,zfb, zfbname);
  					if(mapResult != null){
  						// Success needs the exact String "true" under resStatus; a missing key, a
  						// Boolean true or a thrown exception all end as SAVE_ZFB_FAIL.
  						if("true".equals(mapResult.get("resStatus"))){
  							isSuccess = true;
  						}
  						message = (String) mapResult.get("message");
  					}

  				}catch (Exception e) {
  					e.printStackTrace();
  				}
  				//更新UI
  				Message m = Message.obtain();
  				if(isSuccess){
  					m.what = SAVE_ZFB_SUCCESS;
  					m.obj = message;
  				}else{
  					m.what = SAVE_ZFB_FAIL;
  					m.obj = message;
  				}
  				// Views may only be changed on the main thread, so the result is handed to handler
  				// instead of applied here.
  				handler.sendMessage(m);
  			}
  		};
  		upThread.start();
    }
    
    private void onMessageSaveZFB(boolean isSuccess, String message){
		// A non-empty server message is shown as is; otherwise a fixed text is used, e.g. a null
		// message with isSuccess false shows "保存失败！".
		if(message == null || "".equals(message)){
			if(isSuccess){
				message  = "支付宝账号保存成功~";
			}else{
				message  = "保存失败！";
			}
		}
		Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
		
		progressBar.setVisibility(View.GONE);
	}
    
    private void getMyZFB() {
		//显示提示框
		progressBar.setVisibility(View.VISIBLE);
		
		//启动线程
  		Thread upThread = new Thread(){
  			public void run(){
  				// Stays null if the call throws, and onMessageGetZFB then clears both fields.
  				Map mapResult = null;
  				try{
  					UserService userService = new UserService();
  					mapResult = userService.getMyZFBAccount(mActivity);
  				}catch (Exception e) {
  					e.printStackTrace();
  				}
  				//更新UI
  				Message m = Message.obtain();
  				m.what = GET_ZFB_SUCCES;
  				m.obj = mapResult;
  				handler.sendMessage(m);
  			}
  		};
  		upThread.start();
	}
	
    private void onMessageGetZFB(Map mapResult){
    	String zfbzh = "";
		String zfbname = "";
    	// A null map or a missing key leaves that field as "", so a failed load blanks anything
    	// already typed.
    	if(mapResult != null){
			if(mapResult.containsKey("zfbzh")){
				zfbzh = mapResult.get("zfbzh").toString();
			}
			if(mapResult.containsKey("zfbname")){
				zfbname = mapResult.get("zfbname").toString();
			}
		}
    	et_zfb.setText(zfbzh);
    	et_zfb_name.setText(zfbname);
    	
    	progressBar.setVisibility(View.GONE);
	}
    
    
    //*********************************************************内部类***********************************************************************//
    private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			try{
				super.handleMessage(msg);
				// A what value other than the three codes matches no case and is ignored.
				switch(msg.what)
				{
				case SAVE_ZFB_FAIL:
					onMessageSaveZFB(false, (String)msg.obj);
					break;
				case SAVE_ZFB_SUCCESS:
					onMessageSaveZFB(true, (String)msg.obj);
					break;
				case GET_ZFB_SUCCES:
					onMessageGetZFB((Map) msg.obj);
					break;
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
    };
    
}
