package app.databinding.dependency;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import h.k.e;

import java.util.ArrayList;
import java.util.List;

/**
 * The lookup table is empty, so every id maps to 0 and both b and c always return null.
 */
public class DependencyDataBinderMapper extends h.k.c {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<h.k.c> a() {
    // Lists one further mapper.
    ArrayList<h.k.c> result = new ArrayList<h.k.c>(1);
    result.add(new h.k.k.b.a());
    return result;
  }

  @Override
  public ViewDataBinding b(e bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(e bindingComponent, View[] views, int layoutId) {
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
}
