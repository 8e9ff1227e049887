/*
 * Adapts ProductModel entries into rows inflated from the dislayout layout, each showing only the
 * entry's subname. getItem hands back the model itself, so a selection listener can read the rest
 * of the entry.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fluent.event.MenuModel.ProductModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

/**
 * Rows of the programme spinner, each showing the programme's name.
 */
public class ProductAdapter extends BaseAdapter{

	Context cont;
	ArrayList<ProductModel> llist;
	
	public ProductAdapter(Context c, ArrayList<ProductModel> Mi) {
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
		// Row ids are positions, so an id says nothing about which product a row holds.
		return position;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		
		// Recycled rows keep their inflated layout, and only the name is rewritten.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.dislayout, null);
		}
		
		TextView name = (TextView) convertView.findViewById(R.id.textView1);
		name.setText(llist.get(position).getSubname());
		
		return convertView;
	}

}
