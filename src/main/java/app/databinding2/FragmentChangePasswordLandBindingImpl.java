/*
 * Drives the landscape variant of the change-password form, which AppDataBinderMapper builds for a
 * root tagged "layout-land/fragment_change_password_0". It differs from the portrait
 * implementation only in its view table: there is no message text, so ten slots are mapped and the
 * base class gets null for that view. Flag handling matches the portrait class: setViewModel,
 * LiveData callbacks, the constructor and invalidateAll set bits, and executeBindings consumes
 * them to refresh the edit texts. Three watchers write typed text back into the view model's
 * LiveData.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.melnera.android.roadon.driver.R;
import eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordViewModel;

import androidx.lifecycle.MutableLiveData;

public class FragmentChangePasswordLandBindingImpl extends FragmentChangePasswordBinding {

  /**
   * Ids for slots 4 to 9. tb_change_password is slot 4 and the three input layouts follow as slots
   * 5, 6 and 7. Slots 0 to 3 are the root and the three edit texts.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_change_password, 4);
    sViewsWithIds.put(R.id.til_old_password, 5);
    sViewsWithIds.put(R.id.til_new_password, 6);
    sViewsWithIds.put(R.id.til_new_password_confirmation, 7);
    sViewsWithIds.put(R.id.btn_change_password, 8);
    sViewsWithIds.put(R.id.pb_change_password, 9);
  }
  // views
  public final LinearLayout mboundView0;
  public final TextInputEditText etNewPassword;
  public final TextInputEditText etNewPasswordConfirmation;
  public final TextInputEditText etOldPassword;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener oldPasswordWatcher = new androidx.databinding.InverseBindingListener() {
    // Once attached, this runs on every change to etOldPassword's text. The text goes to
    // viewModel.oldPassword only when both the model and that field are non-null.
    @Override
    public void onChange() {
      String viewModelOldPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;
      // viewModel.oldPassword != null
      boolean viewModelOldPasswordJavaLangObjectNull = false;
      MutableLiveData<String> viewModelOldPassword = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelOldPassword = viewModel.oldPassword;
        viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
        if (viewModelOldPasswordJavaLangObjectNull) {




          // LiveData.setValue is main-thread only. When slot 2 observes this field, the write
          // comes back as bit 0x4, and the setText that follows finds the same text and changes
          // nothing.
          viewModelOldPassword.setValue(((String) (viewModelOldPasswordGetValue)));
        }
      }
    }
  };
  /**
   * Counterpart for newPassword, tied to slot 1 and bit 0x2.
   */
  public androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String viewModelNewPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;
      // viewModel.newPassword != null
      boolean viewModelNewPasswordJavaLangObjectNull = false;
      MutableLiveData<String> viewModelNewPassword = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNewPassword = viewModel.newPassword;
        viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {




          viewModelNewPassword.setValue(((String) (viewModelNewPasswordGetValue)));
        }
      }
    }
  };
  /**
   * Counterpart for the confirmation field, tied to slot 0 and bit 0x1.
   */
  public androidx.databinding.InverseBindingListener newPasswordConfirmationWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String viewModelNewPasswordConfirmationGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPasswordConfirmation);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ChangePasswordViewModel viewModel = mViewModel;
      // viewModel.newPasswordConfirmation != null
      boolean viewModelNewPasswordConfirmationJavaLangObjectNull = false;
      MutableLiveData<String> viewModelNewPasswordConfirmation = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNewPasswordConfirmation = viewModel.newPasswordConfirmation;
        viewModelNewPasswordConfirmationJavaLangObjectNull = (viewModelNewPasswordConfirmation) != (null);
        if (viewModelNewPasswordConfirmationJavaLangObjectNull) {




          viewModelNewPasswordConfirmation.setValue(((String) (viewModelNewPasswordConfirmationGetValue)));
        }
      }
    }
  };

  public FragmentChangePasswordLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots, indexes 0 to 9. That is one fewer than the portrait layout, because this layout
    // has no tv_message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentChangePasswordLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three LiveData slots. The final null fills the base constructor's message-text argument.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[8]
        , (ProgressBar) bindings[9]
        , (MaterialToolbar) bindings[4]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[5]
        , null
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2, 3 and 1 hold the new, confirmation and old password edit texts, and these indexes
    // must match the ones mapBindings fills.
    this.etNewPassword = (TextInputEditText) bindings[2];
    this.etNewPassword.setTag(null);
    this.etNewPasswordConfirmation = (TextInputEditText) bindings[3];
    this.etNewPasswordConfirmation.setTag(null);
    this.etOldPassword = (TextInputEditText) bindings[1];
    this.etOldPassword.setTag(null);
    // Stores the binding on the root view under the library's dataBinding id.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Overrides the all-ones field value. Because 0x10 sits in each of 0x19, 0x1a, 0x1c and
        // 0x1f, the first pass reads every field and attaches the watchers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A locked read, matching the locked writes elsewhere in this class.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by observer slot: 0 is the confirmation, 1 the new password and 2 the old password.
    // Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNewPasswordConfirmation((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelOldPassword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNewPasswordConfirmation(MutableLiveData<String> ViewModelNewPasswordConfirmation, int fieldId) {
    // Marks bit 0x1 only for fieldId 0. Returning true tells the caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword(MutableLiveData<String> ViewModelNewPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOldPassword(MutableLiveData<String> ViewModelOldPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and then zeroes under the lock, so bits set during this pass survive for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelNewPasswordConfirmation = null;
    java.lang.String viewModelNewPasswordConfirmationGetValue = null;
    MutableLiveData<String> viewModelNewPassword = null;
    java.lang.String viewModelNewPasswordGetValue = null;
    MutableLiveData<String> viewModelOldPassword = null;
    java.lang.String viewModelOldPasswordGetValue = null;
    ChangePasswordViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {



        // Example: a change to the confirmation LiveData alone gives dirtyFlags 0x1, and 0x1 &
        // 0x19 is 0x1, so only this branch and the matching setText below run.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPasswordConfirmation
                    viewModelNewPasswordConfirmation = viewModel.newPasswordConfirmation;
                }
                // Re-targets slot 0 to the current model's field. Passing null removes the slot's
                // observer.
                updateLiveDataRegistration(0, viewModelNewPasswordConfirmation);


                if (viewModelNewPasswordConfirmation != null) {
                    // read viewModel.newPasswordConfirmation.getValue()
                    viewModelNewPasswordConfirmationGetValue = viewModelNewPasswordConfirmation.getValue();
                }
        }
        // Runs for bit 0x10, 0x8 or 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateLiveDataRegistration(1, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
        }
        // Runs for bit 0x10, 0x8 or 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateLiveDataRegistration(2, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
        }
    }
    // The old password text is written ahead of the watcher setup, so on the first pass it is set
    // before any watcher exists.
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPasswordGetValue);
    }
    // Only the constructor and invalidateAll set 0x10, so watchers are not re-attached when only
    // the view model changes.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, oldPasswordWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, newPasswordWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordConfirmation, null, null, null, newPasswordConfirmationWatcher);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
    }
    // A null value here, caused by a missing model or field, is passed to setText as it is.
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordConfirmation, viewModelNewPasswordConfirmationGetValue);
    }
  }
  @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x10 still covers everything, since every mask includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the viewModel variable, the id setViewModel notifies.
        if (variableId == 1) {
            setViewModel((eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.newPasswordConfirmation
      flag 1 (0x2L): viewModel.newPassword
      flag 2 (0x4L): viewModel.oldPassword
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): first binding, sets the text listeners
    flag mapping end*/
  @Override
  public void setViewModel(ChangePasswordViewModel viewModel) {
    // The new model is stored before bit 0x8 is set, so the pass that follows reads it. 0x8 hits
    // masks 0x19, 0x1a and 0x1c but not 0x10.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Notifies property-change callbacks with variable id 1.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

}
