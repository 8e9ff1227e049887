/*
 * Fragment that lists the items of one category in a grid. The category comes from an int "catId"
 * in its arguments and is sent to "selectproduct.php" as a CatId query value. Process builds a
 * ServiceDetailModel for each object in the reply's "record" array from sub_id, cat_id, sub_name,
 * sub_detail and an image address made from a fixed path plus sub_image. onPostExecute attaches a
 * ServiceDetailAdapter and asks each model to load its image. Two text views act as links: one
 * calls a fixed phone number and the other opens a fixed web page.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.ServiceDetailAdapter;
import fluent.event.MenuModel.ServiceDetailModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDetail extends Fragment {
   
	TextView txtcall;
	
	/**
	 * catId stays 0 when the fragment has no arguments, and Bundle.getInt also returns 0 for a
	 * missing key, so the request then asks for "CatId=0".
	 */
	int catId=0;
	
	TextView t1;
	String s_id;
	String Id,AdvocateId;

	GridView l1;

	Button btnlogin;

	ArrayList<ServiceDetailModel> llist;

	ServiceDetailAdapter madap;

	JsonHelper Jobj;

	JSONObject obj = null;

	Button close, btnhome, btnback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.servicedetail, null);

		l1 = (GridView) v.findViewById(R.id.ListView1);
		
	
		txtcall = (TextView) v.findViewById(R.id.textViewt2);
		
		t1 = (TextView) v.findViewById(R.id.textView1);
		
		Bundle bung = this.getArguments();
        if (bung != null)
        {
         catId = bung.getInt("catId");
        }
        Log.e("Found catId", "catId"+catId);

		Process pro = new Process();
		// The category goes only in the query string; the POST call sends no form parameters.
		pro.execute("selectproduct.php?"+ "CatId="+catId);

		txtcall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_CALL places the call directly instead of opening the dialer, which needs
				// the CALL_PHONE permission.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:5550100"));
				startActivity(callIntent);
			}
		});
		
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fixed address opens in whichever app handles ACTION_VIEW for web links.
				Intent callweb = new Intent(Intent.ACTION_VIEW); 
                callweb.setData(Uri.parse("http://www.company.example/")); 
                startActivity(callweb); 
			}
        }); 
		return v;
	}

	private class Process extends AsyncTask<String, Void, Boolean> {
		ProgressDialog dialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading Please wait...");
			dialog.setIndeterminate(false);
			dialog.setCancelable(true);
			dialog.show();
		}

		@Override
		protected Boolean doInBackground(String... Url) {
			Boolean b = true;
			if (Url.length != 0) {
				String Url1 = Url[0];
				Jobj = new JsonHelper();
				obj = Jobj.MakeJsonCall(Url1, JsonHelper.POST);
				try {
					// The list is created before the null check, so with no reply onPostExecute
					// gets an empty list and false.
					llist = new ArrayList<ServiceDetailModel>();
					if (obj == null) {
						return false;
					}
					JSONArray JArr = obj.getJSONArray("record");
					for (int i = 0; i < JArr.length(); i++) {
						JSONObject dObj = JArr.getJSONObject(i);
						llist.add(new ServiceDetailModel(dObj.getString("sub_id"),dObj.getString("cat_id"),dObj.getString("sub_name"),
								dObj.getString("sub_detail"),"http://cms.example/product/"+dObj.getString("sub_image")));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					b = false;
				}
			}
			return b;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// The adapter is attached before the result is checked, so a partly parsed list is
			// still shown.
			madap = new ServiceDetailAdapter(getActivity(), llist);
			l1.setAdapter(madap);
			for (ServiceDetailModel mm : llist) {
				mm.LoadImage(madap);
			}
			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}
			l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Toast.makeText(getActivity(),
							"" + llist.get(position).getServiceDetailName(),
							1000).show();
					Intent i = new Intent(getActivity(), FragmentMaster.class);
					i.putExtra("frgNo", "12");
					// The tapped item's own cat_id goes out as "category_id", together with
					// "frgNo" "12".
					i.putExtra("category_id", llist.get(position).getCatId());
					startActivity(i);
				}  
			});
			// The dialog is dismissed only after the adapter and click handler are in place.
			dialog.dismiss();
		}
	}
}
