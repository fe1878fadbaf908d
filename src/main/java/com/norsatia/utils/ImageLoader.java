/*
 * Loads remote images into image views and menu icons through Glide, resolving relative paths with
 * getValidImageUrl before each load. Convenience methods such as user, children, group and
 * rectangular fix a placeholder resource and pass it on to circular, rectangular or
 * blurRectangular. Each of those picks a crop: circle crop, fit-center, or center crop followed by
 * a blur. Most loaders return at once on an empty url and leave the view as it was, but the
 * Drawable overload of rectangular loads the placeholder itself instead. Menu icons and
 * setDrawable load a bitmap into a CustomTarget and set it when ready, and setDrawable reports the
 * outcome through its callback.
 */
package com.norsatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norsatia.R;

public class ImageLoader {
    private static final String TAG = ImageLoader.class.getSimpleName();
    /**
     * Shared instance used for the instance methods such as circular and user; getInstance creates
     * it on the first call and returns the same object afterwards.
     */
    private static ImageLoader mInstance = null;

    public static ImageLoader getInstance() {
        if (mInstance == null) {
            mInstance = new ImageLoader();
        }
        return mInstance;
    }

    public static void loadImage(ImageView v, String url, Drawable progressHolder) {
        rectangular(v, url, progressHolder);
    }

    /**
     * Resolves the resource to a Drawable with the view's context so that the Drawable overload of
     * rectangular runs, which shows the placeholder even when url is empty.
     */
    public static void loadImage(ImageView v, String url, @DrawableRes int drawableRes) {
        Context context = v.getContext();
        loadImage(v, url, context.getDrawable(drawableRes));
    }

    // Relative paths are resolved against the API host
    public static String getValidImageUrl(String url) {
        // A url containing "://" is returned unchanged, and anything else gets the host prefix, so
        // "/img/a.png" becomes host plus "/img/a.png". A relative path needs its leading slash,
        // and url must not be null, which is why callers check isEmpty first.
        return url.contains("://") ? url : "https://api.photo-host.example" + url;
    }

    public void circular(ImageView v, String url, @DrawableRes int errDrawable) {
        if (TextUtils.isEmpty(url)) return;
        String imageUrl = getValidImageUrl(url);
        // Only this loader wraps the Glide call; an exception thrown while building or starting
        // the request is logged, and the view keeps its current image.
        try {
            Glide.with(v.getContext()).load(imageUrl).placeholder(errDrawable).apply(new RequestOptions().circleCrop()).into(v);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            ex.printStackTrace();
        }
    }

    public static void rectangular(ImageView v, String url, @DrawableRes int errDrawable) {
        if (TextUtils.isEmpty(url)) return;
        String imageUrl = getValidImageUrl(url);
        Glide.with(v.getContext()).load(imageUrl).placeholder(errDrawable).apply(new RequestOptions().fitCenter()).into(v);
    }

    public static void rectangular(ImageView v, String url, Drawable errDrawable) {
        // With no url, the placeholder Drawable is loaded through Glide rather than set directly,
        // which also replaces any request still pending on the view.
        if (TextUtils.isEmpty(url)) {
            Glide.with(v.getContext()).load(errDrawable).apply(new RequestOptions().fitCenter()).into(v);
            return;
        }
        String imageUrl = getValidImageUrl(url);
        Glide.with(v.getContext()).load(imageUrl).placeholder(errDrawable).apply(new RequestOptions().fitCenter()).into(v);
    }

    private void blurRectangular(ImageView v, String url, @DrawableRes int errDrawable) {
        if (TextUtils.isEmpty(url)) return;
        String imageUrl = getValidImageUrl(url);
        // The center crop runs before BlurTransformation, so the blur works on the already cropped
        // bitmap.
        Glide.with(v.getContext()).load(imageUrl).placeholder(errDrawable)
                .apply(new RequestOptions().centerCrop()).transform(new CenterCrop(), new BlurTransformation(v.getContext()))
                .into(v);
    }

    public void user(ImageView v, String url) {
        circular(v, url, R.drawable.avatar_placeholder_photo);
    }

    public void children(ImageView v, String url) {
        circular(v, url, R.drawable.avatar_placeholder_child);
    }

    public void rectangular(ImageView v, String url) {
        rectangular(v, url, R.drawable.stripes_light);
    }

    public void blurRectangular(ImageView v, String url) {
        blurRectangular(v, url, R.drawable.stripes_light);
    }

    public void group(ImageView v, String url) {
        circular(v, url, R.drawable.avatar_placeholder_group);
    }

    public void setMenuIcon(MenuItem imageItem, String url, Context context, @DrawableRes int errDrawable) {
        // The fallback icon is set first, so the item shows it while loading, when the load fails
        // and when url is empty.
        imageItem.setIcon(errDrawable);
        if (TextUtils.isEmpty(url)) return;
        String imageUrl = ImageLoader.getValidImageUrl(url);
        Glide.with(context).asBitmap().load(imageUrl).apply(new RequestOptions().circleCrop())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        imageItem.setIcon(new BitmapDrawable(context.getResources(), bitmap));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public void setDrawable(ImageView imageView, String url, CallBack<Boolean> callBack) {
        if (TextUtils.isEmpty(url)) {
            // An empty url reports false at once without touching the view's current image.
            callBack.onResult(false);
            return;
        }
        String imageUrl = ImageLoader.getValidImageUrl(url);
        // When the image is loaded, set it to the view and report the result
        final Context context = imageView.getContext();
        Glide.with(context).asBitmap().load(imageUrl).apply(new RequestOptions().circleCrop())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        callBack.onResult(true);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callBack.onResult(false);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing the request also reports false, even after an earlier true from
                        // onResourceReady.
                        callBack.onResult(false);
                    }
                });
    }

    /**
     * Returns a target like the one in setMenuIcon for callers that build their own Glide request;
     * the icon changes only on success, and failures and clears leave it as it was.
     */
    public CustomTarget<Bitmap> getTarget(MenuItem imageItem, Context context) {
        return new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                imageItem.setIcon(new BitmapDrawable(context.getResources(), bitmap));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
    }
}
