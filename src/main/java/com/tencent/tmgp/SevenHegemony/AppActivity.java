/*
 * Runs the game's main Cocos2d-x activity. It starts the WGPlatform/TXPlatForm login layer, the
 * AndroidPay payment SDK, XG push registration and a timed splash overlay, and passes lifecycle
 * events and intents on to those SDKs. Game code reaches it through getInstance() to open links,
 * show a notice WebView overlay and start purchases. Each purchase posts MSG_SHOW_LOADING to
 * mHandler, registers this activity as the pay delegate and launches an SDK view. The SDK's answer
 * arrives in one of the four pay callbacks, which post MSG_HIDE_LOADING and pass a PayCallBackObj
 * to TXPlatForm tagged PAYTYPECASH or PAYTYPEMONTHCARD.
 */
package com.tencent.tmgp.SevenHegemony;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pay.AndroidPay;
import com.pay.api.APPayGameService;
import com.pay.api.APPayOpenService;
import com.pay.api.APPayResponseInfo;
import com.pay.api.IAPPayGameServiceCallBack;
import com.pay.api.IAPPayOpenServiceCallBack;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasMonthRequest;
import com.tencent.midas.comm.APBeanUtil;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;
import com.tencent.tmgp.SevenHegemony.utils.AlarmHelper;
import com.tencent.tmgp.SevenHegemony.utils.CrashReport;
import com.tencent.tmgp.SevenHegemony.utils.DeviceHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity implements IAPPayGameServiceCallBack, IAPPayOpenServiceCallBack{
	/**
	 * Pay-type tags carried in every PayCallBackObj: 0 marks a game-coin (cash) purchase and 1,
	 * below, marks a month-card purchase.
	 */
	private static int PAYTYPECASH = 0;
	private static int PAYTYPEMONTHCARD = 1;
	/**
	 * onPause overwrites this with whole seconds since the epoch.
	 */
	private long pauseTime = System.currentTimeMillis() / 10000;
	/**
	 * Set at the end of onCreate and cleared by the first onResume, so the automatic login runs
	 * once per created instance.
	 */
	private boolean isFirstLogin = false;
	/**
	 * Whole seconds since the epoch, refreshed in onCreate and in every onPause.
	 */
	private long mReAuthorizeTime = 0;
	/**
	 * Root of the notice/deal WebView overlay; showWebView rebuilds it on each call, and the four
	 * fields below point into the current one.
	 */
	RelativeLayout mWebViewLayout = null;
	RelativeLayout mBgLayout = null;
	WebView mWebView = null;
	Button mCloseButton = null;
	ImageView mWebViewTitleBg = null;
	RelativeLayout mSplashLayout = null;

	/**
	 * Set in onCreate only after the duplicate check passes; showWebView adds its overlay through
	 * this reference.
	 */
	static AppActivity mContent = null;
	/**
	 * Obtained once in onCreate and filled in by the push-registration callback before being sent
	 * to HandlerExtension.
	 */
	Message mMessage = null;
	
	/**
	 * Milliseconds the splash overlay stays up: 3000 ms is 3 seconds.
	 */
	final int SPLASH_DELAY_TIME = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keep the screen on while the game is running.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// A duplicate instance finishes here, before any SDK setup or field assignment below runs.
		if (WGPlatform.IsDifferentActivity(this)) {
			Logger.d("Warning!Reduplicate game activity was detected.Activity will finish immediately.");
			finish();
			return;
		}
		// Set after the duplicate check, so getInstance() keeps the running activity when a
		// duplicate finishes at once above.
		mContent = this;
		mReAuthorizeTime = System.currentTimeMillis() / 1000;
		// Identifiers handed to WGPlatform.Initialized, which the inline note marks as a required
		// call.
		MsdkBaseInfo baseInfo = new MsdkBaseInfo();
		baseInfo.qqAppId = "YOUR_QQ_APP_ID";
		baseInfo.qqAppKey = "YOUR_QQ_APP_KEY";
		baseInfo.wxAppId = "YOUR_WX_APP_ID"; // 微信appID
		baseInfo.msdkKey = "YOUR_MSDK_KEY";
		baseInfo.offerId = "YOUR_OFFER_ID";
		WGPlatform.Initialized(this, baseInfo); // 必须要调用的方法
		WGPlatform.WGSetPermission(0x00FFFFFF);
		// TXPlatForm gets its observers and this activity before the launch intent is passed to
		// WGPlatform.handleCallback.
		TXPlatForm.setObserver(true);
		TXPlatForm.WGSetSaveUpdateObserver();
		TXPlatForm.WGLogPlatformSDKVersion();
		TXPlatForm.SetActivity(this);
		WGPlatform.handleCallback(getIntent());
		DeviceHelper helper = new DeviceHelper();
		helper.init(mContent);
		TXPlatForm.setDeviceInfo(helper.getDeviceInfo());
		
		// The splash is laid over the game view at full size; the Handler is created on the UI
		// thread, so the delayed removal also runs there.
		mSplashLayout = (RelativeLayout)(getLayoutInflater().inflate(R.layout.splash_view, null));
		RelativeLayout.LayoutParams mSplashLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		mContent.addContentView(mSplashLayout, mSplashLP);
		new Handler().postDelayed(new Runnable(){
			public void run(){
				// 隐藏启动画面
				if (mSplashLayout.getParent() instanceof ViewGroup)  { 	
					ViewGroup viewGroup = (ViewGroup) mSplashLayout.getParent();
	                viewGroup.removeView(mSplashLayout);                				
				}
			}
		}, SPLASH_DELAY_TIME);

		// 初始化二代支付
		AndroidPay.Initialize(this);
		AndroidPay.setOfferId("YOUR_OFFER_ID");
		AndroidPay.setScreenType(0);
		AndroidPay.setEnv("release");
		AndroidPay.setLogEnable(false);
		AndroidPay.setNumberVisible(true);
		AndroidPay.setPropUnit("个");

		// CrashReport is paired with CrashReport.destroy in onDestroy.
		AlarmHelper.init(this);
		CrashReport.init(this);

		// When wakeUpFromHall returns true nothing more is done; otherwise handleCallback runs on
		// the launch intent a second time.
		if(WGPlatform.wakeUpFromHall(getIntent())){
		}
		else{
			WGPlatform.handleCallback(getIntent());
		}			
		isFirstLogin = true;
		
		XGPushConfig.enableDebug(this, false);
		// HandlerExtension holds the activity only through a WeakReference, so a message still
		// queued does not keep a finished activity reachable.
		Handler handler = new HandlerExtension(this);
		mMessage = handler.obtainMessage();

		//注册信鸽推送
		XGPushManager.registerPush(getApplicationContext(),
				new XGIOperateCallback() {
					@Override
					public void onSuccess(Object data, int flag) {
						// On success the token (data.toString()) is passed to TXPlatForm; the
						// failure branch below only logs and forwards no token.
						Log.w("TPush", "+++ register push sucess. token:" + data);
						mMessage.obj = ("+++ register push sucess. token:" + data);
						mMessage.sendToTarget();
						TXPlatForm.setDeviceToken(data.toString());
					}

					@Override
					public void onFail(Object data, int errCode, String msg) {
						Log.w("TPush", "+++ register push fail. token:" + data
								+ ", errCode:" + errCode + ",msg:" + msg);
						mMessage.obj = ("+++ register push fail. token:" + data
								+ ", errCode:" + errCode + ",msg:" + msg);
						mMessage.sendToTarget();
					}
				});
	}


	@Override
	protected void onPause() {
		super.onPause();
		WGPlatform.onPause();
		pauseTime = System.currentTimeMillis() / 1000;
		// Both timestamps use whole seconds; e.g. a pause at 1,700,000,123,456 ms stores
		// 1,700,000,123.
		mReAuthorizeTime = System.currentTimeMillis() / 1000;
		XGPushManager.onActivityStoped(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		WGPlatform.onResume();		
		// The first resume after onCreate starts a WGPlatform login with ePlatform_None; later
		// resumes only call WGPlatform.onResume.
		if(isFirstLogin == true){
			isFirstLogin = false;
			WGPlatform.WGLogin(EPlatform.ePlatform_None);	
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Mirrors onCreate: the platform, AndroidPay and CrashReport are released when the
		// activity is destroyed.
		WGPlatform.onDestory(this);
		AndroidPay.Destory();
		CrashReport.destroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent goes to handleCallback first, then once more unless wakeUpFromHall
		// accepts it.
		WGPlatform.handleCallback(intent);		
		if(WGPlatform.wakeUpFromHall(intent)){
		}
		else{
			WGPlatform.handleCallback(intent);
		}		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results are passed to WGPlatform so its flows launched from this activity
		// receive them.
		WGPlatform.onActivityResult(requestCode, resultCode, data);
		Logger.d("onActivityResult");		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Null until the first onCreate, and afterwards the most recently created instance that is not
	 * a duplicate.
	 */
	public static AppActivity getInstance() {
		return mContent;
	}

	/**
	 * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
	 * ActivityNotFoundException when none can.
	 */
	public void openLink(String url) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	// type=0 notice
	// type=1 deal
	public void showWebView(final String url, final int titleType) {
		runOnUiThread(new Runnable() {
			public void run() {
				hideWebView();
				LayoutInflater inflater = getLayoutInflater();
				mWebViewLayout =  (RelativeLayout)inflater.inflate(R.layout.webview, null);
				RelativeLayout.LayoutParams mWebViewLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);				
				mContent.addContentView(mWebViewLayout, mWebViewLP);

				// Swallow clicks so they don't reach the game view underneath.
				mWebViewLayout.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
					}
				});

				mWebView = (WebView) mWebViewLayout.findViewById(R.id.gameNoticeWebview);
				mWebView.getSettings().setJavaScriptEnabled(true);
				mWebView.loadUrl(url);
				mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				mWebView.setWebViewClient(new WebViewClient() {

					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						// Every navigation stays in this WebView (returns true); any URL
						// containing "tel:" is neither loaded nor passed on, so tapping a tel:
						// link does nothing.
						if(url.indexOf("tel:") < 0)
							view.loadUrl(url);
						return true;
					}
				});	

				mBgLayout = (RelativeLayout) mWebViewLayout.findViewById(R.id.gameWebViewBg);		
				mWebViewTitleBg = (ImageView)mWebViewLayout.findViewById(R.id.gameNoticeTitle);
				if (titleType == 1) {
					mWebViewTitleBg.setBackgroundResource(R.drawable.deal_title);
				} else if (titleType == 0) {
					mWebViewTitleBg.setBackgroundResource(R.drawable.notice_title);
				}				

				mCloseButton = (Button) mWebViewLayout.findViewById(R.id.gameNoticeClose);
				mCloseButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideWebView();
					}
				});
			}
		});
	}
	/**
	 * Attached overlay: clears the WebView cache and history, empties and detaches the layout,
	 * then destroys the WebView. The fields stay non-null, so a second call finds no parent and
	 * only sets the old layout INVISIBLE.
	 */
	public void hideWebView() {
		if(mWebViewLayout != null) {
			if (mWebViewLayout.getParent() instanceof ViewGroup)  { 	
				ViewGroup viewGroup = (ViewGroup) mWebViewLayout.getParent();
				mWebView.clearCache(true);
				mWebView.clearHistory();
				mWebViewLayout.removeAllViews();	
                viewGroup.removeView(mWebViewLayout);                				
				mWebView.destroy();
			} else {
				mWebViewLayout.setVisibility(View.INVISIBLE);
			}
		}		
	}
	
	/**
	 * Decodes the asset on the calling thread and sets it as the overlay background on the UI
	 * thread. With no overlay ever shown, mBgLayout is null and nothing changes; a missing asset
	 * is logged through the IOException catch.
	 */
	public void setWebViewBg(String imgUrl)	{
		try {
			AssetManager am = getAssets();
			InputStream is = am.open(imgUrl);
			final Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			runOnUiThread(new Runnable() {
				public void run() {
					if (mBgLayout != null) {
						mBgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
					}
				}
			});
		} catch (IOException e) {
			System.out.println("set webview bg failed!===" + e.toString());
			e.printStackTrace();	
		}
	}

	/**
	 * Handles messages with only the base Handler behaviour; the weak activity reference is kept
	 * but not read.
	 */
	private static class HandlerExtension extends Handler {
		WeakReference<AppActivity> mActivity;

		HandlerExtension( AppActivity activity ) {
			mActivity = new WeakReference<AppActivity>( activity );
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}

	/**
	 * Returns false for every key without calling super, so the base Activity key handling is
	 * skipped here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		WGPlatform.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// mGLSurfaceView comes from Cocos2dxActivity; it is started and stopped along with the
		// activity.
		mGLSurfaceView.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		WGPlatform.onStop();
		mGLSurfaceView.onStop();
	}

	@Override
	public void init() {
		super.init();

	}

	/**
	 * Returns null when the asset cannot be opened; it can also be null when BitmapFactory cannot
	 * decode the stream.
	 */
	private Bitmap getImageFromAssetsFile(String fileName)
	{
		Bitmap image = null;
		AssetManager am = getResources().getAssets();
		try
		{
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return image;
	}

	// 自定义金额购买游戏币
	public void buyCustomGameCoin(String userId, String userKey, String sessionId, String sessionType, 
			String zoneId, String pf, String pfKey, String saveValue, boolean isCanChange, int resId) {
		// Registering this activity as the delegate routes the result to PayGameServiceCallBack or
		// PayGameNeedLogin.
		APPayGameService.SetDelegate(this);
		final String tUserId = userId;
		final String tUserKey = userKey;
		final String tSessionId = sessionId;
		final String tSessionType = sessionType;
		final String tZoneId = zoneId;
		final String tPf = pf;
		final String tPfKey = pfKey;
		final String tSaveValue = saveValue;
		final boolean _isCanChange = isCanChange;
		runOnUiThread(new Runnable() {
			public void run() {
				Message msg = Message.obtain();
				msg.what = MSG_SHOW_LOADING;
				mHandler.sendMessage(msg);
				APPayGameService.LaunchSaveCurrencyView(tUserId, tUserKey, tSessionId, tSessionType, 
						tZoneId, tPf, tPfKey, "common", tSaveValue, _isCanChange, R.drawable.sample_yuanbao);
			}
		});
	}

	// 固定金额购买游戏币
	public void buyFixedGameCoin(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, int resId) {
		// Unlike the other purchase methods this launches on the caller's thread; the loading
		// dialog still shows on the UI thread because it goes through mHandler.
		Message msg = Message.obtain();
		msg.what = MSG_SHOW_LOADING;
		mHandler.sendMessage(msg);
		APPayGameService.SetDelegate(this);
		APPayGameService.LaunchSaveCurrencyView(userId, userKey, sessionId, sessionType, zoneId, pf, pfKey, 
				"common", resId);
	}

	// 自定义金额购买月卡
	public void buyMonthCardCustom(String userId, String userKey, String sessionId, String sessionType, 
			String zoneId, String pf, String pfKey, String serviceCode, String serviceName, int serviceResId, 
			String openMonth, boolean isCanChange, String remark, int serviceType) {
		final String _userId = userId;
		final String _userKey = userKey;
		final String _sessionId = sessionId; 
		final String _sessionType = sessionType;
		final String _zoneId = zoneId;
		final String _pf = pf;
		final String _pfKey = pfKey;

		final String _serviceCode = serviceCode;
		final String _serviceName = serviceName;
		final String _openMonth = openMonth;
		final boolean _isCanChange = isCanChange;	
		final String _remark = remark;

		runOnUiThread(new Runnable() {
			public void run() {
				Message msg = Message.obtain();
				msg.what = MSG_SHOW_LOADING;
				mHandler.sendMessage(msg);
				APPayOpenService.SetDelegate(AppActivity.this);
				LaunchOpenServiceView(_userId, _userKey, _sessionId, _sessionType, _zoneId, _pf, _pfKey,
						_serviceCode, _serviceName, R.drawable.sample_xxjzgw, _openMonth, _isCanChange, _remark, serviceType);
			}
		});
	}


	// 固定金额购买月卡
	public void buyMonthCardDefault(String userId, String userKey, String sessionId, String sessionType, 
			String zoneId, String pf, String pfKey, String serviceCode, String serviceName, int serviceResId, 
			String remark) {
		final String _userId = userId;
		final String _userKey = userKey;
		final String _sessionId = sessionId; 
		final String _sessionType = sessionType;
		final String _zoneId = zoneId;
		final String _pf = pf;
		final String _pfKey = pfKey;

		final String _serviceCode = serviceCode;
		final String _serviceName = serviceName;
		final String _remark = remark;

		runOnUiThread(new Runnable() {
			public void run() {
				Message msg = Message.obtain();
				msg.what = MSG_SHOW_LOADING;
				mHandler.sendMessage(msg);
				APPayOpenService.SetDelegate(AppActivity.this);
				APPayOpenService.LaunchOpenServiceView(_userId, _userKey, _sessionId, _sessionType, _zoneId, _pf, _pfKey,
						_serviceCode, _serviceName, R.drawable.sample_xxjzgw, _remark);
			}
		});
	}

	// 填充米大师请求的公共参数
	private static void initMidasRequest(APMidasBaseRequest request, String userId, String userKey, 
			String sessionId, String sessionType, String zoneId, String pf, String pfKey ) {
		request.offerId = AndroidPay.singleton().offerId;
		request.openId = userId;
		request.openKey = userKey;
		request.sessionId = sessionId;
		request.sessionType = sessionType;
		request.zoneId = zoneId;
		request.pf = pf;
		request.pfKey = pfKey;
	}
	/**
	 * Relays Midas results to whatever APPayOpenService delegate is set; with no delegate the
	 * result is dropped. A failed property copy is printed, and the partly filled info is still
	 * forwarded.
	 */
	final IAPMidasPayCallBack mMidasCallback = new IAPMidasPayCallBack() {

		@Override
		public final void MidasPayNeedLogin() {
			if (null != APPayOpenService.GetDelegate()) {
				APPayOpenService.GetDelegate().PayOpenServiceNeedLogin();
			}
		}

		@Override
		public final void MidasPayCallBack(APMidasResponse response) {
			if (null != APPayOpenService.GetDelegate()) {
				APPayResponseInfo apPayResponseInfo = new APPayResponseInfo();
				try {
					APBeanUtil.copyProperties(response, apPayResponseInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				APPayOpenService.GetDelegate().PayOpenServiceCallBack(apPayResponseInfo);
			}

		}
	};
	/**
	 * openNum becomes the request's saveValue; the pay view is launched from
	 * AndroidPay.singleton().fromActivity, not from this activity directly.
	 */
	private void LaunchOpenServiceView(String userId,String userKey,String sessionId,String sessionType,String zoneId, 
			String pf,String pfKey,String serviceCode ,String serviceName, int serviceResId, String openNum, boolean isCanChange, 
			String remark, int serviceType) {
		APMidasMonthRequest request = new APMidasMonthRequest();
		initMidasRequest(request, userId, userKey, sessionId, sessionType, zoneId, pf, pfKey);
		request.serviceCode = serviceCode;
		request.serviceName = serviceName;
		request.resId = R.drawable.sample_xxjzgw;
		request.remark = remark;
		request.saveValue = openNum;
		request.isCanChange = isCanChange;
		request.serviceType = serviceType;
		APMidasPayAPI.launchPay(AndroidPay.singleton().fromActivity, request, mMidasCallback);
	}


	// 定期订阅购买月卡
	public void buySubscribeMonthCard(String userId, String userKey, String sessionId, String sessionType, 
			String zoneId, String pf, String pfKey, String serviceCode, String serviceName, int serviceResId, 
			String openNum, String productId, boolean isCanChange, String remark) {
		final String _userId = userId;
		final String _userKey = userKey;
		final String _sessionId = sessionId; 
		final String _sessionType = sessionType;
		final String _zoneId = zoneId;
		final String _pf = pf;
		final String _pfKey = pfKey;

		final String _serviceCode = serviceCode;
		final String _serviceName = serviceName;
		final String _openNum = openNum;
		final String _productId = productId;
		final boolean _isCanChange = isCanChange;
		final String _remark = remark;

		runOnUiThread(new Runnable() {
			public void run() {
				Message msg = Message.obtain();
				msg.what = MSG_SHOW_LOADING;
				mHandler.sendMessage(msg);
				APPayOpenService.SetDelegate(AppActivity.this);
				APPayOpenService.LaunchOpenServiceView(_userId, _userKey, _sessionId, _sessionType, _zoneId, 
						_pf, _pfKey, _serviceCode, _serviceName, R.drawable.sample_xxjzgw, _openNum, 
						_productId, _isCanChange, _remark);
			}
		});
	}


	@Override
	public void PayOpenServiceCallBack(APPayResponseInfo payResponseInfo) {
		Message msg = Message.obtain();
		msg.what = MSG_HIDE_LOADING;
		mHandler.sendMessage(msg);
		switch (payResponseInfo.resultCode) {
		default:
			PayCallBackObj callBackObj = new PayCallBackObj(
					payResponseInfo.resultCode,
					payResponseInfo.realSaveNum,
					payResponseInfo.payChannel,
					PAYTYPEMONTHCARD);
			TXPlatForm.PayGameServiceCallBack(callBackObj);
			break;
		}
	}

	@Override
	public void PayOpenServiceNeedLogin() {
		Message msg = Message.obtain();
		msg.what = MSG_HIDE_LOADING;
		mHandler.sendMessage(msg);

		PayCallBackObj callBackObj = new PayCallBackObj(
				-10,
				0,
				0,
				PAYTYPEMONTHCARD);
		TXPlatForm.PayGameServiceCallBack(callBackObj);
	}

	@Override
	public void PayGameNeedLogin() {
		Message msg = Message.obtain();
		msg.what = MSG_HIDE_LOADING;
		mHandler.sendMessage(msg);

		PayCallBackObj callBackObj = new PayCallBackObj(
				-10,
				0,
				0,
				PAYTYPECASH);
		TXPlatForm.PayGameServiceCallBack(callBackObj);
	}

	@Override
	public void PayGameServiceCallBack(APPayResponseInfo payResponseInfo) {
		Message msg = Message.obtain();
		msg.what = MSG_HIDE_LOADING;
		mHandler.sendMessage(msg);
		switch (payResponseInfo.resultCode) {
		default:
			PayCallBackObj callBackObj = new PayCallBackObj(
					payResponseInfo.resultCode,
					payResponseInfo.realSaveNum,
					payResponseInfo.payChannel,
					PAYTYPECASH);
			TXPlatForm.PayGameServiceCallBack(callBackObj);
			break;
		}
	
	}

	/**
	 * The one dialog shared by all purchase flows; the reference is kept after dismissal.
	 */
	private ProgressDialog mLoadingDialog;
	private static final int MSG_SHOW_LOADING = 1;
	private static final int MSG_HIDE_LOADING = 2;

	/**
	 * Created while the activity is constructed, on the UI thread, so messages posted from any
	 * thread run the dialog code on that thread; other what codes are ignored.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case MSG_SHOW_LOADING:
				showLoadingDialog();
				break;
			case MSG_HIDE_LOADING:
				hideLoadingDialog();
				break;			
			}	
		}
		
	};

	/**
	 * Dismisses any dialog still showing before creating a new one, so two launches in a row leave
	 * one dialog; outside taps do not close it.
	 */
	public void showLoadingDialog() {
		hideLoadingDialog();
		mLoadingDialog = new ProgressDialog(this);
		mLoadingDialog.setTitle("温馨提示");
		mLoadingDialog.setMessage("数据加载中...");
		mLoadingDialog.setCanceledOnTouchOutside(false);
		mLoadingDialog.show();
	}

	public void hideLoadingDialog() {
		// Safe to call before any dialog exists or when it is already hidden.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}


}
