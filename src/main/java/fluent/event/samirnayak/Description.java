/*
 * Shows the records of one category in a grid. onCreateView reads an int "catId" from the fragment
 * arguments, then starts Process with that id in the request. Process shows a progress dialog and
 * POSTs through JsonHelper on a background thread. It turns each entry of the reply's "record"
 * array into a DescriptionModel whose image address is a fixed base followed by the record's
 * cat_image. On the UI thread the list goes to a DescriptionAdapter on the grid, and each model's
 * LoadImage is then given that adapter. Back opens FragmentMaster with "frgNo" "2", and Home opens
 * it with "0".
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.DescriptionAdapter;
import fluent.event.MenuModel.DescriptionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Description extends Fragment {

	JSONObject obj = null;
	JsonHelper Jobj;
	GridView gridView;
	ArrayList<DescriptionModel> llist;
	DescriptionAdapter madap;
	String Id, s_id, AdvocateId;
	TextView t1, b2;
	Button close;
	Button btnback, btnlogin, btnhome;
	/**
	 * Stays 0 when there are no arguments; Bundle.getInt also gives 0 when the key is absent.
	 */
	int catId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.description, null);

		gridView = (GridView) v.findViewById(R.id.ListView1);

		btnback = (Button) v.findViewById(R.id.Close);
		btnhome = (Button) v.findViewById(R.id.btnhome);

		Bundle bung = getArguments();

		if (bung != null) {
			catId = bung.getInt("catId");
		}

		Log.e("Found catId", "catId" + catId);

		Process pro = new Process();
		// The id goes in the query string: catId 5 gives "selectdescription.php?CatId=5".
		pro.execute("selectdescription.php?CatId=" + catId);

		btnback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), FragmentMaster.class);
				i.putExtra("frgNo", "2");
				startActivity(i);
			}
		});

		btnhome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), FragmentMaster.class);
				i.putExtra("frgNo", "0");
				startActivity(i);
			}
		});

		return v;
	}

	private class Process extends AsyncTask<String, Void, Boolean> {
		ProgressDialog dialog = new ProgressDialog(getActivity());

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
					// Made before the null check, so a failed call still hands an empty list to
					// the adapter.
					llist = new ArrayList<DescriptionModel>();
					if (obj == null) {
						return false;
					}
					JSONArray JArr = obj.getJSONArray("record");
					Log.d("dATA IS :---- ",
							"dATA IS ::::" + obj.getJSONArray("record"));
					for (int i = 0; i < JArr.length(); i++) {
						JSONObject dObj = JArr.getJSONObject(i);
						// For a cat_image of "a.jpg" the model receives the fixed base address
						// followed by "a.jpg".
						llist.add(new DescriptionModel(dObj.getString("cat_id"),
								dObj.getString("cat_name"), dObj
										.getString("cat_content"),
								"http://media.example/cms/popular_cat/"
										+ dObj.getString("cat_image")));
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

			madap = new DescriptionAdapter(getActivity(), llist);
			gridView.setAdapter(madap);
			// Runs only after the adapter is on the grid, so each LoadImage call gets the adapter
			// the grid is using.
			for (DescriptionModel mm : llist) {
				mm.LoadImage(madap);
			}

			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}

			dialog.dismiss();
		}
	}
}
