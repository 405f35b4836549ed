/*
 * Abstract binding for the activity_main layout that exposes its app bar layout and toolbar. bind
 * goes through the default component and the activity_main id, which AppDataBinderMapper resolves
 * to ActivityMainBindingImpl.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import eu.melnera.android.roadon.driver.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final AppBarLayout appbarLayout;
  public final Toolbar toolbar;

  public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appbarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding)(ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main));
  }
}
