/*
 * An activity that shows one web page in a WebView and keeps that view in step with the activity
 * lifecycle. onCreate themes the action bar, sets up the WebView's clients and settings, and picks
 * the first page: an asset page named in the launching intent, else saved state, else a default
 * URL from resources. Lifecycle callbacks are passed to ActivityLifecycleHelper, and
 * onPause/onResume also pause and resume the WebView and cookie syncing. The options menu supplies
 * the refresh item that the progress indicator methods depend on.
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

public class Custompage326761 extends SherlockActivity {

	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, so both indicator methods do nothing before the menu
	 * exists.
	 */
	private MenuItem refreshItem;

	/**
	 * -1 marks the theme as not yet resolved; onCreate fills it in once, and onStart reuses that
	 * value.
	 */
	int themeId = -1;

	private int pendingId = -1;
	boolean pageLoading = true;
	/**
	 * Read when the menu is built, so an indicator that is wanted before refreshItem exists still
	 * appears once the menu is ready.
	 */
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	private static ResourceIcons resourceLookup = new ResourceIcons();

	/**
	 * Replaces the refresh item's view with the progress layout; hideProgressIndicator brings back
	 * the plain item by clearing the action view.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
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
		setContentView(R.layout.custompage326761);

		if (themeId == -1) {
			themeId = ActionBarHelper.resolveThemeId(this);
		}

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.applyActionBarIcon(ab, false, resourceLookup.getIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarTheme(this, ab, themeId);
		}

		// onPause and onResume call getInstance, so this must run before either of them.
		CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
        
		webView.setWebChromeClient(new ChromeClientForPage326761(this));
		// Geolocation is switched on only when the flag is true; when false, the WebView keeps its
		// default.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
        webView.setWebViewClient(new ViewClientForPage326761(this));

        webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); 
		webView.getSettings().setLightTouchEnabled(true); 
        webView.getSettings().setDatabaseEnabled(true);
        // For a package "a.b", this gives "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // SDK_INT greater than ECLAIR_MR1 means API level 8 or later, so older devices never reach
        // setPluginState.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
        
		webView.setDownloadListener(new DownloadListenerForPage326761(this));

		// first we check if we have a passed in web page to display
		String openPage = "";
    	Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, so openPage can be null here
			// as well as empty.
			openPage = intent.getStringExtra("com.mivorio.dev516013.app556311.NAVIGATION_PAGE");
		} 
		// if no page is passed in we load the default
		if (openPage == null || openPage.equals("")) {
			// Saved state is restored only when no page was passed, so an explicit page always
			// takes priority over it.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage326761_webview_content));
			}
		} else {
			String url = "file:///android_asset/Custompage326761" + openPage;
			webView.loadUrl(url);
		}

        ActivityLifecycleHelper.setupContentAnimation(this, (LinearLayout) findViewById(R.id.contentLayout), AnimationDirection.NONE);
		StartupHelper.onStartup(this);
    }
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		
		// The WebView is paused after super.onPause, and then cookie syncing stops.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Mirrors onPause in reverse: the WebView resumes and syncing restarts before the helper
		// is notified.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		ActivityLifecycleHelper.onResume(this);
	}

	// calls a no-argument WebView method by name, ignoring any failure
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod with no parameter types matches only a public method that takes no
				// arguments.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the bundle that onCreate later gives to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		ActivityLifecycleHelper.onStart(this);

		ActionBar ab = getSupportActionBar();
		// Applies the theme resolved in onCreate every time the activity becomes visible.
		ActionBarHelper.applyThemeToActionBar(ab, themeId);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	
		ActivityLifecycleHelper.onStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.applyMenuTheme(inflater, menu);
		// Kept so the progress indicator methods can swap this item's view later.
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgress) {
			showProgressIndicator();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back first steps through the WebView's history; only when there is none does default key
	    // handling apply.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();

	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			// Returns true whether or not a WebView exists to reload.
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				// Items ActionBarHelper does not handle fall through to the default handling.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					result = super.onOptionsItemSelected(item);
				}
				break;
		}
		
		return result;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			// Id 0 is built by DialogFactory; every other id goes to the superclass.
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
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

}
