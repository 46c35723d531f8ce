/*
 * Keeps the widget_pager views in step with a PagerViewModel through a bitmask of dirty flags.
 * Setting the model, or a whole-object change in any of its nine registered observables, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then swaps the mask out under the lock,
 * rereads only the properties whose masks meet it, re-registers listeners for them and pushes the
 * values into the views. invalidateAll sets the full-rebind bit, which every mask contains; the
 * constructor calls it so that the first pass fills every view and attaches the click callback
 * that forwards taps to the model's retry.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class WidgetPagerBindingImpl extends WidgetPagerBinding implements com.elteto.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null, so mapBindings finds every bound view by the tag the layout compiler placed
    // on it; the constructor then clears those tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bound view with no public field; it comes from bindings index 2 and only executeBindings
   * touches it.
   */
  @NonNull
  private final android.widget.ProgressBar progressSpinner;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public WidgetPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 7 views indexed by their layout tags,
    // with the root layout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WidgetPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching the localFieldIds 0 to 9 used by
    // updateRegistration and onFieldChange; the bindings indices decide which layout view each
    // public field receives.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressSpinner = (android.widget.ProgressBar) bindings[2];
    this.progressSpinner.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.pageText.setTag(null);
    // Records this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // listeners
    mCallback1 = new com.elteto.generated.callback.OnClickListener(this, 1);
    // Sets only the full-rebind bit; since every mask in executeBindings includes 0x400, the first
    // pass reads every property and attaches mCallback1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of ORing into it, because 0x400 alone already selects every
        // block in executeBindings.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left over, including one set by a listener after the last pass, means the views
        // are out of date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is handled, and it goes to setViewModel; any other id leaves the binding
    // unchanged and returns false.
    if (14 == variableId) {
      setViewModel((com.elteto.widget.PagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elteto.widget.PagerViewModel ViewModel) {
    // Moves the listener in slot 3 to the new model, or drops it when the model is null, so later
    // whole-object changes on the model reach onChangeViewModel.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every property block's mask, so a new model makes all nine properties be
      // reread and re-registered; the click-listener block needs 0x400 and is skipped.
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that id 14 changed, before the rebind is requested.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, and the
    // slot alone decides the dirty bit; for example slot 6 holds viewModel.footerText and sets
    // 0x40. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLoading((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeSpinner((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModel((com.elteto.widget.PagerViewModel) object, fieldId);
      case 4 :
        return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    // Only fieldId 0, a change to the whole observable, marks the slot dirty; any other field id
    // returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpinner(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.elteto.widget.PagerViewModel object, int fieldId) {
    // For the model as well, only fieldId 0 sets bit 0x8; changes reported under other property
    // ids are ignored here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIndex(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCount(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibility(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(androidx.databinding.ObservableInt object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the mask in one locked step, so a change that arrives while the views are
    // being updated sets a fresh bit and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay when the model or a property is null: 0, which is View.VISIBLE, for
    // visibilities and null for text.
    int viewModelContentVisibilityGET = 0;
    int viewModelRetryVisibilityGET = 0;
    // Read once, so every block below works with the same model reference.
    com.elteto.widget.PagerViewModel viewModel = mViewModel;
    java.lang.String viewModelSubtitleTextGet = null;
    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
    java.lang.String viewModelFooterTextGet = null;
    int viewModelEmptyVisibilityGET = 0;
    java.lang.String viewModelTitleTextGet = null;
    androidx.databinding.ObservableInt viewModelSubtitleVisibility = null;
    androidx.databinding.ObservableInt viewModelRetryVisibility = null;
    androidx.databinding.ObservableInt viewModelProgressVisibility = null;
    int viewModelFooterVisibilityGET = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    int viewModelProgressVisibilityGET1 = 0;
    androidx.databinding.ObservableInt viewModelContentVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFooterText = null;
    int viewModelSubtitleVisibilityGET = 0;
    androidx.databinding.ObservableInt viewModelFooterVisibility = null;

    // 0x7ff covers all eleven flags; each block below tests its own property's bit together with
    // the model bit 0x8 and the full-rebind bit 0x400.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // Example: when only titleText changes the mask is 0x1; 0x1 & 0x409 is nonzero, so this
        // read block runs, and later only the pageText text update runs.
        if ((dirtyFlags & 0x409L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Runs even when the model is null; passing null stops listening to the previous
                // title observable.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Slot 1 holds emptyVisibility; its value later sets progressBar's visibility.
        if ((dirtyFlags & 0x40aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(1, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGET = viewModelEmptyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x40cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                }
                updateRegistration(2, viewModelSubtitleVisibility);


                if (viewModelSubtitleVisibility != null) {
                    // read viewModel.subtitleVisibility.get()
                    viewModelSubtitleVisibilityGET = viewModelSubtitleVisibility.get();
                }
        }
        // Slot 4 holds contentVisibility; its value later sets progressSpinner's visibility.
        if ((dirtyFlags & 0x418L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                updateRegistration(4, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGET = viewModelContentVisibility.get();
                }
        }
        // Slot 5 holds retryVisibility; its value later sets pageText's visibility.
        if ((dirtyFlags & 0x428L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryVisibility
                    viewModelRetryVisibility = viewModel.getRetryVisibility();
                }
                updateRegistration(5, viewModelRetryVisibility);


                if (viewModelRetryVisibility != null) {
                    // read viewModel.retryVisibility.get()
                    viewModelRetryVisibilityGET = viewModelRetryVisibility.get();
                }
        }
        if ((dirtyFlags & 0x448L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getFooterText();
                }
                updateRegistration(6, viewModelFooterText);


                if (viewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
        }
        if ((dirtyFlags & 0x488L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateRegistration(7, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
        }
        if ((dirtyFlags & 0x508L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerVisibility
                    viewModelFooterVisibility = viewModel.getFooterVisibility();
                }
                updateRegistration(8, viewModelFooterVisibility);


                if (viewModelFooterVisibility != null) {
                    // read viewModel.footerVisibility.get()
                    viewModelFooterVisibilityGET = viewModelFooterVisibility.get();
                }
        }
        // Slot 9 holds progressVisibility; its value later sets imageView's visibility.
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateRegistration(9, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGET1 = viewModelProgressVisibility.get();
                }
        }
    }
    // View updates run after all reads and reuse the same masks, so a view changes only when its
    // source bit, the model bit or the full-rebind bit is set.
    if ((dirtyFlags & 0x608L) != 0) {

        this.imageView.setVisibility(viewModelProgressVisibilityGET1);
    }
    if ((dirtyFlags & 0x418L) != 0) {

        this.progressSpinner.setVisibility(viewModelContentVisibilityGET);
    }
    if ((dirtyFlags & 0x40aL) != 0) {

        this.progressBar.setVisibility(viewModelEmptyVisibilityGET);
    }
    // Only a full rebind reattaches the click listener; the callback reads mViewModel when the tap
    // happens, so a new model needs no reattach.
    if ((dirtyFlags & 0x400L) != 0) {

        this.titleText.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x488L) != 0) {

        // Sets the text through the library adapter, which skips the set when the text is
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleTextGet);
    }
    if ((dirtyFlags & 0x40cL) != 0) {

        this.titleText.setVisibility(viewModelSubtitleVisibilityGET);
    }
    if ((dirtyFlags & 0x448L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelFooterTextGet);
    }
    if ((dirtyFlags & 0x508L) != 0) {

        this.subtitleText.setVisibility(viewModelFooterVisibilityGET);
    }
    if ((dirtyFlags & 0x409L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageText, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x428L) != 0) {

        this.pageText.setVisibility(viewModelRetryVisibilityGET);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Reads the model at tap time, so the tap goes to whichever model is bound at that moment.
    com.elteto.widget.PagerViewModel viewModel = mViewModel;



    // sourceId is never checked because mCallback1, id 1, is the only callback; a tap with no
    // model bound does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.retry();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleText
      flag 1 (0x2L): viewModel.emptyVisibility
      flag 2 (0x4L): viewModel.subtitleVisibility
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): viewModel.contentVisibility
      flag 5 (0x20L): viewModel.retryVisibility
      flag 6 (0x40L): viewModel.footerText
      flag 7 (0x80L): viewModel.subtitleText
      flag 8 (0x100L): viewModel.footerVisibility
      flag 9 (0x200L): viewModel.progressVisibility
      flag 10 (0x400L): full rebind
    flag mapping end*/
}
