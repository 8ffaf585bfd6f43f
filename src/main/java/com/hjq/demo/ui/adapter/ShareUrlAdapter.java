/*
 * Lists the invite's images in a RecyclerView, one share_url_item row each. Binding a row loads
 * the image's url into iv_image and shows v_select only when that image's select flag is set. The
 * list is kept by reference, so a changed flag shows only once its row is bound again.
 */
package com.hjq.demo.ui.adapter;
import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b;
import com.hjq.base.BaseAdapter;
import com.hjq.demo.R;
import com.hjq.demo.http.api.Inviteurl2Api;
import java.util.List;
public final class ShareUrlAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
	private final List<Inviteurl2Api.Bean.ImageDTO> images;
	public ShareUrlAdapter(Context context, List<Inviteurl2Api.Bean.ImageDTO> images) {
		super(context);
		this.images = images;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// RecyclerView.ViewHolder is abstract, which is why this empty anonymous subclass is
		// needed.
		return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.share_url_item, parent, false)) {
		};
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Inviteurl2Api.Bean.ImageDTO image = images.get(position);
		b.j(getContext()).q(image.getUrl()).l1(holder.itemView.findViewById(R.id.iv_image));
		holder.itemView.findViewById(R.id.v_select).setVisibility(image.isSelect() ? View.VISIBLE : View.INVISIBLE);
	}
	@Override
	public int getItemCount() {
		return images.size();
	}
}
