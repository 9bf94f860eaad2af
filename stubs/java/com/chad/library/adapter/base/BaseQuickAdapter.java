// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseQuickAdapter (no registry serves it): one
// layout per row bound by convert(), and paged load-more. When the last row is bound while more
// may come, the listener is asked for the next page; loadMoreComplete() allows the next request,
// loadMoreEnd() stops them, loadMoreFail() allows a retry, setNewData() starts over.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int IDLE = 0, LOADING = 1, END = 2;
    private final int layoutResId;
    private List<T> data;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadState = IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loadState = IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public void loadMoreComplete() {
        loadState = IDLE;
    }

    public void loadMoreEnd() {
        loadState = END;
    }

    /**
     * After a failure this stub goes back to idle, so the next bind of the last row asks again;
     * the library instead shows a failure footer and retries when it is clicked.
     */
    public void loadMoreFail() {
        loadState = IDLE;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This stub always makes a plain BaseViewHolder and casts it to K; the library creates the
        // subclass that K names through reflection.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
        if (position == data.size() - 1 && loadMoreListener != null && loadState == IDLE) {
            loadState = LOADING;
            // Asked after the layout pass, as the listener's answer changes the data.
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        }
    }
}
