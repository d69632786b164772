/*
 * An ImageView that, when inflated from XML, reads one integer attribute and passes it with the
 * context to RendererUtils.init, then calls setLoadingRenderer. Any exception during construction
 * is caught and printed, so inflation still yields the view. Its attach, detach and visibility
 * callbacks defer to ImageView.
 */
package com.bramerel.background.remover.eraser.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.billing.ResourceIds;

import renderer.DefaultRenderer;
import renderer.LoadingRenderer;
import renderer.RendererUtils;

public class LoadingView extends ImageView {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            TypedArray attributes =
                    context.obtainStyledAttributes(attrs, ResourceIds.sharedIds);
            // Reads index 0 of the ResourceIds.sharedIds attribute array, falling back to 0 when
            // the XML leaves it unset.
            RendererUtils.init(context, attributes.getInt(0, 0));
            // Recycling must follow the read, since a recycled TypedArray may not be used again.
            attributes.recycle();
            setLoadingRenderer(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setLoadingRenderer(LoadingRenderer loadingRenderer) {
        // Always throws; the constructor catches the exception.
        new DefaultRenderer();
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            getVisibility();
        }
    }
}
