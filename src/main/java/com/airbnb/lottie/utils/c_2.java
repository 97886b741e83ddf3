package com.airbnb.lottie.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

/** Canvas-related utility methods. */
public final class c_2 {

  public static final Matrix a = new Matrix();

  /**
   * Cosine of 45 degrees, sqrt(2) / 2 ≈ 0.7071.
   */
  public static final float f = (float) (Math.sqrt(2) / 2f);

  /**
   * Per-thread instances, so trim calls on different threads never share a PathMeasure or scratch
   * path.
   */
  public static final class a extends ThreadLocal<PathMeasure> {
    @Override public final PathMeasure initialValue() {
      return new PathMeasure();
    }
  }
  public static final a b = new a();

  /** Per-thread reusable objects to avoid allocations. */
  public static final class b extends ThreadLocal<Path> {
    @Override public final Path initialValue() {
      return new Path();
    }
  }
  public static final b c = new b();

  public static final class c extends ThreadLocal<Path> {
    @Override public final Path initialValue() {
      return new Path();
    }
  }
  public static final c d = new c();

  public static final class d extends ThreadLocal<float[]> {
    @Override public final float[] initialValue() {
      return new float[4];
    }
  }
  public static final d e = new d();

  /**
   * Trims the path to the part between "trimmedStart" and "trimmedEnd", shifted by "offset".
   * Note: start, end and offset are fractions of the path's length.
   */
  public static void a(final Path path, float trimmedStart, float trimmedEnd, float offset) {
    AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();

    PathMeasure pathMeasure = b.get();
    Path tempPath = c.get();
    Path tempPath2 = d.get();

    // Measures the path as drawn, without a closing segment, so length covers only the open
    // contour.
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();

    // A trim from 1 to 0 is treated as no trim and leaves the path unchanged.
    if (trimmedStart == 1f && trimmedEnd == 0f) {
      return;
    }

    // Very short paths and trims that span the whole path are left unchanged.
    if (length < 1f || Math.abs(trimmedEnd - trimmedStart - 1) < .01) {
      return;
    }

    // Fractions become distances, e.g. length 200 with start 0.25 gives 50.
    trimmedStart *= length;
    trimmedEnd *= length;

    // Start and end may arrive in either order; the smaller one always becomes start.
    float start = Math.min(trimmedStart, trimmedEnd);
    float end = Math.max(trimmedStart, trimmedEnd);

    // The offset is also a fraction, e.g. 0.5 on a length of 200 shifts both points by 100.
    float mod = offset * length;
    start += mod;
    end += mod;

    // If both points have moved past the end of the path, wrap both of them.
    if (start >= length && end >= length) {
      start = MiscUtils.floorMod(start, length);
      end = MiscUtils.floorMod(end, length);
    }

    // Move a negative start back into [0, length).
    if (start < 0) {
      start = MiscUtils.floorMod(start, length);
    }
    // Do the same for end.
    if (end < 0) {
      end = MiscUtils.floorMod(end, length);
    }

    // Equal points leave nothing to draw.
    if (start == end) {
      path.reset();
      return;
    }

    // A start after the end means the trimmed part wraps over the beginning of the path.
    if (start >= end) {
      // Example: length 100, start 80 and end 20 give start -20. getSegment clamps that to 0..20,
      // and the branch below adds 80..100.
      start -= length;
    }
    tempPath.reset();
    // Each piece starts with its own moveTo, so the two pieces are not joined by a line.
    pathMeasure.getSegment(start, end, tempPath, true);
    // Example: length 100, start 70 and end 130 give 70..100 here, then 0..30 from end % length.
    if (end > length) {
      tempPath2.reset();
      pathMeasure.getSegment(0, end % length, tempPath2, true);
      tempPath.addPath(tempPath2);
    } else if (start < 0) {
      tempPath2.reset();
      pathMeasure.getSegment(length + start, length, tempPath2, true);
      tempPath.addPath(tempPath2);
    }

    // The caller's path is overwritten in place; the scratch paths stay with the thread for reuse.
    path.set(tempPath);
  }

  /**
   * Closes the closeable, ignoring checked exceptions.
   */
  public static void b(Closeable closeable) {
    try {
      closeable.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  /**
   * Gets the system's density.
   */
  public static float c() {
    // Uses system resources, so the value ignores any per-Context configuration.
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Returns a new bitmap scaled to {@code newWidth}×{@code newHeight}.
   * Contents are bilinear filtered to smooth the result.
   *
   * <p>Will return {@code originalImage} if it is already the correct dimension.
   */
  public static Bitmap d(Bitmap originalImage, int newWidth, int newHeight) {
    // The same instance is returned unrecycled, so callers cannot assume a new bitmap.
    if (originalImage.getWidth() == newWidth && originalImage.getHeight() == newHeight) {
      return originalImage;
    }
    // createScaledBitmap() uses bilinear filtering if the last parameter is true.
    Bitmap newImage = Bitmap.createScaledBitmap(originalImage, newWidth, newHeight, true);

    // At this point, originalImage is no longer needed.
    originalImage.recycle();

    // When the size differs the caller's bitmap has been recycled and must not be drawn again.
    return newImage;
  }

  /**
   * Saves a layer, using the overload with save flags below API 23.
   */
  public static void e(Canvas canvas, RectF rectF, Paint paint) {
    AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      canvas.saveLayer(rectF, paint, Canvas.ALL_SAVE_FLAG);
    } else {
      canvas.saveLayer(rectF, paint);
    }
  }
}
