/*
 * Binds the web view layout, which has no variables and nothing to observe. The constructor maps
 * the root, the web view and the progress bar into a three-slot array, passes the latter two to
 * the base and schedules a single pass. That pass only clears the dirty bit, so afterwards
 * hasPendingBindings returns false until invalidateAll sets the bit again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;

public class WebViewBindingImpl extends WebViewBinding  {

    /**
     * The web view and the progress bar are found by id in slots 1 and 2; the root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the web view and the progress bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 0 observed fields, so onFieldChange always reports no change.
            super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    // Slot 0 is the root layout; its marker tag is cleared next.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    // Only bit 0 is set; it stays pending until executeBindings first clears it.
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

        /**
         * No expressions to apply; the pass consists only of resetting the dirty bit.
         */
        @Override
        public void executeBindings() {
        synchronized(this) {
                    mDirtyFlags = 0;
        }
        }
        /**
         * Marks the single bit dirty and schedules a pass that changes no view.
         */
        @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no layout variables, any variable id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
