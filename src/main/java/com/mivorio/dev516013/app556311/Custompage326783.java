/*
 * Hosts a single WebView in an action-bar activity. onCreate applies the bar theme, starts cookie
 * syncing, configures the WebView and chooses what to load: an asset page named by the intent
 * extra, otherwise the saved history, otherwise a URL from a string resource. Lifecycle callbacks
 * forward to ActivityLifecycleHelper, with the WebView paused and resumed by reflection. The
 * refresh item reloads the page and can carry a progress view, and the back key steps through
 * WebView history first.
 */
package com.mivorio.dev516013.app556311;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage326783 extends SherlockActivity {
	/**
	 * Assigned in onCreate. onKeyDown and onSaveInstanceState dereference it unchecked.
	 */
	WebView webView;
	
	private static ResourceIcons resourceIcons = new ResourceIcons();
	
	/**
	 * -1 means the theme is not yet resolved. onCreate resolves it, and onStart reapplies it on
	 * every start.
	 */
	int themeId = -1;
	private int initialIndex = -1;
	
	boolean defaultEnabled = true;
	
	/**
	 * Checked only when the menu is created. If it is true at that point, the refresh item begins
	 * with the progress view.
	 */
	boolean showProgress = false;
	
	boolean geolocationEnabled = false;
	
	private boolean zoomEnabled = true;
	
	/**
	 * Stays null until onCreateOptionsMenu, or for good if the menu lacks a refresh item, which is
	 * why the progress helpers test it.
	 */
	private MenuItem refreshItem;
	
	// Invokes a no-argument WebView method by name, ignoring it where the platform lacks it
	private void callWebViewMethod(final String methodName) {
		if (webView != null) {
			try {
				// Only public methods are found by getMethod, and every exception below is
				// swallowed. An absent method, or one that throws, simply does nothing.
				final Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}		
	}
	
	/**
	 * Replaces the refresh icon with the indeterminate progress layout. hideRefreshProgress sets
	 * the action view to null to restore it.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}		
	}
	
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage326783);
		if (themeId == -1) {
			themeId = ActionBarHelper.resolveThemeId(this);
		}
		
		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.applyActionBarIcon(ab, false, resourceIcons.getIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarTheme(this, ab, themeId);
		}
		
		// onPause and onResume call getInstance, so the singleton has to be created here first.
		CookieSyncManager.createInstance(this);
		                
        webView = (WebView)this.findViewById(R.id.webView1);
        
        webView.setWebChromeClient(new Custompage326783ChromeClient(this)); 
        
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Custompage326783ViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);		
		
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Custompage326783DownloadListener(this));
        
    	String webViewTarget = "";
        final Intent intent = this.getIntent();
        
        // The intent may be null, and getStringExtra returns null for a missing extra, so null and
        // empty both count as no target.
        if (intent != null) {
        	webViewTarget = intent.getStringExtra("com.mivorio.dev516013.app556311.NAVIGATION_PAGE");
        }
        
        if ((webViewTarget != null) && !webViewTarget.equals("")) {
            final String assetUri = "file:///android_asset/Custompage326783" + webViewTarget;
            webView.loadUrl(assetUri);
        } else {
			// With no target, the history saved in onSaveInstanceState is restored. A fresh launch
			// loads the string resource URL instead.
			if (savedInstanceState != null) {
	        	webView.restoreState(savedInstanceState);
	        } else {
	            webView.loadUrl(getString(R.string.Custompage326783_webview_content));
	        }        	
        }        
        		
		ActivityLifecycleHelper.setupContentAnimation(this, (LinearLayout)findViewById(R.id.contentLayout), AnimationDirection.NONE);
		
		StartupHelper.onStartup(this);
	}
	
	@Override
	protected Dialog onCreateDialog(final int id) {
		final Dialog dialog;
		switch(id) {
		    case 0:
		    	dialog = DialogFactory.createDialog(this);
		    	break;
		    default:
		    	dialog = super.onCreateDialog(id);		        
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(final Menu sherlockOptionsMenu) {
		
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, sherlockOptionsMenu);
		
		ActionBarHelper.applyMenuTheme(inflater, sherlockOptionsMenu);
				
		refreshItem = sherlockOptionsMenu.findItem(R.id.refresh);
		if (showProgress) {
			showRefreshProgress();
		}			
		
		return super.onCreateOptionsMenu(sherlockOptionsMenu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		
		// The back key is taken only while the WebView can go back. Otherwise default handling
		// runs and reaches onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
				
			default:
				// Non-refresh items are offered to ActionBarHelper first. The default handling
				// sets the result only if it declines.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					result = super.onOptionsItemSelected(item);
				}
				break;
		}
		
		return result;
	}
	
	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// The WebView is paused after the activity, and cookie syncing halts until onResume.
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Undoes onPause in reverse: the WebView resumes, cookie syncing restarts, and the helper
		// comes last.
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate restores when no target extra
		// is present.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		ActionBarHelper.applyThemeToActionBar(getSupportActionBar(), themeId);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
