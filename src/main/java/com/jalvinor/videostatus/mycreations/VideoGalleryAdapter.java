/*
 * Binds the creations grid. Each cell shows the file name at its index in VideoStore.videoNames
 * and a Glide-loaded thumbnail from the path at the same index in paths. A tap on its frame goes
 * to OpenVideoClickListener with that index. Names come from the static list while paths come from
 * the constructor, so the two lists must be index-parallel, as they are when MyCreationActivity
 * passes VideoStore.videoPaths.
 */
package com.jalvinor.videostatus.mycreations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvinor.vidstatusstatusvideoslily.R;

import java.util.ArrayList;


public class VideoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static LayoutInflater inflater = null;
    Activity activity;
    ArrayList<String> paths = new ArrayList<>();
    SparseBooleanArray selectedItems;


    public VideoGalleryAdapter(Activity activity, ArrayList<String> videoPaths) {
        this.activity = activity;
        this.paths = videoPaths;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedItems = new SparseBooleanArray(paths.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.gallary_list, viewGroup, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;

        // The existing params are copied into staggered grid params with full span off, so each
        // cell takes a single column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(galleryHolder.itemView.getLayoutParams());
        layoutParams.setFullSpan(false);
        galleryHolder.itemView.setLayoutParams(layoutParams);

        // Throws IndexOutOfBoundsException if videoNames is shorter than paths.
        galleryHolder.nameText.setText(VideoStore.videoNames.get(position));
        galleryHolder.nameText.setSelected(true);

        Glide.with(activity)
                .load(paths.get(position))
                .into(galleryHolder.thumbnail);

        // The listener keeps this bind's position, not a live one.
        galleryHolder.frame.setOnClickListener(new OpenVideoClickListener(this, position));
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frame;
        ImageView thumbnail;
        TextView nameText;

        GalleryViewHolder(View itemView) {
            super(itemView);

            frame = itemView.findViewById(R.id.framelayout);
            nameText = itemView.findViewById(R.id.tvName);
            thumbnail = itemView.findViewById(R.id.ivCreationItem);
        }
    }
}
