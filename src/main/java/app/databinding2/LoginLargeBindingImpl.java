/*
 * Binds a scrolling login layout to a LoginViewModel in both directions, with five dirty bits in
 * mDirtyFlags deciding what each pass redraws. Model changes come in through setViewModel or
 * through LiveData callbacks routed via onFieldChange; each sets a bit and requests a rebind.
 * executeBindings consumes the bits to re-register, read and display password, username and
 * rememberMe. User edits go out through three inverse listeners that write the checkbox state and
 * input texts into those LiveData. Bit 0x10, set by the constructor and invalidateAll, is the only
 * path that attaches those listeners and the fixed message text.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;
import eu.melnera.android.roadon.driver.ui.login.LoginViewModel;

import androidx.lifecycle.MutableLiveData;

public class LoginLargeBindingImpl extends FragmentLoginBinding  {

    /**
     * Layout ids of views with no binding expression, mapped to array slots 5 to 15. The bound
     * views and the root take slots 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 5);
        sViewsWithIds.put(R.id.spacer_top, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.spacer_middle, 8);
        sViewsWithIds.put(R.id.til_username, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
        sViewsWithIds.put(R.id.spacer_bottom, 13);
        sViewsWithIds.put(R.id.tv_copyright, 14);
        sViewsWithIds.put(R.id.tv_powered, 15);
    }
    /**
     * The root of this layout, from slot 0.
     */
    public final android.widget.ScrollView scrollView;
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    // listeners
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.rememberMe after each toggle. It is ignored
        // while no model is set or its rememberMe is null.
        @Override
        public void onChange() {
            // Inverse of @={viewModel.rememberMe}
            boolean rememberMeLocal = LoginLargeBindingImpl.this.cbRememberMe.isChecked();
            // Fetched on each call rather than captured, so a model swapped in by setViewModel
            // receives later taps.
            LoginViewModel viewModel = LoginLargeBindingImpl.this.viewModel;
            if ((viewModel) != null) {

                MutableLiveData<Boolean> rememberMe = viewModel.rememberMe;

                if ((rememberMe) != null) {

                    // Must run on the main thread. The update returns through onFieldChange id 2,
                    // and the comparison in executeBindings then leaves the box alone.
                    rememberMe.setValue(rememberMeLocal);
                }
            }
        }
    };
    /**
     * Invoked by the watcher that executeBindings attaches to usernameInput. It stores the edited
     * text in viewModel.username, unless the model or that LiveData is null.
     */
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of @={viewModel.username}
            String usernameInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginLargeBindingImpl.this.usernameInput);
            LoginViewModel viewModel = LoginLargeBindingImpl.this.viewModel;
            // viewModel != null
            if ((viewModel) != null) {

                MutableLiveData<String> username = viewModel.username;
                // viewModel.username != null
                if ((username) != null) {
                    username.setValue(usernameInputandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * The password counterpart of usernameWatcher. The write comes back as bit 0x1 and refreshes
     * only the password field.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of @={viewModel.password}
            String passwordInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginLargeBindingImpl.this.passwordInput);
            LoginViewModel viewModel = LoginLargeBindingImpl.this.viewModel;
            // viewModel != null
            if ((viewModel) != null) {

                MutableLiveData<String> password = viewModel.password;
                // viewModel.password != null
                if ((password) != null) {
                    password.setValue(passwordInputandroidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Builds a 16-slot array: slots 0 to 4 from tagged views and 5 to 15 from sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public LoginLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the base constructor's parameter order: button, settings image,
     * checkbox, guideline, logo, progress, then the bottom, middle and top spacers.
     */
    private LoginLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, ids 0 to 2 in onFieldChange and executeBindings. The null fills the
        // guideline position, which this layout lacks.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Removes the marker tags by which mapBindings found these views.
        this.cbRememberMe.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.usernameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.usernameInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.tvMessage.setTag(null);
        // Attaches the binding to its root view so the library can later look it up from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initial value with bit 4 alone. Every update mask includes
                // 0x10, so the first executeBindings pass reads every field and attaches listeners.
                mDirtyFlags = 0x10L;
        }
        // Defers the first pass through the normal rebind scheduling.
        requestRebind();
    }

    /**
     * Returns true as long as any bit remains, that is, until executeBindings has consumed every
     * pending change.
     */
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
     * Bit 0x8 matches the 0x1c, 0x19 and 0x1a masks but not 0x10, so a model swap reloads all
     * three values without attaching the listeners again. With a null model, every LiveData
     * registration is released, the inputs are set to null text and the box is unchecked.
     */
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 must match the updateLiveDataRegistration ids and map to bits 0x1, 0x2 and
        // 0x4. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRememberMe((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelPassword(MutableLiveData ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the password bit is added. Of the masks, only 0x19 contains it, so the
                    // next pass touches just passwordInput.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true signals that the change was handled and the binding must rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Username bit. Only the 0x1a checks match it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRememberMe(MutableLiveData ViewModelRememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // RememberMe bit. Only the 0x1c checks match it, reloading the value and
                    // syncing the checkbox.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a pending 0x4 enters the 0x1f block, matches 0x1c but not 0x19 or 0x1a, and so
     * only the checkbox can change. A pending 0x10 matches everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are one locked step, so bits set during the pass start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks for null model, LiveData or value: unchecked box and null input text.
        boolean ViewModelRememberMeGet = false;
        java.lang.String ViewModelUsernameGet = null;
        java.lang.String ViewModelPasswordGet = null;
        MutableLiveData<String> ViewModelUsername =null;
        MutableLiveData<Boolean> ViewModelRememberMe =null;
        MutableLiveData<String> ViewModelPassword =null;
        LoginViewModel viewModel = this.viewModel;

        // True for any nonzero combination of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rememberMe
                        ViewModelRememberMe = viewModel.rememberMe;
                    }
                // Registers before reading so future changes of this LiveData call back with id 2.
                // Passing null unregisters the previous LiveData.
                updateLiveDataRegistration(2, ViewModelRememberMe);

                    if (ViewModelRememberMe != null) {
                        // read viewModel.rememberMe.get()
                        Boolean rememberMeValue = ViewModelRememberMe.getValue();
                        // Guards against unboxing a null value, which would throw. The box then
                        // shows false.
                        if (rememberMeValue != null) {
                            ViewModelRememberMeGet = rememberMeValue;
                        }
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        ViewModelPassword = viewModel.password;
                    }
                // Id 0 must match the case in onFieldChange that sets bit 0x1.
                updateLiveDataRegistration(0, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read viewModel.password.get()
                        ViewModelPasswordGet = ViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        ViewModelUsername = viewModel.username;
                    }
                // Id 1 must match the case in onFieldChange that sets bit 0x2.
                updateLiveDataRegistration(1, ViewModelUsername);


                    if (ViewModelUsername != null) {
                        // read viewModel.username.get()
                        ViewModelUsernameGet = ViewModelUsername.getValue();
                    }
            }
        }
        // The box is written only when it differs from the model, so an echo of the user's own tap
        // causes no extra setChecked. In the first pass this precedes attaching checkedListener,
        // so the initial value is not sent back to the model.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (this.cbRememberMe.isChecked() != ViewModelRememberMeGet) {
                this.cbRememberMe.setChecked(ViewModelRememberMeGet);
            }
        }
        // Entered only after the constructor or invalidateAll, since setViewModel and the field
        // callbacks never set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            // A null listener results in clearing the checked-change listener.
            if (checkedListener == null) {
                this.cbRememberMe.setOnCheckedChangeListener(null);
            } else {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRememberMe, null, checkedListener);
            }
            // Only the after-change callback is supplied; the other three watcher callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            // Fixed text with no model field behind it, so it is written only on 0x10 passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, "1.0.1 (159)");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter ignores text that already matches the field, so typing does not trigger
            // a redundant setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, ViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, ViewModelPasswordGet);
        }
    }
    /**
     * Overwrites the bits with 0x10, which alone reaches every mask, so nothing pending is lost by
     * the assignment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the viewModel variable, the id setViewModel notifies.
        if (variableId == 1) {
            setViewModel((eu.melnera.android.roadon.driver.ui.login.LoginViewModel) variable);
            return true;
        }
        // Variable ids other than 1 are rejected with false.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.rememberMe
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
