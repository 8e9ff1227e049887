/*
 * Adapts BannerModel entries into grid tiles inflated from the bannergrid layout. Each tile shows
 * the entry's category title and its bitmap. The bitmap is read from the model each time a tile is
 * drawn, so a tile shows the bundled logo until its model holds a picture and the tile is drawn
 * again.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fluent.event.MenuModel.BannerModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

/**
 * Banner tiles: a title and the banner's picture once BannerModel has loaded it.
 */
public class BannerAdapter extends BaseAdapter{

	Context cont;
	ArrayList<BannerModel> llist;
	
	public BannerAdapter(Context c, ArrayList<BannerModel> Mi) {
		cont=c;
		llist=Mi;
	}

	@Override
	public int getCount() {
		return llist.size();
	}

	@Override
	public Object getItem(int position) {
		return llist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.bannergrid, null);
		}
		
		TextView title = (TextView) convertView.findViewById(R.id.button1);
		ImageView i1 = (ImageView) convertView.findViewById(R.id.imageView1); 
		title.setText(llist.get(position).getCatTitle());
		
		// A null bitmap means no picture yet, so the logo fills in. Views are recycled, so the
		// else branch also resets a tile that earlier showed another banner's bitmap.
		if(llist.get(position).getImagesrc()!=null)
		{
			i1.setImageBitmap(llist.get(position).getImagesrc());
		}
		else
		{
			i1.setImageResource(R.drawable.samirlogo_copy);
		}
		
		return convertView;
	}

}
