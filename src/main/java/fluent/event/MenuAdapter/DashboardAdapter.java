/*
 * Fills a grid or list with one categorygrid cell per DashboardModel, showing its title and
 * drawable icon.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fluent.event.MenuModel.DashboardModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

public class DashboardAdapter extends BaseAdapter {

	Context context;
	ArrayList<DashboardModel> menuitemslist;

	/**
	 * Keeps the caller's list by reference, so getCount and getView read its current contents on
	 * each call.
	 */
	public DashboardAdapter(Context applicationContext,ArrayList<DashboardModel> arraylist)
	{
		context=applicationContext;
		menuitemslist=arraylist;
	}
	
	@Override
	public int getCount() {
		return menuitemslist.size();
	}

	@Override
	public Object getItem(int position) {
		return menuitemslist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they follow list order rather than item identity.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused, and a new one is inflated only when convertView is null. Both
		// paths then rebind text and icon, so no stale content remains.
		View view=convertView;
		if(view==null)
		{
			LayoutInflater menuinfl=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view=menuinfl.inflate(R.layout.categorygrid,null);
		}
		TextView t1 = (TextView) view.findViewById(R.id.txtTitle);
		ImageView i1 = (ImageView) view.findViewById(R.id.imageView1);
		t1.setText(menuitemslist.get(position).gettitle());
		i1.setImageResource(menuitemslist.get(position).geticon());
		
		return view;
	}

}
