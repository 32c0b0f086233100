/*
 * A texture-backed canvas view that routes touches through an optional gesture dispatcher. Pointer
 * events get the first chance at each event, and consuming one stops all further handling.
 * Otherwise gesture handling, default view handling and hover-class dispatch run in turn.
 */
package io.dcloud.canvas

import android.content.Context
import android.view.MotionEvent
import io.dcloud.uniapp.ui.gesture.GestureDispatcher
import io.dcloud.uniapp.ui.gesture.GestureObservable

class UniCanvasView(context: Context, canvasId: String) : UniTextureView(context, canvasId),
  GestureObservable {
  var mGestureDispatcher: GestureDispatcher? = null

  override fun registerGesture(gesture: GestureDispatcher) {
    mGestureDispatcher = gesture;
  }

  override fun getGestureDispatcher(): GestureDispatcher? {
    return mGestureDispatcher;
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // 优先分发到 pointerEvent
    var result = mGestureDispatcher?.dispatchPointerEvent(event);
    if (result == true) { // 拦截，不再继续分发，也不需要分发clickEvent
      // Returning true means the view claims this gesture.
      return true;
    }
    result = mGestureDispatcher?.onTouchEvent(this, event);
    // The non-short-circuit or makes super.onTouchEvent run even when the gesture dispatcher has
    // already handled the event.
    var handled = super.onTouchEvent(event) or (result == true);
    // 触摸消失后尝试抬起class
    mGestureDispatcher?.dispatchHoverClass(event)
    return handled
  }
}
