/*
 * Binds a list of headlines to rows showing the title and Chinese title. The adapter keeps its own
 * copy of the data, which setData replaces. A tap calls ActionDelegate.onHeadlineClick with the
 * bound headline and its position at the time of the tap.
 */
package com.zaldenix.headlinelibrary.ui.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.model.Headline;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of headlines (title and Chinese title); a tap goes to the delegate.
 */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.Holder> {
    public interface ActionDelegate {
        void onHeadlineClick(Headline headline, int position);
    }

    private final ActionDelegate mDelegate;
    private final List<Headline> mData = new ArrayList<>();

    public TitleAdapter(ActionDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until setData is called again. Passing null throws.
     */
    public void setData(List<Headline> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.headline_item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Headline headline = mData.get(position);
        holder.title.setText(headline.title);
        holder.titleCn.setText(headline.titleCn);
        // The headline is captured at bind time, but the position is read when the tap happens, so
        // it reflects moves made since the row was bound.
        holder.itemView.setOnClickListener(v -> mDelegate.onHeadlineClick(headline, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up both text views once per holder, so binding does not search the row again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView titleCn;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.headline_title);
            titleCn = view.findViewById(R.id.headline_title_cn);
        }
    }
}
