/*
 * Releases a view tree before it is dropped: it walks the tree depth first, clears the images held
 * by image views, and detaches every child from its group.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Viewや、UIのためのユーティリティクラス.
 */
public class UIUtility extends MemBase_Object {

    /**
     * 渡されたviewの持つデータをできるだけ破棄する.
     * imgBtnのImageはどっかに他の参照があるかもしれないが、明示的にsetImageNULLとSetImageBitmapでnull設定して開放
     *
     * @param view　viewGroup
     */
    public static final void removeSubViews(View view) {
        if (view != null) {
            // ImageButton extends ImageView, so it must be tested first; both branches clear the
            // image twice and leave the view attached to its parent.
            if (view instanceof ImageButton) {
                ImageButton imgBtn = (ImageButton)view;
                imgBtn.setImageDrawable(null);
                imgBtn.setImageBitmap(null);
            }
            else if (view instanceof ImageView) {
                ImageView imgView = (ImageView)view;
                imgView.setImageDrawable(null);
                imgView.setImageBitmap(null);
            }
            else if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)view;
                
                int size = viewGroup.getChildCount();
                // The child count is read before recursion, and removeAllViews runs only after
                // every child has been cleared, so the indices stay valid during the loop.
                for (int i = 0; i < size; i++) {
                    removeSubViews(viewGroup.getChildAt(i));
                }
                
                viewGroup.removeAllViews();
            }
        }
    }
}
