// Stand-in for bga-adapter's BGARecyclerViewAdapter (the served one is built on the old support library's RecyclerView, not androidx's): inflates each row's layout
// (the view type is the layout id), lets the subclass fill it, and reports taps on rows.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();
    private BGAOnRVItemClickListener onRVItemClickListener;

    /** Without a layout id, the subclass overrides getItemViewType to return each row's layout id. */
    public BGARecyclerViewAdapter(RecyclerView recyclerView) {
        this(recyclerView, 0);
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Keeps the list itself (null counts as empty) and redraws the rows. */
    public void setData(List<M> data) {
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener onRVItemClickListener) {
        this.onRVItemClickListener = onRVItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (itemLayoutId == 0) {
            throw new IllegalStateException("No item layout: pass one to the constructor or override getItemViewType");
        }
        return itemLayoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final Holder holder = new Holder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onRVItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onRVItemClickListener.onRVItemClick(parent, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillData(((Holder) holder).helper, position, data.get(position));
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
            helper = new BGAViewHolderHelper(itemView);
        }
    }
}
