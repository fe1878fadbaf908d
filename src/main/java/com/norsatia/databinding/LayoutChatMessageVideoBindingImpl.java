/*
 * Builds a LayoutChatMessageVideoBinding from an inflated video message layout and keeps one dirty
 * bit for rebinds. mapBindings fills ten slots from the root: slot 0 is the root LinearLayout and
 * slots 1 to 9 are the views listed in sViewsWithIds. The private constructor casts the slots into
 * the nine base fields, then tags the root and schedules the first rebind. A rebind only resets
 * mDirtyFlags, because no variables or expressions exist.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutChatMessageVideoBindingImpl extends LayoutChatMessageVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 1);
        sViewsWithIds.put(R.id.tv_senderName, 2);
        sViewsWithIds.put(R.id.iv_userAvatar, 3);
        sViewsWithIds.put(R.id.container_video, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.button_play, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_videoCaption, 8);
        // Nine ids plus the root at slot 0 give the count of 10 passed to mapBindings below.
        sViewsWithIds.put(R.id.button_deleteMessage, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChatMessageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChatMessageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, buttonDeleteMessage comes first from slot 9, buttonPlay from slot 6 and
        // tvVideoCaption last from slot 8. A renumbered slot must be changed here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is recorded on the root only after the root's plain tag has been cleared.
        setRootTag(root);
        // The field initializer runs after the super call, so the flags are all ones here; this
        // call sets them to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked because hasPendingBindings and executeBindings read and
                // reset the same field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so every id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
