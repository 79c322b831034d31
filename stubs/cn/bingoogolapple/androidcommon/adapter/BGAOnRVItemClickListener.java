// Stand-in for bga-adapter's BGAOnRVItemClickListener (not served for this build): told which row of a RecyclerView was tapped.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
