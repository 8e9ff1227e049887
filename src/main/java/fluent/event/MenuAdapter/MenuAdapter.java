/*
 * Binds each MenuModel to a menuitems row showing its title and drawable icon resource, and reuses
 * recycled rows when the list hands one in.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fluent.event.MenuModel.MenuModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter{

	Context context;
	ArrayList<MenuModel> menuitemslist;

	/**
	 * Stores the list by reference; getCount and getView read it on each call.
	 */
	public MenuAdapter(Context applicationContext,ArrayList<MenuModel> arraylist)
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
		// Uses the position as the id, so ids follow order rather than item identity.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view=convertView;
		// Inflation happens only for a null convertView; the lines after it rebind every row, new
		// or reused.
		if(view==null)
		{
			LayoutInflater menuinfl=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view=menuinfl.inflate(R.layout.menuitems,null);
		}
		TextView t1 = (TextView) view.findViewById(R.id.textmenuitems);
		ImageView i1 = (ImageView) view.findViewById(R.id.imagemenuitems);
		t1.setText(menuitemslist.get(position).gettitle());
		i1.setImageResource(menuitemslist.get(position).geticon());
		
		return view;
	}

}
