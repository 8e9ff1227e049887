/*
 * Fills the categorygrid dashboard with one cell per NewDashboardModel and makes each cell open a
 * screen. Tapping a cell maps its position to a fragment and shows a short toast naming it. The
 * fragment then replaces whatever is in the host activity's fragmentmastermenuid container, with a
 * back-stack entry. The mapping depends only on position, so the model list's order must match the
 * switch below.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuModel.NewDashboardModel;
import fluent.event.samirnayak.About;
import fluent.event.samirnayak.Feedback;
import fluent.event.samirnayak.Gallery;
import fluent.event.samirnayak.LoadMap;
import fluent.event.samirnayak.LoadVideo;
import fluent.event.samirnayak.R;
import fluent.event.samirnayak.Service;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewDashboardAdapter extends BaseAdapter {

	Context context;
	ArrayList<NewDashboardModel> menuitemslist;
	JSONObject obj = null;
	int position = 0;
	Fragment frag;
	JsonHelper Jobj;
	TextView badge;
	String advocate_id, Id;

	/**
	 * The context must be a FragmentActivity, because the click handler casts it to reach the
	 * support fragment manager; any other context makes that cast throw.
	 */
	public NewDashboardAdapter(Context applicationContext,
			ArrayList<NewDashboardModel> arraylist) {
		context = applicationContext;
		menuitemslist = arraylist;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// This field only records the last bound position; the click handler uses the final
		// parameter instead, which stays fixed for its cell.
		this.position = position;
		View view = convertView;

		if (view == null) {
			LayoutInflater menuinfl = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = menuinfl.inflate(R.layout.categorygrid, null);
		}
		TextView t1 = (TextView) view.findViewById(R.id.txtTitle);
		ImageView i1 = (ImageView) view.findViewById(R.id.imageView1);

		t1.setText(menuitemslist.get(position).gettitle());
		i1.setImageResource(menuitemslist.get(position).geticon());
		
		view.setOnClickListener (new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				frag = null ;
				// Positions 0 to 5 each pick a fragment; any other position leaves frag null, and
				// the tap does nothing.
				switch (position) {
				case 0:
					Toast.makeText(context, "About Us", Toast.LENGTH_SHORT).show();
					frag = new About();
					break;
				case 1:
					Toast.makeText(context, "Video", Toast.LENGTH_SHORT).show();
					frag = new LoadVideo();
					break;
				case 2:
					Toast.makeText(context, "Gallery", Toast.LENGTH_SHORT).show();
					frag = new Gallery();
					break;

				case 3:
					Toast.makeText(context, "Contact", Toast.LENGTH_SHORT).show();
					frag = new LoadMap();
					break;
					
				case 4:
					Toast.makeText(context, "Services", Toast.LENGTH_SHORT).show();
					frag = new Service();
					break;
					
				case 5:
					Toast.makeText(context, "Inquiry", Toast.LENGTH_SHORT).show();
					frag = new Feedback();
					break;

				}
		 
				if(frag!=null)
				{
					FragmentManager fragmanager = ((FragmentActivity) context).getSupportFragmentManager();
					// addToBackStack(null) lets Back undo the replacement and bring back what the
					// container showed before.
					fragmanager.beginTransaction().replace(R.id.fragmentmastermenuid, frag).addToBackStack(null).commit();
				}
			}
		});
		
		return view;
	}

}
