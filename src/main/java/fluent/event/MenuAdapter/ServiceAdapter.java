/*
 * Shows one servicelist row per ServiceModel, with the service name rendered from HTML and its
 * bitmap or the bundled logo.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuModel.ServiceModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ServiceAdapter extends BaseAdapter{

	Context cont;
	ArrayList<ServiceModel> llist;
	ServiceAdapter madap;
	String Id;
	LayoutInflater inflater;
	JsonHelper Jobj;
	JSONObject obj=null;
	int position=0;
	
	public ServiceAdapter(Context c, ArrayList<ServiceModel> Mi) {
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
		
		// Only a null convertView is inflated. Every bind then finds the views again and sets both
		// text and image, so recycled rows show the current item.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.servicelist, null);
		}
		
		TextView category = (TextView) convertView.findViewById(R.id.button1);
		ImageView i1 = (ImageView) convertView.findViewById(R.id.imageView1); 
		// Html.fromHtml renders markup in the name, so an entity such as "&amp;" shows as "&".
		category.setText(Html.fromHtml(llist.get(position).getServiceName()));
		
		// A null bitmap falls back to the logo; without this, a recycled row would keep the
		// previous service's picture.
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
