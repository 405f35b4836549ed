/*
 * Declares the base binding for the web view layout, exposing its progress bar and web view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;

public abstract class WebViewBinding extends ViewDataBinding {
 public WebViewBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.ProgressBar progressBar
   , android.webkit.WebView webView
  ) {
  super(bindingComponent, root, localFieldCount);
  this.pbLoading = progressBar;
  this.wvContent = webView;
 }
  public final android.widget.ProgressBar pbLoading;
  public final android.webkit.WebView wvContent;
  /**
   * Binds an already inflated view of fragment_web_view using the default component, rather than
   * inflating a new one.
   */
  public static WebViewBinding bind(View view) {
    return ((WebViewBinding)ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view));
  }
}
