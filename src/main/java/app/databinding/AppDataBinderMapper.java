/*
 * Resolves a layout resource id and an inflated root view into the binding object for that layout.
 * A static table turns each of five layout ids into a case number from 1 to 5. getDataBinder then
 * reads the root view's tag, which names the layout folder the view came from, and builds the
 * matching implementation. Layouts missing from the table yield null, and collectDependencies
 * names two further mappers that can answer for them. The table is filled once in the static block
 * and is only read after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.dependency.DependencyDataBinderMapper;
import app.databinding2.ActivityMainBindingImpl;
import app.databinding2.FragmentChangePasswordBindingImpl;
import app.databinding2.FragmentChangePasswordLandBindingImpl;
import app.databinding2.LoginGuidelineBindingImpl;
import app.databinding2.LoginLargeBindingImpl;
import app.databinding2.SecurityCodeBindingImpl;
import app.databinding2.WebViewBindingImpl;

import eu.melnera.android.roadon.driver.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps layout resource ids to the case numbers used by the switch in getDataBinder. A key that
   * is missing reads as 0, which is SparseIntArray's default.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_code, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and callers see them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DependencyDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0, which fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts. For such a layout, a root with no tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(bindingComponent, view);
          }
          // This layout has two variants. A root tagged "layout-land/fragment_change_password_0"
          // gets FragmentChangePasswordLandBindingImpl, the default-folder tag gets
          // FragmentChangePasswordBindingImpl, and any other tag throws.
          if ("layout-land/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  3: {
          // The choice again depends on the folder: "layout/fragment_login_0" builds
          // LoginLargeBindingImpl and "layout-land/fragment_login_0" builds
          // LoginGuidelineBindingImpl.
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginLargeBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new LoginGuidelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_security_code_0".equals(tag)) {
            return new SecurityCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_code is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This returns first, so views[0] is read only when the array holds at least one view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * No binding here is looked up by its tag alone, and none reports property names.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
