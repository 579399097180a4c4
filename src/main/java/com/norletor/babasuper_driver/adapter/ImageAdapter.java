/*
 * Feeds a RecyclerView with one ImageView per address string, each built in code rather than
 * inflated from a layout. setData swaps in the list and redraws. onCreateViewHolder makes a
 * full-width cell 100 dp high. onBindViewHolder hands the address at that position to Glide, which
 * shows the default image while loading and on failure.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletor.babasuper_driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images loaded from their addresses, one square-cropped cell each.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private Context context;
    /**
     * Starts empty, so the grid shows no cells before setData. setData replaces it with the
     * caller's own list, not a copy, and the list must not be null because getItemCount reads its
     * size unchecked.
     */
    private List<String> images = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Converts 100 dp to pixels: on a screen with density 3.0 this is 300 px, and the cast
        // drops any fraction.
        int height = (int) (100 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_image);
        options.error(R.mipmap.default_image);
        // The holder's item view is the ImageView made in onCreateViewHolder, so this cast holds.
        Glide.with(context).load(images.get(position)).apply(options).into((ImageView) holder.itemView);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
