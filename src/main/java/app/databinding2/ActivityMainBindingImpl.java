/*
 * Binds the activity_main layout, which has no variables and no observed data, so executeBindings
 * only clears the dirty flag. The constructor locates three views, tags the root with this binding
 * and asks for one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import eu.melnera.android.roadon.driver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by view id. Slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // views
  public final LinearLayout mboundView0;

  public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots, with indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the all-ones field initializer with 0x1, so hasPendingBindings reports true
        // until the first executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected.
        return false;
    }

    // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
