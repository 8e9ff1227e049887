/*
 * Shows a list of page records fetched from the server. onCreateView binds the list and two
 * buttons, then starts Process with "selectabout.php". Process shows a progress dialog and has
 * JsonHelper POST the request on a background thread. It parses the reply's "record" array into
 * AboutModel rows in llist, and on the UI thread hands llist to an AboutAdapter on the list view.
 * The obj, Jobj and llist fields are written by the background step, and llist is read afterwards
 * by onPostExecute. Close brings up the device home screen, and Home opens FragmentMaster with the
 * "frgNo" extra set to "0".
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.AboutAdapter;
import fluent.event.MenuModel.AboutModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class About extends Fragment {

	JSONObject obj = null;
	JsonHelper Jobj;
	ListView listView;
	/**
	 * Rebuilt on every load, so each run of Process replaces the rows rather than appending to
	 * them.
	 */
	ArrayList<AboutModel> llist;
	AboutAdapter madap;
	Button close, btnhome;
	TextView t1, b2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.about, null);

		listView = (ListView) v.findViewById(R.id.listView1);
		close = (Button) v.findViewById(R.id.Close);
		btnhome = (Button) v.findViewById(R.id.btnhome);

		Process pro = new Process();
		pro.execute("selectabout.php");

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Leaves the app by bringing the home screen to the front
				Toast.makeText(getActivity(), "Close", Toast.LENGTH_SHORT).show();
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		btnhome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Toast.makeText(getActivity(), "Home", 1000).show();

				Intent i = new Intent(getActivity(), FragmentMaster.class);
				i.putExtra("frgNo", "0");
				startActivity(i);
			}
		});

		return v;
	}

	private class Process extends AsyncTask<String, Void, Boolean> {
		/**
		 * Built when Process is constructed, using getActivity(), so the task must be created
		 * while the fragment is attached.
		 */
		ProgressDialog dialog = new ProgressDialog(getActivity());

		protected void onPreExecute() {
			dialog.setMessage("Loading Please wait...");
			dialog.setIndeterminate(false);
			dialog.setCancelable(true);
			dialog.show();
		}

		@Override
		protected Boolean doInBackground(String... Url) {
			// False when the server gives no reply or a JSON error stops the reading, so
			// onPostExecute can tell a failed load from an empty one.
			Boolean b = true;
			if (Url.length != 0) {
				String Url1 = Url[0];

				Jobj = new JsonHelper();
				obj = Jobj.MakeJsonCall(Url1, JsonHelper.POST);

				try {
					// The list is made before the null check, so when the server gives no reply
					// the adapter still receives an empty list.
					llist = new ArrayList<AboutModel>();
					if (obj == null) {
						return false;
					}
					// Expects a reply shaped like {"record":[{"page_id":...,"page_content":...}]};
					// a missing key throws JSONException, keeping the rows parsed so far.
					JSONArray JArr = obj.getJSONArray("record");
					for (int i = 0; i < JArr.length(); i++) {
						JSONObject dObj = JArr.getJSONObject(i);
						llist.add(new AboutModel(dObj.getString("page_id"),
								dObj.getString("page_content")));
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
			madap = new AboutAdapter(getActivity(), llist);
			listView.setAdapter(madap);

			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}

			dialog.dismiss();
		}
	}

}
