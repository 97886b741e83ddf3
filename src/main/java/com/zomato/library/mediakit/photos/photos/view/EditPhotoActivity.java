/*
 * Runs a single-photo editing screen: it loads the photo named by the original_path extra, shows
 * filter thumbnails and an edit panel, previews changes and returns a saved file path. One Filter
 * object is shared by every control. The brightness, contrast and saturation buttons add custom
 * sub-filters to it, the seek bar changes their values, and each change starts an ApplyFilterTask
 * for a new preview. editMode records the open panel and savedProgress its starting value, so
 * Cancel can undo it. Saving passes the filter, rotation offset and crop to SaveEditedPhotoTask,
 * which sets the result and finishes the activity.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.baseinterface.BackPressClickListener;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.mediakit.photos.photos.adapter.FiltersAdapter;
import com.zomato.library.mediakit.photos.photos.crop.CropCompleteListener;
import com.zomato.library.mediakit.photos.photos.crop.CropImageTask;
import com.zomato.library.mediakit.photos.photos.crop.CropImageView;
import com.zomato.library.mediakit.photos.photos.listeners.EditResultListener;
import com.zomato.library.mediakit.photos.photos.listeners.PhotoEditListener;
import com.zomato.library.mediakit.photos.photos.listeners.PhotoTaskListener;
import com.zomato.library.mediakit.photos.photos.tasks.ApplyFilterTask;
import com.zomato.library.mediakit.photos.photos.tasks.LoadImageTask;
import com.zomato.library.mediakit.photos.photos.tasks.SaveEditedPhotoTask;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.ui.android.buttons.FloatingCircularButton;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZUKButton;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.lib.molecules.toolbar.ZToolBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Passed as the listener to its load and filter tasks and set as the filters adapter's
 * filterEditor, so their callbacks come back to this activity.
 */
public class EditPhotoActivity extends ZToolBarActivity implements PhotoEditListener, EditResultListener {

    public FrameLayout progressContainer;
    public ImageView imageView;
    public CropImageView cropView;
    public LinearLayout mainActions;
    public ZProgressView filtersProgress;
    public View filtersSelector;
    public View editSelector;
    public ViewSwitcher actionSwitcher;
    public RecyclerView filtersRecycler;
    public LinearLayout editActions;
    public FloatingCircularButton cropButton;
    public FloatingCircularButton brightnessButton;
    public FloatingCircularButton contrastButton;
    public FloatingCircularButton saturationButton;
    public NitroTextView filtersTab;
    public NitroTextView editTab;

    public Animation slideOutLeftAnim;
    public Animation slideOutRightAnim;
    public Animation slideInLeftAnim;
    public Animation slideInRightAnim;

    public LoadImageTask loadOriginalTask;
    public LoadImageTask loadFiltersTask;
    /**
     * Kept so onDestroy can cancel a save that is still running.
     */
    public SaveEditedPhotoTask saveTask;

    /**
     * Set in onCreate to filters_ plus a yyyyMMdd_HHmmss stamp plus .jpg; SaveEditedPhotoTask
     * saves under this name.
     */
    public String outputFileName;
    public String originalPath;
    public Bitmap previewBitmap;
    public Bitmap originalBitmap;

    /**
     * Single filter shared by the seek bar, Cancel, the preview tasks and the save task; each edit
     * button adds its custom sub-filter on first use.
     */
    public Filter filter;

    /**
     * Null means no crop; the save step only sends a crop rect and a view rect when this is set.
     */
    public Rect cropRect;
    public int originalRotation;
    /**
     * Current angle in steps of 90, from 0 to 270; preview and save tasks apply rotation minus
     * originalRotation.
     */
    public int rotation;

    public IconFont rotateIcon;
    public LinearLayout actionContainer;
    public NitroTextView valueText;
    public DebounceSeekBar valueSeekBar;

