/*
 * Text view preset for empty-state messages. Each of the three standard view constructors applies
 * the same regular typeface, a text size from a dimension resource and a grey text colour. The
 * view therefore looks the same whether it is built in code or inflated from XML.
 */
package com.zomato.restaurantkit.newRestaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.FontWrapper;

public class ZEmptyMessage extends AppCompatTextView {
	
public ZEmptyMessage(Context context) {
	super(context);
	getContext();
	setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
	// getDimension returns pixels, which is why COMPLEX_UNIT_PX is passed. The default sp unit
	// would scale the size a second time.
	setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textview_bigtext));
	setTextColor(ResourceUtils.getColor(getContext(), R.color.color_text_grey));
}

public ZEmptyMessage(Context context, AttributeSet attrs) {
	super(context, attrs);
	getContext();
	setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
	setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textview_bigtext));
	setTextColor(ResourceUtils.getColor(getContext(), R.color.color_text_grey));
}

public ZEmptyMessage(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	getContext();
	setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
	setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textview_bigtext));
	setTextColor(ResourceUtils.getColor(getContext(), R.color.color_text_grey));
}
}
