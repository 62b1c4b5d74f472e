/*
 * Shows a full-screen web page overlay on top of an activity's content and removes it again.
 * showWebView posts its work to the UI thread. There it first tears down any earlier overlay
 * through hideWebView, then inflates the layout and loads the URL with JavaScript enabled. It also
 * picks a title image and wires the close button back to hideWebView. The view fields hold the
 * current overlay between the two calls, so each new show replaces the one held before.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.tmgp.SevenHegemony.R;

public class WebViewHelper {
	RelativeLayout mWebViewLayout = null;
	RelativeLayout mBgLayout = null;
	WebView        mWebView = null;
	Button         mCloseButton = null;
	ImageView      mWebViewTitleBg = null;
	public WebViewHelper()
	{

	}
	public void showWebView(final Activity activity,final String webUrl,final int titleType)
	{
		// All view work is posted to the UI thread, so callers may invoke this from any thread,
		// but the overlay only exists once the runnable has run.
		activity.runOnUiThread(new Runnable(){
			LayoutInflater inflater;
			@Override
			public void run() {
				// Clears the overlay from an earlier call before the fields are overwritten, so
				// the old layout is not left attached with no reference to it.
				hideWebView();
				inflater = activity.getLayoutInflater();
				mWebViewLayout = (RelativeLayout) inflater.inflate(R.layout.webview,null);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
				activity.addContentView(mWebViewLayout, layoutParams);
				// swallow clicks so they do not reach the views underneath
				mWebViewLayout.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						return;
					}
				});
				mWebView = (WebView) mWebViewLayout.findViewById(R.id.gameNoticeWebview);
				mWebView.getSettings().setJavaScriptEnabled(true);
				mWebView.loadUrl(webUrl);
				mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
				mWebView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// URLs without "tel:" load inside this same WebView rather than an outside
						// app; URLs containing it are not loaded at all, since both branches
						// return true.
						if (url.indexOf("tel:") < 0) {
							view.loadUrl(url);
							return true;
						}
						
						return true;
					}
				});
				mBgLayout = (RelativeLayout)mWebViewLayout.findViewById(R.id.gameWebViewBg);
				mWebViewTitleBg = (ImageView) mWebViewLayout.findViewById(R.id.gameNoticeTitle);
				if(titleType==1)
				{
					mWebViewTitleBg.setBackgroundResource(R.drawable.deal_title);
				}else if (titleType==0)
				{
					mWebViewTitleBg.setBackgroundResource(R.drawable.notice_title);
				}else
				{
					mWebViewTitleBg.setBackgroundResource(0);
				}
				mCloseButton = (Button) mWebViewLayout.findViewById(R.id.gameNoticeClose);
				mCloseButton.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						hideWebView();
					}
				});
			}
		});

	}
    public void hideWebView() {
		if (mWebViewLayout != null) {

			// After destroy the WebView cannot be reused, which is why showWebView inflates a
			// fresh layout on every call.
			if(mWebViewLayout.getParent() instanceof ViewGroup)
			{
				ViewGroup parentView = (ViewGroup) mWebViewLayout.getParent();

				/**
				 * 清除画面渲染时候的消耗
				 */
				mWebView.clearCache(true);
				mWebView.clearHistory();

				//清除掉所有该删除的元素
				mWebViewLayout.removeAllViews();

				parentView.removeView(mWebViewLayout);
				mWebView.destroy();
			}else
			{
				// Without a ViewGroup parent the layout is only hidden, and its WebView is neither
				// cleared nor destroyed.
				mWebViewLayout.setVisibility(View.INVISIBLE);
			}


		}
	}
}
