/*
 * Declares the full contract of an ad view backed by a WebView. It merges fourteen ad, JavaScript,
 * overlay, viewability and activity interfaces. It adds ad lifecycle calls (load, refresh, reset,
 * pause, destroy), state queries, listener and bridge setters, and methods whose signatures match
 * android.view.View and android.webkit.WebView. The underlying WebView is reached through
 * getWebView and the displayed view through getView.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

public interface AdWebView extends AdHost, AdEventListener, AdContainer, JsMessageListener, AdViewDelegate, OverlayHost, JsEvaluator, ViewabilitySource, AdLayoutProvider, AdLoadCallback, AdClickHandler, AdSizeProvider, VideoHost, ActivityProvider {
    @Override
    AdResponseInfo getResponseInfo();

    void cleanupAd();

    WebView getWebView();

    void setAdSizeInfo(AdSizeInfo sizeInfo);

    AdSettings getAdSettings();

    void setOverlayListener(AdOverlayListener overlayListener);

    void destroyAd();

    @Override
    VisibilityController getVisibilityController();

    void setAdRequest(AdPayload request);

    @Override
    void setAdFormat(AdFormatInfo format);

    void refreshAd();

    @Override
    AdMetadata getAdMetadata();

    AdFetcher getAdFetcher();

    @Override
    View getView();

    InterstitialState getInterstitialState();

    void setPaused(boolean paused);

    AdPayload getAdRequestInfo();

    @Override
    AdConfiguration getAdConfiguration();

    AdLoaderState getAdLoaderState();

    AdPayload getAdPayload();

    WebViewClient getWebViewClient();

    @Override
    void setJavascriptHandler(String name, JsEventHandler handler);

    void resetAd();

    void loadAdHtml(String baseUrl, String data, String mimeType);

    void startTracking();

    boolean isReady();

    void showAdOverlay();

    void setLoadingState(boolean loading);

    boolean shouldOverrideLoad(boolean flag, int value);

    void setAdSettings(AdSettings settings);

    void setVisibilityController(VisibilityController controller);

    AdOverlayListener getOverlayListener();

    void setOverlayVisible(boolean visible);

    void setDisplayMode(int displayMode);

    boolean canGoBack();

    boolean isLoaded();

    void setJsBridge(JsBridge jsBridge);

    /**
     * destroy matches WebView.destroy, while destroyAd and cleanupAd are separate ad-level members
     * of this contract.
     */
    void destroy();

    void addMessageHandler(String name, JsMessageHandler handler);

    void setAdPayload(AdPayload payload);

    boolean isDestroyed();

    void setCloseButtonVisible(boolean visible);

    void setDownloadListener(AdDownloadListener downloadListener);

    /**
     * Also declared by an extended interface, and a View subclass implementing this type already
     * inherits a matching View.getContext.
     */
    @Override
    Context getContext();

    /**
     * getHeight through goBack match View and WebView signatures, so an implementation that
     * extends WebView satisfies them without declaring them itself.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    @Override
    Activity getActivity();

    void setNoCache(boolean noCache);

    void setHardwareAccelerated(boolean hardwareAccelerated);

    void setAdContext(Context context);

    boolean isAttachedToWindow();

    @Override
    AdInfo getAdInfo();

    void clearAdStates();

    void addUrlListener(String url, UrlListener listener);

    boolean isInitialized();

    void setRenderingEnabled(boolean enabled);

    /**
     * loadData, loadDataWithBaseURL and loadUrl share WebView's signatures, whereas loadAdHtml
     * above takes no encoding or history URL.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    @Override
    AdOptions getAdOptions();

    void onAdLoaded();

    /**
     * View.measure has this exact signature and is final, so a WebView subclass satisfies it and
     * cannot redefine it.
     */
    void measure(int width, int height);

    @Override
    VersionInfoParcel getVersionInfo();

    void setOrientation(int orientation);

    Context getAdContext();

    boolean isPaused();

    /**
     * onPause and onResume match WebView's methods of the same name; setPaused and isPaused are
     * separate members.
     */
    void onPause();

    void onResume();

    void removeMessageHandler(String name, JsMessageHandler handler);

    @Override
    AdFormatInfo getAdFormat();

    boolean isRendered();

    @Override
    void setBackgroundColor(int color);

    /**
     * These four setters share View and WebView signatures, so a WebView subclass inherits them.
     */
    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener touchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    String getAdUrl();

    void setAdConfiguration(AdConfiguration configuration, AdResponseInfo responseInfo);

    AdSizeInfo getAdSizeInfo();

    JsBridge getJsBridge();

    List getPendingJs();
}