    public ZUKButton cancelButton;
    public ZUKButton doneButton;
    public static final int defaultMode = 0;
    /**
     * 0 brightness, 1 contrast, 2 saturation, 3 crop, -1 when no edit panel is open; it must be
     * set before showEditActions, which reads it.
     */
    public int editMode;
    /**
     * Snapshot taken when a panel opens, in that mode's own units: the raw brightness value,
     * contrast or saturation times 50, or the rotation for crop; Cancel writes it back.
     */
    public int savedProgress;

    static {
        // Loads the native image processing library when the class is first initialized; if the
        // library is missing, loading the class fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        AccelerateDecelerateInterpolator interpolatorIn = new AccelerateDecelerateInterpolator();
        slideInLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideInLeftAnim.setInterpolator(interpolatorIn);
        // All four slide animations share one accelerate-decelerate interpolator and run for 250
        // ms.
        slideInLeftAnim.setDuration(250);
        slideOutRightAnim.setInterpolator(interpolatorIn);
        slideOutRightAnim.setDuration(250);
        slideInRightAnim.setInterpolator(interpolatorIn);
        slideInRightAnim.setDuration(250);
        slideOutLeftAnim.setInterpolator(interpolatorIn);
        slideOutLeftAnim.setDuration(250);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String saveText = ResourceUtils.getString(R.string.save);
        OnClickListener clickListener = new SaveClickListener();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom toolbar carries the Save action, wired to SaveClickListener, and a back
            // press listener; it is only installed when an action bar exists.
            ZToolBar customActionBar = createToolbar("", saveText, clickListener, true, new BackPressClickListener(this));
            ZToolBarActivity.applyDefaultColors(customActionBar);
            actionBar.setCustomView(customActionBar);
            actionBar.setDisplayShowCustomEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, originalPath stays null and both load tasks below receive null.
            originalPath = intent.getStringExtra("original_path");
        }
        filter = new Filter();
        progressContainer = findViewById(R.id.progress_container);
        imageView = findViewById(R.id.image_view);
        cropView = findViewById(R.id.crop_view);
        mainActions = findViewById(R.id.ll_container_actions);
        filtersProgress = findViewById(R.id.progress_view_filters);
        filtersRecycler = findViewById(R.id.filters_recycler_view);
        editActions = findViewById(R.id.edit_actions_container);
        cropButton = findViewById(R.id.fcb_crop);
        brightnessButton = findViewById(R.id.fcb_brightness);
        contrastButton = findViewById(R.id.fcb_contrast);
        saturationButton = findViewById(R.id.fcb_saturation);
        LinearLayout filtersTabContainer = findViewById(R.id.container_filters);
        filtersSelector = findViewById(R.id.filters_selector);
        LinearLayout editTabContainer = findViewById(R.id.container_edit);
        editSelector = findViewById(R.id.edit_selector);
        filtersTab = findViewById(R.id.textview_filters);
        editTab = findViewById(R.id.textview_edit);

