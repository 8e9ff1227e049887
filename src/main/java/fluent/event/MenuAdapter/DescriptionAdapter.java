/*
 * Shows one descriptionlist row per DescriptionModel, with its content rendered from HTML, its
 * image or a fallback logo, and an enquiry button that opens FragmentMaster for that item.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuModel.DescriptionModel;
import fluent.event.samirnayak.FragmentMaster;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DescriptionAdapter extends BaseAdapter{

	Context cont;
	ArrayList<DescriptionModel> llist;
	DescriptionAdapter madap;
	String Id;
	UserHolder holder=null;
	JsonHelper Jobj;
	JSONObject obj=null;
	int position=0;
	
	public DescriptionAdapter(Context c, ArrayList<DescriptionModel> Mi) {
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
		
		// A new row gets a UserHolder stored as its view tag, and a recycled row gets it back from
		// the tag, so the enquiry button is looked up once per row view.
		if (convertView == null) 
		{
			LayoutInflater inflater = LayoutInflater.from(cont);
			convertView = inflater.inflate(R.layout.descriptionlist, parent, false);
			holder = new UserHolder(convertView);
			convertView.setTag(holder);
		} 
		else
		{
			holder = (UserHolder) convertView.getTag();
		}
		
		// These lines reassign the holder's views on every bind; category becomes textView1 here,
		// replacing the button1 lookup made in UserHolder.
		holder.category = (TextView) convertView
				.findViewById(R.id.textView1);
		holder.i1 = (ImageView) convertView.findViewById(R.id.imageView1); 
		holder.category.setText(Html.fromHtml(llist.get(position).getContent()));
		// The listener is set anew on every bind and captures this call's final position, so a
		// recycled row opens the item it shows now, not the one it showed before.
		holder.enquiry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(cont, "Enquiry", 1000).show();		
 
				Intent i = new Intent(cont,FragmentMaster.class);
				i.putExtra("frgNo", "13");
				i.putExtra("proid", llist.get(position).getDescriptionId());
				cont.startActivity(i);
			}
		});

		
		
		// A null bitmap falls back to the bundled logo, so a recycled row does not keep another
		// item's picture.
		if(llist.get(position).getImagesrc()!=null)
		{
			holder.i1.setImageBitmap(llist.get(position).getImagesrc()); 
			
		}
		else
		{
			holder.i1.setImageResource(R.drawable.samirlogo_copy);
		}
		
		
		
		return convertView;
	}

	/**
	 * Caches one row's child views; it is created only for newly inflated rows and kept in the
	 * view tag.
	 */
	static class UserHolder
	{
		TextView category;
		ImageView i1;
		int id;
		Button broucher,enquiry;
		
		public UserHolder(View view) {
			i1 = (ImageView) view.findViewById(R.id.imageView1); 
			category = (TextView) view.findViewById(R.id.button1);
			enquiry=(Button) view.findViewById(R.id.enquiry);
		}
		
	}
	
	
}
