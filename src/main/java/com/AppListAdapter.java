package com;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivevia.photocollage.R;

import java.util.ArrayList;

/**
 * The other-apps list of the home screen: one cell per app with its icon and name; a tap opens the
 * app's link. It shows the list object it was given, which the home screen refills in place.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    private final ArrayList<AppDetails> apps;

    /** The flag is always passed as true; no caller shows what it switches, so it is not used. */
    public AppListAdapter(ArrayList<AppDetails> apps, boolean flag) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppDetails app = apps.get(position);
        holder.name.setText(app.getAppName());
        Glide.with(holder.icon).load(app.getAppIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppLinks())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_list_icon);
            name = itemView.findViewById(R.id.app_list_name);
        }
    }
}
