/*
 * Shows one web page inside a WebView under an ActionBarSherlock action bar. onCreate themes the
 * bar, sets the page's chrome, view and download clients, and turns on JavaScript, storage and
 * zoom. It then loads a bundled asset named by an intent extra, else restores saved WebView state,
 * else loads a URL from a string resource. Lifecycle callbacks forward to ActivityLifecycleHelper
 * and pause or resume both the WebView and cookie syncing. The back key goes through WebView
 * history before leaving, and the refresh item both reloads the page and hosts the progress
 * spinner.
 */
package com.mivorio.dev516013.app556311;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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

public class Custompage326775 extends SherlockActivity {

	/**
	 * One static instance serves all activities of this class; onCreate uses it to fetch the
	 * action bar icon by name.
	 */
	private static ResourceIcons resourceIcons = new ResourceIcons();

	/**
	 * Stays -1 until onCreate resolves a theme id; onStart reapplies the stored value on each
	 * start.
	 */
	int actionBarStyle = -1;
	private int lastActionBarStyle = -1;
	boolean defaultEnabled = true;
	/**
	 * Checked only when the menu is created; if true, the refresh item starts with the spinner
	 * showing.
	 */
	boolean progressVisible = false;
	/**
	 * Read once during onCreate, so flipping it later has no effect on the WebView.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Controls all four zoom and viewport settings at once.
	 */
	private boolean zoomEnabled = true;

	WebView webView;
	/**
	 * Remains null until onCreateOptionsMenu, which is why the progress methods test it.
	 */
	private MenuItem refreshItem;

	// Calls a no-argument WebView method by name; failures are ignored.
	@SuppressWarnings("deprecation")
	private void invokeWebViewMethod(String aName) {
		if (webView == null) {
			return;
		}

		try {
			// getMethod covers only public methods, and an unknown name falls into the empty
			// NoSuchMethodException branch.
			Method invoke = WebView.class.getMethod(aName);
			invoke.invoke(webView);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			// The spinner layout stands in for the refresh icon until hideProgress clears the
			// action view.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage326775);

		// The theme is resolved only when no style was set before onCreate.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.resolveThemeId(this);
		}

		ActionBar bar = getSupportActionBar();

		//Adding icon
		if (bar != null) {
			ActionBarHelper.applyActionBarIcon(bar, false, resourceIcons.getIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarTheme(this, bar, actionBarStyle);
		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
			
			
		
		webView.setWebChromeClient(new WebChromeClient326775(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewClient326775(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(
				"/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// Plugins are turned on only above API level 7.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener326775(this));
		
		String pageName = "";
		
		Intent intent = getIntent();
		if (intent != null) {
			pageName = intent.getStringExtra("com.mivorio.dev516013.app556311.NAVIGATION_PAGE");
		}
		
		if (pageName != null && !pageName.equals("")) {
			String url = "file:///android_asset/Custompage326775" + pageName;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Used only when no page was requested, so a page extra overrides saved state.
			webView.restoreState(savedInstanceState);
		} else {
			
			webView.loadUrl(getString(R.string.Custompage326775_webview_content));
			
		}

		ActivityLifecycleHelper.setupContentAnimation(this, (LinearLayout) findViewById(R.id.contentLayout), AnimationDirection.NONE);
		StartupHelper.onStartup(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			// DialogFactory builds dialog 0, and every other id falls back to the framework.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);

		ActionBarHelper.applyMenuTheme(inflater, menu);

		// Kept so that showProgress and hideProgress can find the item after the menu is built.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean val = false;

		// Back first steps back in the WebView and passes to the default key handling only when no
		// history remains.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			val = true;
		} else {
			val = super.onKeyDown(keyCode, event);
		}
		return val;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
				break;
			}
			default: {
				// Returns false only when both the helper and the superclass leave the item
				// unhandled.
				if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
					return false;
				}
				break;
			}
		}
		return true;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// The WebView is paused after super.onPause, and stopSync here mirrors startSync in
		// onResume.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history so that onCreate can restore it when no page extra arrives.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);

		ActionBar bar = getSupportActionBar();
		// Runs at every start, so the bar's theme is reapplied whenever the activity becomes
		// visible.
		ActionBarHelper.applyThemeToActionBar(bar, actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

}
