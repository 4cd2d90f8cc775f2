package com.dalrivo.framework.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dalrivo.ResourceLookup;

/**
 * Text field with a clear button at its right end. The button shows while the field holds text; a
 * touch released on it empties the field.
 */
public class ClearableEditText extends EditText {

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		Drawable[] drawables = getCompoundDrawables();
		Drawable close = null;
		if (text.length() > 0) {
			close = getResources().getDrawable(ResourceLookup.getDrawableId("clearable_edittext_close"));
		}
		setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], close, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable close = getCompoundDrawables()[2];
		if (close != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getPaddingRight() - close.getIntrinsicWidth()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
