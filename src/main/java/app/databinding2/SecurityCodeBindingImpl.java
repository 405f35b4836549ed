/*
 * Binds the security code layout, which has no variables and no observed fields. The constructor
 * only finds the root and the text input layout, tags the root with this binding and schedules one
 * pass, which just clears the dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;

public class SecurityCodeBindingImpl extends SecurityCodeBinding  {

    /**
     * Only the text input layout is looked up by id; the root sits in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_security_code, 1);
    }
    public final android.widget.FrameLayout rootContainer;

        public SecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for the text input layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
    private SecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Stores this binding on the root under the dataBinding key, where the library looks it up
        // for the view.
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

        /**
         * No field is observed, so every callback reports no change.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        /**
         * There is nothing to write to the views; clearing the bit is the whole pass and makes
         * hasPendingBindings return false.
         */
        @Override
        public void executeBindings() {
        synchronized(this) {
                    mDirtyFlags = 0;
        }
        }
        /**
         * Setting bit 0 again only schedules another empty pass.
         */
        @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is refused.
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