        actionContainer = findViewById(R.id.action_container);
        rotateIcon = findViewById(R.id.iconfont_rotate);
        valueText = findViewById(R.id.tv_set_value);
        valueSeekBar = findViewById(R.id.seekbar);
        cancelButton = findViewById(R.id.btn_cancel);
        doneButton = findViewById(R.id.btn_done);
        actionSwitcher = findViewById(R.id.view_switcher);
        SeekBar.OnSeekBarChangeListener seekListener = new OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Modes 0 to 2 are only set by the matching button, which adds the sub-filter
                // first, so the lookup finds it; other modes change nothing but still rerender the
                // preview.
                switch (editMode) {
                    // Brightness is the slider position minus 50, so 50 is neutral and 75 gives
                    // 25.
                    case 0:
                        ((BrightnessSubFilter) filter.b("CUSTOM_BRIGHTNESS")).a = progress - 50;
                        break;
                    // Contrast and saturation are the position divided by 50, so 50 gives 1.0 and
                    // 75 gives 1.5.
                    case 1:
                        ((ContrastSubFilter) filter.b("CUSTOM_CONTRAST")).a = ((float) progress) / 50.0f;
                        break;
                    case 2:
                        ((SaturationSubFilter) filter.b("CUSTOM_SATURATION")).a = ((float) progress) / 50.0f;
                        break;
                }
                // Each change renders a new preview from previewBitmap with no extra rotation.
                ApplyFilterTask task = new ApplyFilterTask(previewBitmap, 0, EditPhotoActivity.this);
                task.execute(new Filter[]{filter});
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        valueSeekBar.setDebounceSeekBarChangeListener(seekListener);
        filtersTab.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                editSelector.setVisibility(View.INVISIBLE);
                // The selected tab gets text color type 0 and the other tab type 1.
                editTab.setTextColorType(1);
                filtersSelector.setVisibility(View.VISIBLE);
                filtersTab.setTextColorType(0);
                // Switches only when the other panel is showing, so tapping the active tab again
                // leaves the switcher alone.
                if (actionSwitcher.getCurrentView() == editActions) {
                    actionSwitcher.setInAnimation(slideInLeftAnim);
                    actionSwitcher.setOutAnimation(slideOutRightAnim);
                    actionSwitcher.showPrevious();
                }
            }
        });
        editTab.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                filtersSelector.setVisibility(View.INVISIBLE);
                filtersTab.setTextColorType(1);
                editSelector.setVisibility(View.VISIBLE);
                editTab.setTextColorType(0);
                if (actionSwitcher.getCurrentView() == filtersRecycler) {
                    actionSwitcher.setInAnimation(slideInRightAnim);
                    actionSwitcher.setOutAnimation(slideOutLeftAnim);
                    actionSwitcher.showNext();
                }
            }
        });
        cropButton.bindClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                editMode = 3;
                showEditActions(EditPhotoActivity.this);
                // In crop mode savedProgress holds the rotation, so Cancel can undo any rotate
                // taps made in this panel.
                savedProgress = rotation;
                // The crop preview starts from the original bitmap, rotated by the current offset
                // from originalRotation.
                ApplyFilterTask task = new ApplyFilterTask(originalBitmap, rotation - originalRotation, EditPhotoActivity.this);
                task.execute(new Filter[]{filter});
            }
        });
        brightnessButton.bindClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                editMode = 0;
                showEditActions(EditPhotoActivity.this);
                BrightnessSubFilter filter = (BrightnessSubFilter) EditPhotoActivity.this.filter.b("CUSTOM_BRIGHTNESS");
                // On first use a neutral brightness sub-filter (value 0) is added to the shared
                // filter; later opens reuse it.
                if (filter == null) {
                    filter = new BrightnessSubFilter(0);
                    BrightnessSubFilter.b = "CUSTOM_BRIGHTNESS";
                    EditPhotoActivity.this.filter.a(filter);
                }
                savedProgress = filter.a;
                // savedProgress keeps the raw brightness, but the slider sits at the value plus
                // 50, so -10 appears at 40.
                valueSeekBar.setProgress(filter.a + 50);
                valueText.setText(R.string.set_brightness);
            }
        });
        contrastButton.bindClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                editMode = 1;
                showEditActions(EditPhotoActivity.this);
                ContrastSubFilter filter = (ContrastSubFilter) EditPhotoActivity.this.filter.b("CUSTOM_CONTRAST");
                if (filter == null) {
                    // Neutral contrast is 1.0, which puts the slider at 50.
                    filter = new ContrastSubFilter(1.0f);
                    ContrastSubFilter.b = "CUSTOM_CONTRAST";
                    EditPhotoActivity.this.filter.a(filter);
                }
                // Stored in slider units and truncated to int.
                savedProgress = (int) (filter.a * 50.0f);
                valueSeekBar.setProgress(savedProgress);
                valueText.setText(R.string.set_contrast);
            }
        });
        saturationButton.bindClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                editMode = 2;
                showEditActions(EditPhotoActivity.this);
                SaturationSubFilter filter = (SaturationSubFilter) EditPhotoActivity.this.filter.b("CUSTOM_SATURATION");
                if (filter == null) {
                    filter = new SaturationSubFilter(1.0f);
                    SaturationSubFilter.b = "CUSTOM_SATURATION";
                    EditPhotoActivity.this.filter.a(filter);
                }
                savedProgress = (int) (filter.a * 50.0f);
                valueSeekBar.setProgress(savedProgress);
                valueText.setText(R.string.set_saturation);
            }
        });
        rotateIcon.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cycles through 0, 90, 180 and 270, then back to 0.
                if (rotation == 270) {
                    rotation = 0;
                } else {
                    rotation += 90;
                }
                ApplyFilterTask task = new ApplyFilterTask(originalBitmap, rotation - originalRotation, EditPhotoActivity.this);
                task.execute(new Filter[]{filter});
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                ApplyFilterTask task;
                BrightnessSubFilter brightness;
                // Restores the value saved when the panel opened, in the same units it was saved
                // in, and rerenders; crop only resets rotation and swaps the crop view back for
                // the image view.
                switch (editMode) {
                    case 0:
                        brightness = (BrightnessSubFilter) filter.b("CUSTOM_BRIGHTNESS");
                        if (savedProgress != brightness.a) brightness.a = savedProgress;
                        task = new ApplyFilterTask(previewBitmap, 0, EditPhotoActivity.this);
                        task.execute(new Filter[]{filter});
                        break;
                    case 1:
                        ContrastSubFilter contrast = (ContrastSubFilter) filter.b("CUSTOM_CONTRAST");
                        // Compared in slider units; a savedProgress of 60 restores contrast 1.2.
                        if (savedProgress != (int) (contrast.a * 50.0f)) contrast.a = savedProgress / 50.0f;
                        task = new ApplyFilterTask(previewBitmap, 0, EditPhotoActivity.this);
                        task.execute(new Filter[]{filter});
                        break;
                    case 2:
                        SaturationSubFilter saturation = (SaturationSubFilter) filter.b("CUSTOM_SATURATION");
                        if (savedProgress != (int) (saturation.a * 50.0f)) {
                            saturation.a = ((float) savedProgress) / 50.0f;
                        }
                        task = new ApplyFilterTask(previewBitmap, 0, EditPhotoActivity.this);
                        task.execute(new Filter[]{filter});
                        break;
                    case 3:
                        rotation = savedProgress;
                        cropView.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        break;
                }
                // Every mode then closes the panel and resets editMode to -1.
                actionContainer.setVisibility(View.INVISIBLE);
                mainActions.setVisibility(View.VISIBLE);
                editMode = -1;
            }
        });
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only crop has work to do on Done; the other modes applied their values while the
                // slider moved.
                if (editMode == 3) {
                    cropView.setVisibility(View.INVISIBLE);
                    CropImageTask task = new CropImageTask(cropView, new CropCompleteListener() {

                    });
                    // Runs on the thread pool executor rather than the default serial one, so it
                    // does not wait behind other AsyncTasks.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                actionContainer.setVisibility(View.INVISIBLE);
                mainActions.setVisibility(View.VISIBLE);
                editMode = -1;
            }
        });
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(date);
        outputFileName = "filters_" + timeStamp + ".jpg";
        // Mode 1 is used here and mode 2 for loadFiltersTask below; both decode originalPath and
        // report to this activity.
        loadOriginalTask = new LoadImageTask(this, 1, this);
        loadOriginalTask.execute(new String[]{originalPath});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filtersRecycler.setLayoutManager(linearLayoutManager);
        RecyclerView recycler = filtersRecycler;
        FiltersAdapter filtersAdapter = (FiltersAdapter) recycler.getAdapter();
        // Reuses an adapter already attached to the recycler; only a newly created one gets this
        // activity as filterEditor.
        if (filtersAdapter == null) {
            filtersAdapter = new FiltersAdapter();
            filtersAdapter.filterEditor = EditPhotoActivity.this;
        }
        recycler.setAdapter(filtersAdapter);
        loadFiltersTask = new LoadImageTask(EditPhotoActivity.this, 2, EditPhotoActivity.this);
        loadFiltersTask.execute(new String[]{originalPath});
    }

    /**
     * Hides the main actions and shows the edit panel. Crop mode shows the rotate icon. The other
     * modes show the value label and seek bar instead.
     */
    public static void showEditActions(EditPhotoActivity editPhotoActivity) {
        editPhotoActivity.mainActions.setVisibility(View.INVISIBLE);
        editPhotoActivity.actionContainer.setVisibility(View.VISIBLE);
        // Reads editMode, so callers set it before calling.
        final boolean isCropMode = editPhotoActivity.editMode == 3;
        editPhotoActivity.rotateIcon.setVisibility(isCropMode ? View.VISIBLE : View.GONE);
        editPhotoActivity.valueText.setVisibility(isCropMode ? View.GONE : View.VISIBLE);
        editPhotoActivity.valueSeekBar.setVisibility(isCropMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Each pending task is cancelled with interruption and its reference dropped; a cancelled
        // AsyncTask skips onPostExecute.
        super.onDestroy();
        if (this.loadOriginalTask != null) {
            this.loadOriginalTask.cancel(true);
            this.loadOriginalTask = null;
        }
        if (this.loadFiltersTask != null) {
            this.loadFiltersTask.cancel(true);
            this.loadFiltersTask = null;
        }
        if (this.saveTask != null) {
            this.saveTask.cancel(true);
            this.saveTask = null;
        }
    }

    /** Saves the edited photo, or closes the screen when nothing was changed. */
    public final class SaveClickListener implements OnClickListener {
        /**
         * Lets PhotoTaskListenerImpl, and through it SaveEditedPhotoTask, reach the activity.
         */
        public final EditPhotoActivity activity = EditPhotoActivity.this;

        @Override
        public final void onClick(View v) {
            // Copies the sub-filter list, or uses an empty list when it is null or empty, only to
            // test whether any sub-filter exists.
            ArrayList subList = filter.subFilters;
            if (subList != null && !subList.isEmpty()) {
                subList = new ArrayList(subList);
            } else {
                subList = new ArrayList(0);
            }
            // No sub-filters, an unchanged rotation and no crop mean there is nothing to save, so
            // the screen finishes without setting a result.
            if (subList.size() == 0 && rotation == originalRotation && cropRect == null) {
                finish();
                return;
            }
            int rotationOffset = rotation - originalRotation;
            Rect cropRect = null;
            Rect viewRect = null;
            if (EditPhotoActivity.this.cropRect != null) {
                // Copied so later changes to the activity's rect do not reach the running task;
                // the view rect is read at the same moment, so both share one coordinate space.
                cropRect = new Rect(EditPhotoActivity.this.cropRect);
                viewRect = cropView.getImageRect();
            }
            saveTask = new SaveEditedPhotoTask(originalPath, cropRect, viewRect,
                    rotationOffset, getApplicationContext(), new PhotoTaskListenerImpl(this));
            // Only the shared filter is passed; the task reads filters[0].
            saveTask.execute(new Filter[]{filter});
        }
    }

    /** Listener handed to the save task; the task reaches the activity through it. */
    public static final class PhotoTaskListenerImpl implements PhotoTaskListener {
        public final SaveClickListener outerClickListener;

        PhotoTaskListenerImpl(SaveClickListener outerClickListener) {
            this.outerClickListener = outerClickListener;
        }
    }

}
