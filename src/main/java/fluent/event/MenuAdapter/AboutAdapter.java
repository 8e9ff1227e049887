/*
 * Adapts a list of AboutModel entries for a list view. Each row is inflated from the aboutlist
 * layout, and its single text view shows the entry's content parsed as HTML, so markup in that
 * content renders as styled text. The adapter holds the caller's list itself and reads it on every
 * call.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fluent.event.MenuModel.AboutModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

/**
 * One row per about page, its content shown as HTML.
 */
public class AboutAdapter extends BaseAdapter{

	Context cont;
	ArrayList<AboutModel> llist;
	
	public AboutAdapter(Context c, ArrayList<AboutModel> Mi) {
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
		// Ids are plain positions, so an id stays tied to an entry only while the list order does
		// not change.
		return position;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		
		// A recycled row keeps its inflated layout, and only its text is replaced below.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.aboutlist, null);
		}
		
		TextView content = (TextView) convertView.findViewById(R.id.textView1);
		content.setText(Html.fromHtml(llist.get(position).getContent()));
		
		return convertView;
	}

}
