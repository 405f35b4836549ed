package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;

public abstract class WebViewBinding extends ViewDataBinding {
 /**
  * The subclass passes progressBar then webView, in this parameter order, not in slot order.
  */
 public WebViewBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.ProgressBar progressBar
   , android.webkit.WebView webView
  ) {
  super(bindingComponent, root, localFieldCount);
  this.progressBar = progressBar;
  this.webView = webView;
 }
  public final android.widget.ProgressBar progressBar;
  public final android.webkit.WebView webView;
  public static WebViewBinding bind(View view) {
    return ((WebViewBinding)ViewDataBinding.b(h.k.f.b, view, R.layout.fragment_web_view));
  }
}
