/*
 * Shows a grid of gallery images fetched from the server. onCreateView inflates the layout, starts
 * the Process task with the gallery script name, and wires the close and home buttons. On a
 * background thread, Process reads the "record" array of the JSON reply into llist. On the UI
 * thread it then binds llist to the grid and asks each item to load its image through the adapter,
 * while a progress dialog covers the wait.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.GalleryAdapter;
import fluent.event.MenuModel.GalleryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Fragment{

	
	String AdvocateId;
	ArrayList<GalleryModel> llist;
	GalleryAdapter madap;
	TextView t1,b2;
	GridView l1;
	Button close,btnhome,btnback,btnlogin;
	JsonHelper Jobj;
	JSONObject obj=null;
	String Id,s_id;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				
		View v = inflater.inflate(R.layout.gallery, null);
		l1=(GridView)v.findViewById(R.id.ListView1);
		close=(Button)v.findViewById(R.id.Close);
		
		btnhome=(Button)v.findViewById(R.id.btnhome);
		
		// The request runs off the UI thread, so the grid stays empty until onPostExecute sets its
		// adapter.
		Process pro = new Process();
		pro.execute("selectgallery.php");
		
		
		// Close sends the user to the launcher by starting the home intent; this activity is not
		// finished.
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getActivity(),"Close", Toast.LENGTH_SHORT).show();
				Intent i=new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(i);
			}
		});
		
		btnhome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Home restarts FragmentMaster with frgNo "0", which its onCreate parses and shows
				// through DisplayView(0).
				Intent i =new Intent(getActivity(),FragmentMaster.class);
				i.putExtra("frgNo","0");
				startActivity(i);
			}
		});
		
		
		return v;
		
		}
	
	
	
	private class Process extends AsyncTask<String, Void, Boolean>{

		/**
		 * Built when the task object is created, so the fragment must be attached to an activity
		 * at that point; construction happens in onCreateView, where it is.
		 */
		ProgressDialog dialog= new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading Please wait...");
			dialog.setIndeterminate(false);
			dialog.setCancelable(true);
			dialog.show();
		}
		

		@Override
		protected Boolean doInBackground(String... Url) {
			if(Url.length != 0)
			{
				String Url1 = Url[0];
				Jobj = new JsonHelper();
				obj = Jobj.MakeJsonCall(Url1, JsonHelper.POST);

				try {
					// The list is created before the null check, so a missing reply still leaves
					// an empty list for onPostExecute rather than null.
					llist = new ArrayList<GalleryModel>();
					if (obj == null) {
						return false;
					}
					JSONArray JArr = obj.getJSONArray("record");
					
					for(int i=0;i<JArr.length();i++)
					{
					
						JSONObject dObj = JArr.getJSONObject(i);
						// Each record needs g_id, g_name and g_image, or getString throws and the
						// task returns false while keeping the rows already added. The image name
						// is appended to a fixed base path to form its URL.
						llist.add(new GalleryModel(dObj.getString("g_id"), dObj.getString("g_name"), "http://webhost.example/app/gallery/"+dObj.getString("g_image")));
				
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
			}
			// Reached when the list was read; no reply or a JSON error returns false above.
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			
			// On failure a toast is shown, but the grid is still bound to whatever list was built,
			// which may be empty or partial.
			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}
			madap = new GalleryAdapter(getActivity(), llist);
			l1.setAdapter(madap);
			for(GalleryModel mm : llist)
			{
				mm.LoadImage(madap);
			}
			dialog.dismiss();
		}
	}
}
