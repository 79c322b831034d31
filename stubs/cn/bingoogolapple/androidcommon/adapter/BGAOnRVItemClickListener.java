// Stand-in for bga-adapter's BGAOnRVItemClickListener (the served one is built on the old support library's RecyclerView, not androidx's): told which row of a RecyclerView was tapped.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
