/*
 * Fragment that lists categories in a grid. Each time its view is created, it starts Process,
 * which posts to "selectcategory.php". Process turns every object in the reply's "record" array
 * into a ServiceModel holding cat_id, cat_name and an image address made from a fixed path plus
 * cat_image. onPostExecute then attaches a ServiceAdapter over that list and asks each model to
 * load its image with the adapter. The list field llist is filled on the background thread and
 * read later by the grid's click handler, which opens FragmentMaster with "frgNo" "12" and the
 * chosen cat_id.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.ServiceAdapter;
import fluent.event.MenuModel.ServiceModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Service extends Fragment {

	String s_id;

	String Id,AdvocateId;

	GridView l1;
	
	Button btnlogin,close,btnhome,btnback;

	ArrayList<ServiceModel> llist;

	ServiceAdapter madap;

	JsonHelper Jobj;

	JSONObject obj=null;
	
	@Override  
	public void onCreate(Bundle savedInstanceState)  
	{   
		super.onCreate(savedInstanceState);    
	}
	   
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View v=inflater.inflate(R.layout.service, null);   
		
		l1 = (GridView) v.findViewById(R.id.ListView1);
		
		close=(Button)  v.findViewById(R.id.Close);
		
		btnhome = (Button) v.findViewById(R.id.btnhome);
			
		// The request runs on every view creation, so coming back to this fragment fetches the
		// list again.
		Process pro = new Process();
		pro.execute("selectcategory.php");
		
		close.setOnClickListener(new View.OnClickListener() 
        { 
            @Override 
             public void onClick(View v) 
            { 
            	Toast.makeText(getActivity(), "Close", Toast.LENGTH_SHORT).show();
            	// This starts the launcher's home screen as a new task, so the app goes to the
            	// background but is not finished.
            	Intent i = new Intent(Intent.ACTION_MAIN); 
            	i.addCategory(Intent.CATEGORY_HOME);
            	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	startActivity(i);   
            } 
        }); 
		
		btnhome.setOnClickListener(new View.OnClickListener() {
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

	 /**
	  * The task is built inside onCreateView, when getActivity() is attached, so the dialog gets a
	  * valid context.
	  */
	 ProgressDialog dialog = new ProgressDialog(getActivity());

	 @Override
	 protected void onPreExecute() {
	 dialog.setMessage("Loading Please wait...");
	    dialog.setIndeterminate(false);
	    // Cancelling hides only the dialog; the task keeps running and onPostExecute still runs.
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
	                // The list is created before the null check, so onPostExecute always gets a
	                // list; with no reply it stays empty and the method returns false.
	                llist = new ArrayList<ServiceModel>();
	                if (obj == null) {
	                    return false;
	                }
	                // A missing key throws JSONException and sets b to false, but items already
	                // added stay in the list. For example, if the third record lacks cat_image,
	                // the first two are still shown.
	                JSONArray JArr = obj.getJSONArray("record");
                    for (int i = 0; i < JArr.length(); i++) {
	                     JSONObject dObj = JArr.getJSONObject(i);
	                     llist.add(new ServiceModel(dObj.getString("cat_id"),dObj.getString("cat_name"),"http://cms.example/popular_cat/"+dObj.getString("cat_image")));
	                   }

	                 } catch (JSONException e) {
	                    e.printStackTrace();
	                    b = false;
	                 }
	            }
	        return b;
	 }

	@Override
	 protected void onPostExecute(Boolean result) 
	    {
	        if (result != true) {
	            Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
	        }
	        // The adapter is attached even after a failure, so the grid shows whatever was parsed,
	        // possibly nothing.
	        madap=new ServiceAdapter(getActivity(),llist);
	        l1.setAdapter(madap);
	        for (ServiceModel mm : llist) {
	        mm.LoadImage(madap);
	    }
	l1.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	       {
                 @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // position indexes llist directly because the adapter was built from that same
                   // list.
                   Toast.makeText(getActivity(),""+ llist.get(position).getServiceName(), 1000).show();
                   Intent i = new Intent(getActivity(), FragmentMaster.class);
                   // Open FragmentMaster with "frgNo" "12" and the tapped item's cat_id as
                   // "category_id".
                   i.putExtra("frgNo", "12");
                   i.putExtra("category_id", llist.get(position).getServiceId());  
                   startActivity(i);
                       }
	        });
		    dialog.dismiss();
		   }
		 }
	}
