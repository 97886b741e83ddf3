/*
 * Row of up to five rounded photos plus a count label, inflated from photo_row_layout and hidden
 * at creation. Attributes set maxPhotos (kept within 1 to 5) and layoutStyle, which must be read
 * before initViews because it picks the count view. setOnImageClickListener wires one handler per
 * slot that reports clickOffset plus the slot index; with layoutStyle 1 the slot at maxPhotos - 1
 * is wired through the count view instead. maxPhotos and layoutStyle are read when handlers are
 * wired, clickOffset when a click happens.
 */
package com.zomato.ui.android.collectionViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.Styleables;
import com.zomato.zdatakit.interfaces.ImageClickListener;

public class ZPhotoRow extends LinearLayout {

    public int maxPhotos = 5;
    public RowViews views;
    public View[] photoViews;
    public ImageClickListener imageClickListener;
    public int layoutStyle = 0;
    public int clickOffset;

    /**
     * Reads no attributes, so maxPhotos stays 5 and layoutStyle 0.
     */
    public ZPhotoRow(Context context) {
        super(context);
        initViews();
    }

    /**
     * Maps maxPhotos 1 to 4 to image1 to image4; any other value, 5 included, gives image5.
     */
    private int getLayoutIDForStartAnchor() {
        switch (maxPhotos) {
            case 1:
                return R.id.image1;
            case 2:
                return R.id.image2;
            case 3:
                return R.id.image3;
            case 4:
                return R.id.image4;
            default:
                return R.id.image5;
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.ZPhotoRow);
        maxPhotos = a.getInteger(2, 5);
        boolean fillLayout =a.getBoolean(0, false);
        setFillLayout(fillLayout);
        layoutStyle = a.getInt(3, 0);

        // Out-of-range counts fall back to 5: e.g. 0 or 7 becomes 5, while 3 is kept.
        if (maxPhotos < 1 || maxPhotos > 5)
            maxPhotos = 5;
    }

    public void setFillLayout(boolean fillLayout) {

    }

    public ZPhotoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }


    public ZPhotoRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initViews();
    }

    public ZPhotoRow(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs);
        initViews();
    }

    private void initViews() {

        this.setVisibility(GONE);
        this.setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.photo_row_layout, this, true);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintlayout);

        views = new RowViews();
        views.firstImage = findViewById(R.id.image1);
        views.firstImage.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.corner_radius_small));

        views.secondImage = findViewById(R.id.image2);

        views.secondImage.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.corner_radius_small));
        views.thirdImage = findViewById(R.id.image3);

        views.thirdImage.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.corner_radius_small));
        views.fourthImage = findViewById(R.id.image4);

        views.fourthImage.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.corner_radius_small));
        views.fifthImage = findViewById(R.id.image5);

        views.fifthImage.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.corner_radius_small));

        // layoutStyle 1 uses the overlay count view, clipped to a rounded outline; any other style
        // uses the overflow one. The choice is fixed here, so changing layoutStyle afterwards does
        // not switch views.
        views.countView = this.findViewById(layoutStyle == 1 ? R.id.overlay_count : R.id.overflow_count);
        if (layoutStyle == 1) {
            views.countView.setOutlineProvider(new RoundedOutlineProvider());
            views.countView.setClipToOutline(true);
        }

        // Order matches the slot indices 0 to 4 used by the click wiring; only its length is read
        // there.
        photoViews = new View[]{views.firstImage, views.secondImage, views.thirdImage, views.fourthImage, views.fifthImage};
    }

    /**
     * Read at click time, so it may change after handlers are wired.
     */
    public void setClickOffset(int clickOffset) {
        this.clickOffset = clickOffset;
    }

    /**
     * Rewires all five slots on each call; the listener field is read at click time, so setting
     * null stops callbacks without unwiring.
     */
    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
        for (int i = 0; i < photoViews.length; i++) {
            setOnImageClickCallbackForSingleRow(i);
        }
    }

    /**
     * Affects only click wiring done by later setOnImageClickListener calls.
     */
    public void setMaxPhotos(int maxPhotos) {
        this.maxPhotos = maxPhotos;
    }


    private void setOnImageClickCallbackForSingleRow(final int index) {
        RoundedImageView theView = null;
        switch (index) {
            case 0:
                theView = views.firstImage;
                break;
            case 1:
                theView = views.secondImage;
                break;
            case 2:
                theView = views.thirdImage;
                break;
            case 3:
                theView = views.fourthImage;
                break;
            case 4:
                theView = views.fifthImage;
                break;
        }
        if (theView != null) {
            // With layoutStyle 1 the last slot's click goes to the count view and reports
            // maxPhotos - 1 without clickOffset; e.g. maxPhotos 3 makes the count view report 2
            // and gives image3 no new listener.
            if (index == (maxPhotos - 1) && layoutStyle == 1) {
                // Overflow view owns the click
                final RoundedImageView overlayImage = theView;
                views.countView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageClickListener != null)
                            imageClickListener.onImageClick(overlayImage, maxPhotos - 1);
                    }
                });
            } else {
                final RoundedImageView clickImage = theView;
                // Other slots report clickOffset + index: with clickOffset 10 the third image
                // (index 2) reports 12.
                theView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageClickListener != null)
                            imageClickListener.onImageClick(clickImage, clickOffset + index);
                    }
                });
            }
        }
    }

    /**
     * Holds the five image views in slot order and the count view chosen by layoutStyle.
     */
    public final class RowViews {
        public RoundedImageView firstImage,
                secondImage,
                thirdImage,
                fourthImage,
                fifthImage;
        public TextView countView;
    }
}
