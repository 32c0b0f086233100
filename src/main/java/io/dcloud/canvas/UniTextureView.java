/*
 * Hosts a GCanvas drawing surface inside a TextureView. Every constructor ends in init, which
 * binds a GTextureViewCallback to this view and a canvas key and installs it as the view's surface
 * texture listener. The public setters, listener methods and exit request then forward to that
 * callback, mostly after a null check.
 */
package io.dcloud.canvas;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.TextureView;

import com.taobao.gcanvas.surface.GTextureViewCallback;
import com.taobao.gcanvas.util.GLog;

public class UniTextureView extends TextureView
{
    private GTextureViewCallback mCallback;

    public UniTextureView(Context context)
    {
        super(context);

        // Constructors without a key argument use "1" as the canvas key.
        init("1");
    }

    public UniTextureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init("1");
    }

    public UniTextureView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init("1");
    }

    public UniTextureView(Context context, String key)
    {
        super(context);
        init(key);
    }

    public UniTextureView(Context context, String key, AttributeSet attrs)
    {
        super(context, attrs);
        init(key);
    }

    public UniTextureView(Context context, String key, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(key);
    }

    public UniTextureView(Context context, String key, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        init(key);
    }

    // 忽略背景图设置
    @Override
    @SuppressWarnings("deprecation")
    public void setBackgroundDrawable(Drawable background)
    {
    }

    /**
     * This String overload hands the colour to the canvas callback; the int overload below sets
     * the view's own background instead.
     */
    public void setBackgroundColor(String color)
    {
        if (mCallback != null)
        {
            mCallback.setBackgroundColor(color);
        }
    }

    public void onDestory()
    {
        mCallback.onDestory();
    }

    @Override
    public void setBackgroundColor(int color)
    {
        super.setBackgroundColor(color);
    }

    public void setContextType(Spec.ContextType contentType)
    {
        if (mCallback != null)
        {
            mCallback.setContentType(contentType);
        }
    }

    /**
     * 设置回调函数
     *
     * @param surfaceTextureListener ：回调对象
     */
    public void addSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener)
    {
        // Null listeners are ignored. Extra listeners go through the callback because the view's
        // single listener slot already holds mCallback, so calling setSurfaceTextureListener here
        // would detach the canvas from surface events.
        if (surfaceTextureListener == null)
        {
            return;
        }

        if (mCallback != null)
        {
            mCallback.addSurfaceTextureListener(surfaceTextureListener);
        }
    }


    public void removeSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener)
    {
        if (surfaceTextureListener == null)
        {
            return;
        }

        if (mCallback != null)
        {
            mCallback.removeSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @SuppressWarnings("deprecation")
    private void init(String key)
    {
        // The callback must exist before it is registered, so that surface creation events reach
        // it.
        mCallback = new GTextureViewCallback(this, key);
        setSurfaceTextureListener(mCallback);

        // A non-opaque view with background colour 0 lets whatever is behind it show through
        // transparent canvas pixels.
        setOpaque(false);
        setBackgroundColor(0);

        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Pause and resume are empty and forward nothing to the callback.
     */
    public void pause()
    {
    }

    public void resume()
    {
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        GLog.d("on window visibility changed.visibility=" + visibility);
    }


    /**
     * 向底层发起请求Exit
     */
    public void requestExit()
    {
        GLog.d("on request Exit in GSurfaceView.");
        if (mCallback != null)
        {
            GLog.d("start to request Exit.");
            mCallback.onRequestExit();
        }
    }

    /**
     * 返回当前canvasview的key，无回调时返回空串
     */
    public String getCanvasKey()
    {
        // Without a callback the method returns the empty string, not null.
        String str = "";
        if (mCallback != null)
        {
            str = mCallback.getKey();
        }
        return str;
    }
}
