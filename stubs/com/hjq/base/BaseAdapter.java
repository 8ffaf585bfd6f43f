// Stand-in RecyclerView adapter base: context and item clicks.
package com.hjq.base;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
	public interface OnItemClickListener {
		void onItemClick(RecyclerView recyclerView, View itemView, int position);
	}
	private final Context context;
	private OnItemClickListener listener;
	public BaseAdapter(Context context) {
		this.context = context;
	}
	public Context getContext() {
		return context;
	}
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onViewAttachedToWindow(VH holder) {
		holder.itemView.setOnClickListener(v -> {
			int position = holder.getBindingAdapterPosition();
			if (position != RecyclerView.NO_POSITION) {
				// No null check here, so an item click with no listener set throws. The library's
				// adapter skips the call instead.
				listener.onItemClick((RecyclerView) v.getParent(), v, position);
			}
		});
	}
}
