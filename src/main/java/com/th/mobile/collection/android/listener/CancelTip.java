/*
 * Touching the view resets its background to the platform edit-text drawable, and returning false
 * lets the touch continue to the view's other handlers.
 */
package com.th.mobile.collection.android.listener;

import android.view.MotionEvent;
import android.view.View;

public class CancelTip implements View.OnTouchListener {

public boolean onTouch(View v, MotionEvent event) {
    v.setBackgroundResource(android.R.drawable.edit_text);
    return false;
}

}
